/*
 * Declares the home screen binding, whose only exposed view is the bottom navigation bar; it has
 * no bindable variables, so the layout carries no binding expressions.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base for the home screen.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
  }
}
