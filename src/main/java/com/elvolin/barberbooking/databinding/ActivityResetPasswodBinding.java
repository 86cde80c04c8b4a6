/*
 * Abstract binding for a form with two password fields, a submit button and a back image, exposed
 * as public final fields that the constructor assigns once. The click listener is held in a
 * @Bindable field that subclasses write through setClickListener and callers read back with
 * getClickListener. Because the setter is abstract, the subclass can also schedule a rebind when
 * it stores the listener.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the new-password form.
 */
public abstract class ActivityResetPasswodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final EditText edtConfirmPassword;
  @NonNull
  public final EditText edtPassword;
  @NonNull
  public final ImageView ivBack;
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityResetPasswodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText edtConfirmPassword,
      EditText edtPassword,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.ivBack = ivBack;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
