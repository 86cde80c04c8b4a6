/*
 * Abstract binding for the add-portfolio screen, holding the views that have ids as final fields
 * plus the clickListener and activity variables. A subclass fills the fields from the inflated
 * layout and implements the setters; the getters just return the stored values.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.AddPortfolioActivity;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for the add-portfolio screen.
 */
public abstract class ActivityAddPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPortFolioName;
  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final AppCompatImageView ivPlay;
  @NonNull
  public final ProgressBar pbView;
  @NonNull
  public final ShapeableImageView portFolioImage;
  @NonNull
  public final TextView tvUploadShopImage;
  @Bindable
  protected View.OnClickListener mClickListener;
  /**
   * Held for the layout and set through setActivity.
   */
  @Bindable
  protected AddPortfolioActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityAddPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPortFolioName,
      AppCompatImageView image,
      AppCompatImageView ivPlay,
      ProgressBar pbView,
      ShapeableImageView portFolioImage,
      TextView tvUploadShopImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPortFolioName = edtPortFolioName;
    this.image = image;
    this.ivPlay = ivPlay;
    this.pbView = pbView;
    this.portFolioImage = portFolioImage;
    this.tvUploadShopImage = tvUploadShopImage;
  }

  /**
   * The subclass decides what a change triggers; getClickListener returns whatever was last set.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable AddPortfolioActivity Activity);

  @Nullable
  public AddPortfolioActivity getActivity() {
    return mActivity;
  }
}
