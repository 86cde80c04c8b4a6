/*
 * Binds a notification row: a NotificationModel item fills tvNoti through notiText, and a click on
 * the row container reports that item to an OnItemClickListener. Setters and the observed item set
 * bits in mDirtyFlags (0x1 item, 0x2 listener, 0x4 full refresh) and request a rebind;
 * executeBindings later takes and clears the bits and updates only the views they select. The
 * click listener is attached once on the full refresh and the callback reads the current listener
 * and item when clicked.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNotificationsBindingImpl extends ItemNotificationsBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: the container at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the notification item is observed, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.containerMain.setTag(null);
        this.tvNoti.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which does not check it since the
        // row has one click target.
        mCallback51 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, as both view blocks in executeBindings test it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 5 = item, 6 = itemClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.elvolin.barberbooking.model.NotificationModel) variable);
        }
        else if (6 == variableId) {
            setItemClickListener((com.elvolin.barberbooking.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.elvolin.barberbooking.model.NotificationModel Item) {
        // Moves the observer to the new item so its change notifications reach onFieldChange in
        // slot 0; null only drops the old one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.elvolin.barberbooking.interfaces.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x2 is in neither mask in executeBindings, so changing the listener rebinds no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.elvolin.barberbooking.model.NotificationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.elvolin.barberbooking.model.NotificationModel Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties id; a single-property notification returns false
            // and does not refresh the text.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together under the lock, so a change arriving mid-pass
            // requests its own pass.
            mDirtyFlags = 0;
        }
        com.elvolin.barberbooking.model.NotificationModel item = mItem;
        com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;

        if ((dirtyFlags & 0x4L) != 0) {
            this.containerMain.setOnClickListener(mCallback51);
        }
        // 0x5 is item change or full refresh; notiText receives the whole item, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.elvolin.barberbooking.binding.DataBindingAdapter.notiText(this.tvNoti, item);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.elvolin.barberbooking.model.NotificationModel item = mItem;
        com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener the click does nothing; otherwise the listener gets the clicked view
        // and the item current at click time.
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
