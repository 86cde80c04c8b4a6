/*
 * Abstract binding base for the create-shop-profile layout. It holds fifteen views as final public
 * fields plus a bindable click listener that a subclass stores through setClickListener. The
 * static inflate and bind helpers are fixed to activity_create_shop_profile; the non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.elvolin.barberbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvolin.barberbooking.R;

public abstract class ActivityCreateShopProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final AutoCompleteTextView edtExperience;

  @NonNull
  public final AppCompatTextView edtLocation;

  @NonNull
  public final EditText edtZipcode;

  @NonNull
  public final EditText edtshopname;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final ShapeableImageView shopImage;

  @NonNull
  public final RelativeLayout shopProfilePic;

  @NonNull
  public final TextView textDummy;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView tvUploadShopImage;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this order.
   */
  protected ActivityCreateShopProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, Button btnSubmit, EditText edtAddress,
      EditText edtDesc, AutoCompleteTextView edtExperience, AppCompatTextView edtLocation,
      EditText edtZipcode, EditText edtshopname, AppCompatImageView image, ProgressBar pbView,
      ShapeableImageView shopImage, RelativeLayout shopProfilePic, TextView textDummy,
      TextView textLogin, TextView tvUploadShopImage) {
    // Must run first so the base class records the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtDesc = edtDesc;
    this.edtExperience = edtExperience;
    this.edtLocation = edtLocation;
    this.edtZipcode = edtZipcode;
    this.edtshopname = edtshopname;
    this.image = image;
    this.pbView = pbView;
    this.shopImage = shopImage;
    this.shopProfilePic = shopProfilePic;
    this.textDummy = textDummy;
    this.textLogin = textLogin;
    this.tvUploadShopImage = tvUploadShopImage;
  }

  /**
   * getClickListener only reads mClickListener, so a setter that does not store the value there
   * leaves it returning the old listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static ActivityCreateShopProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateShopProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<ActivityCreateShopProfileBinding>inflateInternal(inflater, R.layout.activity_create_shop_profile, null, false, component);
  }

  @NonNull
  public static ActivityCreateShopProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateShopProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout as the other inflate calls, with the caller choosing the parent and whether to
    // attach.
    return ViewDataBinding.<ActivityCreateShopProfileBinding>inflateInternal(inflater, R.layout.activity_create_shop_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateShopProfileBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateShopProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_create_shop_profile; the cast is needed because the base
    // bind returns ViewDataBinding.
    return (ActivityCreateShopProfileBinding)bind(component, view, R.layout.activity_create_shop_profile);
  }
}
