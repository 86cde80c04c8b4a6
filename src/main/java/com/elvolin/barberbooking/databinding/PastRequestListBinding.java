/*
 * Gives the past_request_list layout a typed binding class that passes its constructor arguments
 * straight to ViewDataBinding.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for past_request_list: a layout no screen uses, so it has no views or variables.
 */
public abstract class PastRequestListBinding extends ViewDataBinding {

    protected PastRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
