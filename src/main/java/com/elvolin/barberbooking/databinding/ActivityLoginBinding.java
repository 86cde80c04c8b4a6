/*
 * Declares the login binding: the mobile and password fields, plus bindable click-listener and
 * activity variables whose setters the subclass supplies.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.LoginActivity;

/**
 * Base for the login screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The text fields are exposed as fields; no binding expression reads or writes their text.
   */
  @NonNull
  public final EditText edtMobile;
  @NonNull
  public final EditText edtPassword;
  /**
   * One listener shared by every clickable view in the layout.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected LoginActivity mActivity;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMobile,
      EditText edtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable LoginActivity Activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }
}
