/*
 * Abstract binding that exposes the to-do layout's RecyclerView and date text as public final
 * fields assigned once in the constructor. No bindable variable is declared, so the class has no
 * setters or getters beyond these views.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the to-do list (its back view calls onClick from the layout).
 */
public abstract class ActivityTodoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvDate;

  protected ActivityTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }
}
