/*
 * Holds typed references to the cancel-request layout's submit button, back image, RecyclerView
 * and title, plus two bindable variables: a click listener and the CancelRequestActivity. The
 * constructor stores the views that the subclass passes in. The setters are left to the subclass,
 * and the getters return the stored values, which are null until set.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.barberbooking.ui.activity.CancelRequestActivity;

/**
 * Base for the cancel or report screen.
 */
public abstract class ActivityCancelRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected CancelRequestActivity mActivity;

  /**
   * The views arrive already cast and in parameter order. _localFieldCount is handed on to
   * ViewDataBinding.
   */
  protected ActivityCancelRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      ImageView ivBack,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass only stores this value; no view reads it.
   */
  public abstract void setActivity(@Nullable CancelRequestActivity Activity);

  @Nullable
  public CancelRequestActivity getActivity() {
    return mActivity;
  }
}
