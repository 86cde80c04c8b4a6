/*
 * Passes the binding component, the root view and the observed-field count straight to
 * ViewDataBinding, and stores nothing else.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the cancelled layout, which no class uses; it has no fields.
 */
public abstract class ActivityCancelledBinding extends ViewDataBinding {

  protected ActivityCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
