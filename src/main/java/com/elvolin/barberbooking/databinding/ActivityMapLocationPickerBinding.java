/*
 * Declares the typed-address picker binding: a confirm button, an address field and a back arrow,
 * plus bindable click-listener and activity variables with abstract setters.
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

import com.elvolin.barberbooking.ui.activity.MapLocationPickerActivity;

/**
 * Base for the typed-address location picker.
 */
public abstract class ActivityMapLocationPickerBinding extends ViewDataBinding {
  /**
   * The fields are in name order, which is not the order of their slots in the layout.
   */
  @NonNull
  public final Button btnConfirm;
  @NonNull
  public final EditText edtAddress;
  @NonNull
  public final ImageView ivBack;
  /**
   * Shared by the back arrow and the confirm button.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected MapLocationPickerActivity mActivity;

  /**
   * Parameter order matches the fields, so subclasses must pass btnConfirm, edtAddress and ivBack
   * in that order, whatever their slots are.
   */
  protected ActivityMapLocationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      EditText edtAddress,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtAddress = edtAddress;
    this.ivBack = ivBack;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable MapLocationPickerActivity Activity);

  @Nullable
  public MapLocationPickerActivity getActivity() {
    return mActivity;
  }
}
