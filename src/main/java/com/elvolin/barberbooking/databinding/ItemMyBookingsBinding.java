/*
 * Declares the binding for the item_my_bookings row layout: it holds the row's views from that
 * layout and two bindable variables, an appointment and a click listener, that drive them. Callers
 * get an instance through inflate or bind, then call setItem and setItemClickListener. The setters
 * are abstract; ItemMyBookingsBindingImpl implements them by marking the value dirty and
 * scheduling a rebind that writes it into the views.
 */
package com.elvolin.barberbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.R;
import com.elvolin.barberbooking.api.response.AppointmentItem;
import com.elvolin.barberbooking.interfaces.OnItemClickListener;

public abstract class ItemMyBookingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerMain;
    @NonNull
    public final TextView dateTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChat;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;
    @NonNull
    public final TextView txtComplete;

    /**
     * Assigned through setItem in the implementation, which also registers it as an observed
     * object and marks it dirty; getItem returns it unchanged.
     */
    @Bindable
    protected AppointmentItem mItem;
    @Bindable
    protected OnItemClickListener mItemClickListener;

    protected ItemMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    androidx.constraintlayout.widget.ConstraintLayout containerMain, TextView dateTxt, androidx.appcompat.widget.AppCompatImageView ivChat,
                                    de.hdodenhof.circleimageview.CircleImageView ivUser, androidx.appcompat.widget.AppCompatTextView tvUserName, TextView txtComplete) {
        // _localFieldCount is how many observable objects the binding can watch at once; the
        // implementation passes 2, for the appointment and its user.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMain = containerMain;
        this.dateTxt = dateTxt;
        this.ivChat = ivChat;
        this.ivUser = ivUser;
        this.tvUserName = tvUserName;
        this.txtComplete = txtComplete;
    }

    public abstract void setItem(@Nullable AppointmentItem item);

    @Nullable
    public AppointmentItem getItem() {
        return mItem;
    }

    public abstract void setItemClickListener(@Nullable OnItemClickListener itemClickListener);

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static ItemMyBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil, which is null unless one has
        // been set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_my_bookings and returns the binding for its root; with attachToRoot false,
        // root only supplies layout parameters and the caller must add the view itself.
        return ViewDataBinding.<ItemMyBookingsBinding>inflateInternal(inflater, R.layout.item_my_bookings, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root view gets no layout parameters from a container until it
        // is added to one.
        return ViewDataBinding.<ItemMyBookingsBinding>inflateInternal(inflater, R.layout.item_my_bookings, null, false, component);
    }

    public static ItemMyBookingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyBookingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout; DataBindingUtil returns the existing
        // binding if the view already has one.
        return (ItemMyBookingsBinding)bind(component, view, R.layout.item_my_bookings);
    }
}
