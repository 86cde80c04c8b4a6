/*
 * Declares the typed view handle for the edit-portfolio layout: eight view fields set once by the
 * constructor, two bindable variables, and static inflate and bind factories. A concrete subclass
 * supplies the setters and the binding logic, and the getters here return whatever those setters
 * last stored. Callers either inflate the layout through this class or bind a view that is already
 * inflated. Each path returns the binding cast to this type.
 */
package com.elvolin.barberbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvolin.barberbooking.R;
import com.elvolin.barberbooking.ui.activity.EditPortfolioActivity;

public abstract class ActivityEditPortfolioBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected EditPortfolioActivity mActivity;

  // views
  @NonNull
  public final ImageView back;
  @NonNull
  public final Button btnUpdate;
  @NonNull
  public final ImageView delete;
  @NonNull
  public final EditText edtPortfolioName;
  @NonNull
  public final AppCompatImageView ivPlay;
  @NonNull
  public final ProgressBar pbView;
  @NonNull
  public final ShapeableImageView portFolioImage;
  @NonNull
  public final RelativeLayout rlImage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in this parameter order, not in the order of the subclass's bindings slots.
   */
  protected ActivityEditPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, Button btnUpdate, ImageView delete, EditText edtPortfolioName
        , AppCompatImageView ivPlay, ProgressBar pbView, ShapeableImageView portFolioImage
        , RelativeLayout rlImage
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnUpdate = btnUpdate;
    this.delete = delete;
    this.edtPortfolioName = edtPortfolioName;
    this.ivPlay = ivPlay;
    this.pbView = pbView;
    this.portFolioImage = portFolioImage;
    this.rlImage = rlImage;
  }
  //getters & abstract setters

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The shown implementation stores the listener, sets a dirty bit and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public EditPortfolioActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable EditPortfolioActivity Activity);

  // inflate & bind
  @NonNull
  public static ActivityEditPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEditPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_edit_portfolio with the given component and casts the result to
    // this type.
    return (ActivityEditPortfolioBinding)inflateInternal(inflater, R.layout.activity_edit_portfolio, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEditPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEditPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing null and false inflates a detached view tree, which the caller must attach itself,
    // for example with setContentView(binding.getRoot()).
    return (ActivityEditPortfolioBinding)inflateInternal(inflater, R.layout.activity_edit_portfolio, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityEditPortfolioBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEditPortfolioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityEditPortfolioBinding)bind(bindingComponent, view, R.layout.activity_edit_portfolio);
  }
}
