/*
 * Declares the root-only base for item_persons. ItemPersonsBindingImpl supplies the dirty tracking
 * and passes zero watched fields to the constructor below.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_persons: a layout no screen uses, so it has no views or variables.
 */
public abstract class ItemPersonsBinding extends ViewDataBinding {

    protected ItemPersonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
