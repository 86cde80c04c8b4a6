/*
 * Hands the binding component, root and observed-field count to ViewDataBinding, with nothing of
 * its own to store.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the complete-profile layout, which no class uses; it has no fields.
 */
public abstract class ActivityCompleteProfileBinding extends ViewDataBinding {

  protected ActivityCompleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
