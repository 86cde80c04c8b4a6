/*
 * Declares the base binding for one weekday-availability row: the day and time text views, fixed
 * at construction, and a single AvailabilityModel variable. A subclass implements the abstract
 * setter to flag the row for rebinding.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.model.AvailabilityModel;

/**
 * Base binding for item_availability: the day name and its hours, with the day variable.
 */
public abstract class ItemAvailabilityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected AvailabilityModel mItem;

    protected ItemAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDay, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvTime = tvTime;
    }
    /**
     * getItem returns whatever setItem last stored, and null before the first call.
     */
    public abstract void setItem(@Nullable AvailabilityModel Item);
    @Nullable
    public AvailabilityModel getItem() {
        return mItem;
    }
}
