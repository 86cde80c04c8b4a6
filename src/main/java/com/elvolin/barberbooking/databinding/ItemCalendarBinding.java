/*
 * Declares the binding for the item_calendar layout. It holds the day and date text views and the
 * bindable item and click-listener fields, and leaves both setters to a subclass. It also offers
 * static inflate and bind entry points. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or attach R.layout.item_calendar.
 */
package com.elvolin.barberbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.R;
import com.elvolin.barberbooking.interfaces.OnItemClickListener;
import com.elvolin.barberbooking.model.CalendarModel;

public abstract class ItemCalendarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDay;
    /**
     * Written by the subclass setters. The getters return these fields as stored.
     */
    @Bindable
    protected CalendarModel mItem;
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The subclass passes
     * 1, for the item.
     */
    protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvDate
        , androidx.appcompat.widget.AppCompatTextView tvDay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvDay = tvDay;
    }
    public abstract void setItem(@Nullable CalendarModel Item);
    @Nullable
    public CalendarModel getItem() {
        return mItem;
    }
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_calendar with root as parent and casts the
        // result. attachToRoot decides whether the view is added to root.
        return (ItemCalendarBinding)ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ItemCalendarBinding)ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
    }
    public static ItemCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_calendar instead of inflating a new one.
        return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
    }
}
