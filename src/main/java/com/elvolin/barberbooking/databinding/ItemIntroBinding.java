/*
 * Declares the root-only base for item_intro. ItemIntroBindingImpl supplies the dirty tracking and
 * passes zero watched fields to the constructor below.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_intro: a layout no screen uses, so it has no views or variables.
 */
public abstract class ItemIntroBinding extends ViewDataBinding {

    protected ItemIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
