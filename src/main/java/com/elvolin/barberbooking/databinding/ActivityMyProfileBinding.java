/*
 * Holds the back image and title views of the my-profile layout and two bindable values whose
 * setters the subclass supplies.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.MyProfileActivity;

/**
 * Base for the my-profile screen.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvTitle;
  /**
   * Stored by setClickListener in the subclass and read there on every click; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  /**
   * Stored only; getActivity hands it back unchanged.
   */
  @Bindable
  protected MyProfileActivity mActivity;

  /**
   * Receives the views from the subclass's slot array in the order ivBack, then tvTitle.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setActivity(@Nullable MyProfileActivity Activity);

  @Nullable
  public MyProfileActivity getActivity() {
    return mActivity;
  }
}
