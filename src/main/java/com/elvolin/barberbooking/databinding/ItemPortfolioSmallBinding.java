/*
 * Holds the two image views and the two bindable variables for one portfolio tile. The
 * implementation assigns the fields and decides what each change rebinds, while the getters here
 * return whatever the last setter stored.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.interfaces.OnItemClickListener;
import com.elvolin.barberbooking.model.PortfolioItem;

/**
 * Base binding for item_portfolio_small: the media and its play icon, with the item and click
 * listener variables.
 */
public abstract class ItemPortfolioSmallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivPortfolio;
    @Bindable
    protected PortfolioItem mItem;
    @Bindable
    protected OnItemClickListener mItemClickListener;

    /**
     * Receives views already found in the inflated layout and passes the binding component, root
     * and field count through to ViewDataBinding.
     */
    protected ItemPortfolioSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPlay, ImageView ivPortfolio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivPortfolio = ivPortfolio;
    }
    /**
     * Abstract so the implementation can mark a dirty bit and request a rebind as well as storing
     * the value.
     */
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
