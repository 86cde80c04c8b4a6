/*
 * Declares the base binding for one appointment-calendar row: six view references fixed at
 * construction, plus three bindable variables. A subclass implements the abstract setters to mark
 * dirty bits and request a rebind. The getters only return the stored field, so each one reads
 * null until its setter has run.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import com.elvolin.barberbooking.api.response.AppointmentItem;
import com.elvolin.barberbooking.interfaces.OnItemClickListener;

/**
 * Base binding for item_appointment_calendar: the appointment row views and the item, position and
 * click listener variables.
 */
public abstract class ItemAppointmentCalendarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerMain;
    @NonNull
    public final CircleImageView ivBg;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatTextView tvSlot;
    @NonNull
    public final AppCompatTextView tvTask;
    @Bindable
    protected AppointmentItem mItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * The subclass must resolve all six views before calling this, because the fields are final
     * and can't be set later.
     */
    protected ItemAppointmentCalendarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout containerMain, CircleImageView ivBg,
            AppCompatImageView ivIcon, View line, AppCompatTextView tvSlot, AppCompatTextView tvTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMain = containerMain;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.line = line;
        this.tvSlot = tvSlot;
        this.tvTask = tvTask;
    }
    public abstract void setItem(@Nullable AppointmentItem Item);
    @Nullable
    public AppointmentItem getItem() {
        return mItem;
    }
    /**
     * Position is a boxed Integer, so it can be null and must be checked before any unboxing.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}
