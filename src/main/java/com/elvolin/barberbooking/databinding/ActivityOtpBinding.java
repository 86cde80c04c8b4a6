/*
 * Declares the back image and title views of the OTP layout and two bindable values, a click
 * listener and the activity, with the getters here and the setters in the subclass.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.OtpActivity;

/**
 * Base for the OTP screen.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvTitle;
  /**
   * May be null; the subclass checks for that on each click.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected OtpActivity mActivity;

  /**
   * The views arrive as slots 1 and 2 of the subclass's mapping.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable OtpActivity Activity);

  @Nullable
  public OtpActivity getActivity() {
    return mActivity;
  }
}
