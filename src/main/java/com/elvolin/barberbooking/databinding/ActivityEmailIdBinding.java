/*
 * Holds typed references to the email-entry layout's back image, submit button, and email and
 * password inputs, plus a bindable click listener and EmailIdActivity. The constructor stores the
 * cast views the subclass passes in. The subclass implements the setters, and the getters here
 * return the stored values, which are null until set.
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

import com.elvolin.barberbooking.ui.activity.EmailIdActivity;

/**
 * Base for the email-entry layout. The Impl has no observed fields, so onFieldChange lives here.
 */
public abstract class ActivityEmailIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final EditText edtEmail;
  @NonNull
  public final EditText edtPassword;
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected EmailIdActivity mActivity;

  /**
   * The views are matched to fields by position. _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityEmailIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnSubmit,
      EditText edtEmail,
      EditText edtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable EmailIdActivity Activity);

  @Nullable
  public EmailIdActivity getActivity() {
    return mActivity;
  }

  /**
   * Because every field ID returns false, a change to an observed field never requests a rebind
   * through here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
