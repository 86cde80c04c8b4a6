/*
 * Bare base for a layout without views; the constructor only forwards the root and the field count
 * to the superclass.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout no screen opens; it holds no views.
 */
public abstract class ActivityPaymentHistoryBinding extends ViewDataBinding {

  protected ActivityPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
