/*
 * Declares the base binding for one portfolio row: container, play icon, media image and name
 * text, fixed at construction, with a PortfolioItem and a click listener as bindable variables.
 * The abstract setters leave dirty tracking and click wiring to ItemPortfolioBindingImpl. That
 * class reads these protected fields when it binds and when a tap arrives.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.interfaces.OnItemClickListener;
import com.elvolin.barberbooking.model.PortfolioItem;

/**
 * Base binding for item_portfolio: the media, its play icon and the name, with the item and click
 * listener variables.
 */
public abstract class ItemPortfolioBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerMain;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivPortfolio;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected PortfolioItem mItem;
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * The parameter order is container, play icon, image, name. A subclass must pass its located
     * views in exactly this order, because all four fields are final.
     */
    protected ItemPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerMain, ImageView ivPlay, ImageView ivPortfolio, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMain = containerMain;
        this.ivPlay = ivPlay;
        this.ivPortfolio = ivPortfolio;
        this.tvName = tvName;
    }
    public abstract void setItem(@Nullable PortfolioItem Item);
    @Nullable
    public PortfolioItem getItem() {
        return mItem;
    }
    public abstract void setItemClickListener(@Nullable OnItemClickListener ItemClickListener);
    @Nullable
    public OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}
