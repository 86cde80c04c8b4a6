/*
 * Abstract binding for the sign-up layout's back image and title text, kept as public final fields
 * assigned once in the constructor. It also holds two @Bindable values, a click listener and a
 * SignUpActivity reference. Subclasses write them through the abstract setters, which is where a
 * rebind can be scheduled, while the getters only return what was stored.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.SignUpActivity;

/**
 * Base for the sign-up screen.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected SignUpActivity mActivity;

  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setActivity(@Nullable SignUpActivity Activity);

  @Nullable
  public SignUpActivity getActivity() {
    return mActivity;
  }
}
