/*
 * Declares the base binding for one cancel-reason row: a container and a radio button, fixed at
 * construction, plus a BaseResponse item, a boxed position and a click listener as bindable
 * variables. The setters are abstract, so marking dirty bits and rebinding the row happen in a
 * subclass. Each getter only returns the stored field.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.api.response.BaseResponse;
import com.elvolin.barberbooking.interfaces.OnItemClickListener;

/**
 * Base binding for item_cancel_reason: the row and its radio button, with the reason item,
 * position and click listener variables.
 */
public abstract class ItemCancelReasonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerMain;
    @NonNull
    public final AppCompatRadioButton rb;
    @Bindable
    protected BaseResponse mItem;
    /**
     * Position is a boxed Integer, so it can be null until set and must be checked before
     * unboxing.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * Both views must already be located when this constructor runs, because the fields are final.
     */
    protected ItemCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerMain, AppCompatRadioButton rb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMain = containerMain;
        this.rb = rb;
    }
    public abstract void setItem(@Nullable BaseResponse Item);
    @Nullable
    public BaseResponse getItem() {
        return mItem;
    }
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
