/*
 * Gives the shop_list_layout layout a typed binding class that passes its constructor arguments
 * straight to ViewDataBinding.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for shop_list_layout: a layout no screen uses, so it has no views or variables.
 */
public abstract class ShopListLayoutBinding extends ViewDataBinding {

    protected ShopListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
