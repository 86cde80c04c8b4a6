/*
 * Holds typed references to the edit-profile layout's back image, sign-in button, gender and
 * full-name inputs, camera icon and profile picture, plus a bindable click listener and
 * EditProfileActivity. The subclass supplies the cast views to the constructor, which stores them
 * in final fields. The setters are abstract so the subclass can store and flag the values, while
 * the getters return them, which is null before the first set.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.EditProfileActivity;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the edit-profile layout. The Impl has no observed fields, so onFieldChange lives here.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;
  @NonNull
  public final Button btnSignIn;
  @NonNull
  public final AutoCompleteTextView edtGender;
  @NonNull
  public final EditText edtfullname;
  @NonNull
  public final CircleImageView ivCamera;
  @NonNull
  public final CircleImageView profilePic;
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected EditProfileActivity mActivity;

  /**
   * The parameters match the fields by position. _localFieldCount is passed on to ViewDataBinding.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnSignIn,
      AutoCompleteTextView edtGender,
      EditText edtfullname,
      CircleImageView ivCamera,
      CircleImageView profilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSignIn = btnSignIn;
    this.edtGender = edtGender;
    this.edtfullname = edtfullname;
    this.ivCamera = ivCamera;
    this.profilePic = profilePic;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable EditProfileActivity Activity);

  @Nullable
  public EditProfileActivity getActivity() {
    return mActivity;
  }

  /**
   * Returning false for every field means no observed-field change ever marks this binding dirty
   * through this path.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
