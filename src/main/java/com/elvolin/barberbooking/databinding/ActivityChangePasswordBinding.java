/*
 * Forwards the binding component, root and observed-field count to ViewDataBinding, and keeps no
 * views or variables of its own.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the change-password layout, which no class uses; it has no fields.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
