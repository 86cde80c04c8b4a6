/*
 * Binds one selectable cancel-reason row to a BaseResponse item and its list position. The radio
 * button shows a label built from the position and the item's reason, and its checked state comes
 * from the item's isChecked flag. Setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings refreshes only the views whose inputs changed. The root container and the radio
 * button each get their own click callback, and both forward the current item to the current
 * listener. mDirtyFlags is read and written under the instance lock.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCancelReasonBindingImpl extends ItemCancelReasonBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback69;
    /**
     * The two callbacks carry source ids 2 and 1. Id 1 goes on containerMain and id 2 on the radio
     * button, so a click on either reaches _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback68;

    public ItemCancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: 0 the root container and 1 the radio button rb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which holds the item.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.containerMain.setTag(null);
        this.rb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough because it falls in every mask that executeBindings
                // tests: 0xb, 0x9 and 0x8.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 7 and 6 select item, position and itemClickListener. Any other id returns false.
        if (5 == variableId) {
            setItem((com.elvolin.barberbooking.api.response.BaseResponse) variable);
        }
        else if (7 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setItemClickListener((com.elvolin.barberbooking.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elvolin.barberbooking.api.response.BaseResponse Item) {
        // Moves observation in slot 0 to the new item, so its change notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 changes only the label, through mask 0xb.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.elvolin.barberbooking.interfaces.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No binding mask contains 0x4. Clicks read the listener when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.elvolin.barberbooking.api.response.BaseResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.elvolin.barberbooking.api.response.BaseResponse Item, int fieldId) {
        // Only field id 0 marks the item dirty. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvolin.barberbooking.api.response.BaseResponse item = mItem;
        java.lang.String reasonLabel = null;
        boolean itemIsChecked = false;
        java.lang.Integer position = mPosition;
        com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String javaLangStringItemReason = null;

        // Mask 0xb means an item change, a position change or a full invalidation, which covers
        // every input of the label.
        if ((dirtyFlags & 0xbL) != 0) {

            // isChecked is read only under 0x9. A position-only pass leaves itemIsChecked false
            // but also skips setChecked below, so the button keeps its current state.
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                }
            }
            // Example: position 2 and reason "Late" produce the label "Reason 2, Late".
            if (item != null) {
                // read item.reason
                javaLangStringItemReason = item.getReason();
            }

            // "Reason <position>, <reason>"
            reasonLabel = ("Reason " + position + ", ") + javaLangStringItemReason;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are attached only on a full invalidation.
            this.containerMain.setOnClickListener(mCallback68);
            this.rb.setOnClickListener(mCallback69);
        }
        // This uses the same mask as the isChecked read, so the false default never reaches the
        // button.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb, itemIsChecked);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rb, reasonLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids run the same steps. The item and listener are read at click time, a null
        // listener drops the click, and the view passed is whichever was clicked, the container or
        // the button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.elvolin.barberbooking.api.response.BaseResponse item = mItem;
                // itemClickListener
                com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {

                    itemClickListener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.elvolin.barberbooking.api.response.BaseResponse item1 = mItem;
                // itemClickListener
                com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener1 = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListener1JavaLangObjectNull = false;
                itemClickListener1JavaLangObjectNull = (itemClickListener1) != (null);
                if (itemClickListener1JavaLangObjectNull) {

                    itemClickListener1.onItemClick(callbackArg_0, item1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
