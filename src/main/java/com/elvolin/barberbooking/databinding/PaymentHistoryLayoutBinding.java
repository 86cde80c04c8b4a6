/*
 * Gives the payment_history_layout layout a typed binding class that passes its constructor
 * arguments straight to ViewDataBinding.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for payment_history_layout: a layout no screen uses, so it has no views or
 * variables.
 */
public abstract class PaymentHistoryLayoutBinding extends ViewDataBinding {

    protected PaymentHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
