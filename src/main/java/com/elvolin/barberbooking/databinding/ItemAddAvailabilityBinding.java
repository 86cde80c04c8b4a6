/*
 * Holds the five TextViews of one availability row as public final fields, plus two bindable
 * properties: an AvailabilityModel item and an OnItemClickListener. Subclasses implement the two
 * setters. The getters only return the stored fields, which stay null until set.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.interfaces.OnItemClickListener;
import com.elvolin.barberbooking.model.AvailabilityModel;

/**
 * Base binding for item_add_availability: the day name, the Open and Closed toggles and the two
 * time boxes, with the day and click listener variables.
 */
public abstract class ItemAddAvailabilityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvCloseAt;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvOpenAt;
    /**
     * Read by the subclass during a rebind pass to fill the row; a null item shows blank texts in
     * the closed styling.
     */
    @Bindable
    protected AvailabilityModel mItem;
    /**
     * Read only at click time by the subclass, so changing it needs no view update.
     */
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * All five views are TextView, so the compiler cannot catch a swapped pair; the order is
     * alphabetical by field name.
     */
    protected ItemAddAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvClose, TextView tvCloseAt, TextView tvDay, TextView tvOpen, TextView tvOpenAt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvCloseAt = tvCloseAt;
        this.tvDay = tvDay;
        this.tvOpen = tvOpen;
        this.tvOpenAt = tvOpenAt;
    }
    public abstract void setItem(@Nullable AvailabilityModel Item);
    @Nullable
    public AvailabilityModel getItem() {
        return mItem;
    }
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}
