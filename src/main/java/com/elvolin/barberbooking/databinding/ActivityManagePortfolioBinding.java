/*
 * Declares the manage-portfolio binding, exposing a RecyclerView and the rlNothingAdded
 * RelativeLayout. There are no bindable variables, so the layout has no expressions to evaluate.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the manage-portfolio screen.
 */
public abstract class ActivityManagePortfolioBinding extends ViewDataBinding {
  /**
   * Both views are found by id rather than by binding tag, since no expression targets them.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout rlNothingAdded;

  protected ActivityManagePortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RelativeLayout rlNothingAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlNothingAdded = rlNothingAdded;
  }
}
