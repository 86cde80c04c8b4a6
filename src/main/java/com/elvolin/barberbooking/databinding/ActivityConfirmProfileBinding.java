/*
 * Abstract binding base for the confirm-profile layout. It exposes nineteen views as final public
 * fields plus a bindable ShopProfileModel item. A subclass supplies the views through the
 * constructor and implements setItem, while getItem returns whatever was last stored in mItem. The
 * static inflate and bind helpers are fixed to the activity_confirm_profile layout; the
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which take the component explicitly.
 */
package com.elvolin.barberbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.barberbooking.R;
import com.elvolin.barberbooking.model.ShopProfileModel;
import com.elvolin.barberbooking.utils.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityConfirmProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ReadMoreTextView desc;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivNothingAdded;

  @NonNull
  public final ImageView ivShopImage;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final RecyclerView recyclerViewAvailability;

  @NonNull
  public final RecyclerView recyclerViewPortfolio;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNothingAdded;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvViewAll;

  @Bindable
  protected ShopProfileModel mItem;

  /**
   * _localFieldCount is the number of observed-object slots the subclass uses
   * (ActivityConfirmProfileBindingImpl passes 2); the views are assigned in parameter order, so
   * callers must pass them in exactly this order.
   */
  protected ActivityConfirmProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnSubmit, CircleImageView circleImageView2, ReadMoreTextView desc,
      AppCompatImageView ivMap, AppCompatImageView ivNothingAdded, ImageView ivShopImage,
      TextView nameTxt, RecyclerView recyclerViewAvailability, RecyclerView recyclerViewPortfolio,
      NestedScrollView scrollView, TextView shopName, RelativeLayout toolbar,
      TextView tvExperience, TextView tvHeader, AppCompatTextView tvNoData,
      AppCompatTextView tvNothingAdded, TextView tvPhone, TextView tvViewAll) {
    // Must run first so the base class records the component, root and field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.circleImageView2 = circleImageView2;
    this.desc = desc;
    this.ivMap = ivMap;
    this.ivNothingAdded = ivNothingAdded;
    this.ivShopImage = ivShopImage;
    this.nameTxt = nameTxt;
    this.recyclerViewAvailability = recyclerViewAvailability;
    this.recyclerViewPortfolio = recyclerViewPortfolio;
    this.scrollView = scrollView;
    this.shopName = shopName;
    this.toolbar = toolbar;
    this.tvExperience = tvExperience;
    this.tvHeader = tvHeader;
    this.tvNoData = tvNoData;
    this.tvNothingAdded = tvNothingAdded;
    this.tvPhone = tvPhone;
    this.tvViewAll = tvViewAll;
  }

  /**
   * In ActivityConfirmProfileBindingImpl this stores the model, starts observing it and schedules
   * a rebind.
   */
  public abstract void setItem(@Nullable ShopProfileModel item);

  @Nullable
  public ShopProfileModel getItem() {
    // Returns the stored reference, which stays null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ActivityConfirmProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and forwards to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ActivityConfirmProfileBinding>inflateInternal(inflater, R.layout.activity_confirm_profile, null, false, component);
  }

  @NonNull
  public static ActivityConfirmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout as the other inflate calls, with the caller choosing the parent and whether to
    // attach.
    return ViewDataBinding.<ActivityConfirmProfileBinding>inflateInternal(inflater, R.layout.activity_confirm_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmProfileBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_confirm_profile; the cast is needed because the base bind
    // returns ViewDataBinding.
    return (ActivityConfirmProfileBinding)bind(component, view, R.layout.activity_confirm_profile);
  }
}
