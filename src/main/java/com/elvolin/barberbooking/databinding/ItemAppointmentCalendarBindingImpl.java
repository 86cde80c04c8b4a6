/*
 * Binds one appointment row of a calendar list to its views through androidx data binding. Setters
 * store the item, position or click listener, OR a bit into mDirtyFlags and request a rebind, and
 * executeBindings later reads those bits to refresh only the affected views. The item and its user
 * are observed, so a whole-object change reported by either also marks bits, through
 * onFieldChange. Clicks on the row root go through one callback that hands the current item to the
 * current listener. mDirtyFlags is shared by setters, change callbacks and executeBindings, and is
 * read and written under the instance lock.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvolin.barberbooking.R;

public class ItemAppointmentCalendarBindingImpl extends ItemAppointmentCalendarBinding implements com.elvolin.barberbooking.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views that are looked up only by
     * id.
     */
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
    private final android.view.View.OnClickListener mCallback18;

    public ItemAppointmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six views in the order the casts below expect: 0 root container,
        // 1 line, 2 ivBg, 3 ivIcon, 4 tvTask, 5 tvSlot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: slot 0 holds the item and slot 1 its user,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Once the views are captured their tags are cleared, so the views keep no binding
        // markers.
        this.containerMain.setTag(null);
        this.ivBg.setTag(null);
        this.ivIcon.setTag(null);
        this.line.setTag(null);
        this.tvSlot.setTag(null);
        this.tvTask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.elvolin.barberbooking.generated.callback.OnClickListener(this, 1);
        // mCallback18 is assigned above this call, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x10 alone is enough because every mask
                // tested in executeBindings (0x13, 0x11, 0x14, 0x10) contains it, so all views are
                // refreshed and the click listener is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 7 and 6 select item, position and itemClickListener. Any other id returns false,
        // so the caller can tell that this layout lacks that variable.
        if (5 == variableId) {
            setItem((com.elvolin.barberbooking.api.response.AppointmentItem) variable);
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
    public void setItem(@Nullable com.elvolin.barberbooking.api.response.AppointmentItem Item) {
        // Moves observation in slot 0 to the new item, so its later change notifications reach
        // onChangeItem. The user is registered separately, during binding.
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
            // Bit 0x4 feeds only the separator-line visibility, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.elvolin.barberbooking.interfaces.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No binding mask contains 0x8. The listener is read when a click happens, so a new
            // one takes effect without any view being updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item and slot 1 the user it held at the last binding. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.elvolin.barberbooking.api.response.AppointmentItem) object, fieldId);
            case 1 :
                return onChangeItemUser((com.elvolin.barberbooking.api.response.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.elvolin.barberbooking.api.response.AppointmentItem Item, int fieldId) {
        // Only field id 0 marks the item dirty. A change with any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUser(com.elvolin.barberbooking.api.response.User ItemUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 refreshes only the task text, since mask 0x13 is the only one that
                    // contains it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter firing during this pass sets bits
            // for a fresh pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvolin.barberbooking.api.response.AppointmentItem item = mItem;
        java.lang.Integer position = mPosition;
        com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        java.lang.String itemTimeSlot = null;
        android.graphics.drawable.Drawable ivBgDrawable = null;
        java.lang.String javaLangStringItemUserFullName = null;
        com.elvolin.barberbooking.api.response.User itemUser = null;
        android.graphics.drawable.Drawable getDrawableTvSlotContextItemIsFullDayIcTimeNull = null;
        android.graphics.drawable.Drawable ivIconDrawable = null;
        int ifPositionEq1VISIBLEGONE = 0;
        boolean itemIsFullDay1 = false;
        boolean itemIsCalendarData = false;
        java.lang.Boolean itemIsFullDay = null;
        java.lang.Boolean itemIsCalendarData1 = null;
        boolean ifPositionEq1;

        if ((dirtyFlags & 0x13L) != 0) {

            // Mask 0x13 means item, user or full invalidation. The user is reread and
            // re-registered in slot 1 each time, so a new user object on the item becomes the one
            // observed. A null item leaves itemUser null, so the task text becomes null.
            if (item != null) {
                // read item.user
                itemUser = item.getUser();
            }
            updateRegistration(1, itemUser);

            if (itemUser != null) {
                // read item.user.fullName
                javaLangStringItemUserFullName = itemUser.getFullName();
            }
            // Only an item change or a full invalidation (0x11) recomputes the icons and slot
            // text. A user-only change skips this block.
            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.isFullDay
                    itemIsFullDay = item.getFullDay();
                    // read item.isCalendarData
                    itemIsCalendarData1 = item.isCalendarData();
                    // read item.timeSlot
                    itemTimeSlot = item.getTimeSlot();
                }
                // safeUnbox turns a null Boolean into false. So a missing isFullDay still shows
                // the clock icon, and a missing isCalendarData takes the green circle and barber
                // icon.
                itemIsFullDay1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsFullDay);
                itemIsCalendarData = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCalendarData1);

                if (itemIsFullDay1) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // full-day appointments show no clock icon
                getDrawableTvSlotContextItemIsFullDayIcTimeNull = (itemIsFullDay1) ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSlot.getContext(), R.drawable.ic_time);

                // Example: isCalendarData true gives circle_yellow behind ic_calendar_work_white,
                // while false gives circle_green behind ic_calendar_barber.
                if (!itemIsCalendarData) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                // read (isCalendarData?@drawable/circle_yellow:@drawable/circle_green)
                ivBgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivBg.getContext(), ((!itemIsCalendarData) ? (R.drawable.circle_green) : (R.drawable.circle_yellow)));
                // read (isCalendarData?@drawable/ic_calendar_work_white:@drawable/ic_calendar_barber)
                ivIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIcon.getContext(), ((!itemIsCalendarData) ? (R.drawable.ic_calendar_barber) : (R.drawable.ic_calendar_work_white)));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox maps a null position to 0, which is not 1, so the line keeps the default
            // visibility 0 (VISIBLE). Only position 1 yields 8 (GONE).
            ifPositionEq1 = (androidx.databinding.ViewDataBinding.safeUnbox(position)) == (1);
            if (ifPositionEq1) {
                dirtyFlags |= 0x1000L;
                // the separator line is hidden at position 1
                ifPositionEq1VISIBLEGONE = 8;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation. The same listener object then stays in place
            // across later passes.
            this.containerMain.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Each view write runs under the same mask as the block that computed its value. So
            // the null defaults of a skipped computation never reach the views.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBg, ivBgDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvSlot, getDrawableTvSlotContextItemIsFullDayIcTimeNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlot, itemTimeSlot);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.line.setVisibility(ifPositionEq1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask, javaLangStringItemUserFullName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.elvolin.barberbooking.api.response.AppointmentItem item = mItem;
        // itemClickListener
        com.elvolin.barberbooking.interfaces.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // Item and listener are read at click time, so the latest values from the setters are
        // used. A null listener drops the click, and a null item is passed on as is.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
