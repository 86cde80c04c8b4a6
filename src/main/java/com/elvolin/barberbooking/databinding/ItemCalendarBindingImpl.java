/*
 * Binds one calendar cell layout to a CalendarModel. Setters store the item or click listener,
 * mark a bit in mDirtyFlags and request a rebind. executeBindings then turns the item's date,
 * weekday and selected flag into text, text colours and a background. The item is observed in slot
 * 0, so a whole-object change it reports also marks it dirty. Clicks on the root container go
 * through one callback that hands the current item to the current listener, and mDirtyFlags is
 * read and written under the instance lock.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.barberbooking.R;

public class ItemCalendarBindingImpl extends ItemCalendarBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback77;

    public ItemCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: 0 the root, 1 tvDay, 2 tvDate, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because both masks that write views, 0x5 and 0x4,
                // contain it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects item and id 6 itemClickListener. Any other id returns false.
        if (5 == variableId) {
            setItem((com.elvolin.barberbooking.model.CalendarModel) variable);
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
    public void setItem(@Nullable com.elvolin.barberbooking.model.CalendarModel Item) {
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
    public void setItemClickListener(@Nullable com.elvolin.barberbooking.interfaces.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No binding mask contains 0x2. The click callback reads the listener when the click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.elvolin.barberbooking.model.CalendarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.elvolin.barberbooking.model.CalendarModel Item, int fieldId) {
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
        com.elvolin.barberbooking.model.CalendarModel item = mItem;
        com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String javaLangStringItemDate = null;
        int tvDayAndroidColorScontextResourceToColorItemSelectedBottleGreenColorWhite = 0;
        android.graphics.drawable.Drawable getDrawableMboundView0ContextItemSelectedCalSelectedDateBgNull = null;
        java.lang.String javaLangStringItemWeekDay = null;
        int tvDateAndroidColorScontextResourceToColorItemSelectedBottleGreenColorWhite = 0;
        java.lang.Boolean itemSelected = null;
        boolean itemSelected1 = false;

        // Mask 0x5 means an item change or a full invalidation. A listener-only change skips every
        // view update.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.date
                javaLangStringItemDate = item.getDate();
                // read item.weekDay
                javaLangStringItemWeekDay = item.getWeekDay();
                // read item.selected
                itemSelected = item.isSelected();
            }
            // A null item or a null selected flag unboxes to false, giving the unselected look.
            // Example: selected true gives bottle_green text on both views over
            // cal_selected_date_bg, while false gives white text over cal_unselected_date_bg.
            itemSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemSelected1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemSelected1) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read (item.selected)?(@color/bottle_green):(@color/white)
            tvDayAndroidColorScontextResourceToColorItemSelectedBottleGreenColorWhite = itemSelected1 ? getColorFromResource(tvDay, R.color.bottle_green) : getColorFromResource(tvDay, R.color.white);
            // read (item.selected)?(@drawable/cal_selected_date_bg):(@drawable/cal_unselected_date_bg)
            getDrawableMboundView0ContextItemSelectedCalSelectedDateBgNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemSelected1 ? R.drawable.cal_selected_date_bg : R.drawable.cal_unselected_date_bg);
            // read (item.selected)?(@color/bottle_green):(@color/white)
            tvDateAndroidColorScontextResourceToColorItemSelectedBottleGreenColorWhite = itemSelected1 ? getColorFromResource(tvDate, R.color.bottle_green) : getColorFromResource(tvDate, R.color.white);
        }
        // Writes use the same mask as the computations above. So the zero colours and null texts
        // used as defaults never reach the views on a listener-only pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, getDrawableMboundView0ContextItemSelectedCalSelectedDateBgNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, javaLangStringItemDate);
            this.tvDate.setTextColor(tvDateAndroidColorScontextResourceToColorItemSelectedBottleGreenColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, javaLangStringItemWeekDay);
            this.tvDay.setTextColor(tvDayAndroidColorScontextResourceToColorItemSelectedBottleGreenColorWhite);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation and left in place afterward.
            this.mboundView0.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.elvolin.barberbooking.model.CalendarModel item = mItem;
        // itemClickListener
        com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // Item and listener are read at click time. A null listener drops the click, and a null
        // item is passed on.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
