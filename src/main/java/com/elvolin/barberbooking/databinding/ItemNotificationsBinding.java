/*
 * Declares the base binding for one notification row: a container and its text view, fixed at
 * construction, plus a NotificationModel item and a click listener as bindable variables. Both
 * setters are abstract, so dirty marking and any click wiring belong to a subclass. The getters
 * only return the stored fields, which are null until set.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.interfaces.OnItemClickListener;
import com.elvolin.barberbooking.model.NotificationModel;

/**
 * Base binding for item_notifications: the row and its text, with the notification item and click
 * listener variables.
 */
public abstract class ItemNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerMain;
    @NonNull
    public final AppCompatTextView tvNoti;
    @Bindable
    protected NotificationModel mItem;
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * The view fields are final, so both views must be resolved before this constructor runs.
     */
    protected ItemNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerMain, AppCompatTextView tvNoti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMain = containerMain;
        this.tvNoti = tvNoti;
    }
    public abstract void setItem(@Nullable NotificationModel Item);
    @Nullable
    public NotificationModel getItem() {
        return mItem;
    }
    /**
     * getItemClickListener returns the listener last stored, or null if none has been set.
     */
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}
