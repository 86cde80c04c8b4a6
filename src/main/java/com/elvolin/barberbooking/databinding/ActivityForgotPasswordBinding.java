/*
 * Declares the forgot-password binding's back arrow and its two bindable variables, a click
 * listener and the screen's activity. Getters live here, and the setters are abstract so the
 * subclass can flag a change and schedule a rebind.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.ForgotPasswordActivity;

/**
 * Base for the forgot-password screen.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  /**
   * Bindable so a change can be announced; the subclass reads it each time a bound view is
   * clicked.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected ForgotPasswordActivity mActivity;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable ForgotPasswordActivity Activity);

  @Nullable
  public ForgotPasswordActivity getActivity() {
    return mActivity;
  }
}
