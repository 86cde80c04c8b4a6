/*
 * Declares the image viewer binding: a back arrow, the image view, and bindable click-listener and
 * activity variables. Getters are here and the setters are left to the subclass.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.ImageViewerActivity;

/**
 * Base for the image viewer.
 */
public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  /**
   * Exposed as a field; no binding expression touches it, so anything shown in it is set through
   * this reference.
   */
  @NonNull
  public final ImageView ivImage;
  /**
   * The one listener that every clickable view in this layout reports to.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected ImageViewerActivity mActivity;

  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable ImageViewerActivity Activity);

  @Nullable
  public ImageViewerActivity getActivity() {
    return mActivity;
  }
}
