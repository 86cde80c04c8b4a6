/*
 * Holds typed references to the shop-profile completion layout's views: back image, submit button,
 * header and description texts, a constraint Barrier, divider and blank views, two RecyclerViews,
 * and the manage, set-availability and empty-state texts and image. The constructor stores each
 * view the subclass passes in, in final fields that the app reads directly. With no bindable
 * variables there are no setters or getters, so binding this layout never changes a view from
 * data.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the complete-shop-profile layout. It has views only, no variables.
 */
public abstract class ActivityCompleteShopProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;
  @NonNull
  public final View blankView;
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final AppCompatTextView desc;
  /**
   * This is a ConstraintLayout Barrier, which places views relative to the views it references; it
   * is held like any other view.
   */
  @NonNull
  public final Barrier group;
  @NonNull
  public final AppCompatTextView header;
  @NonNull
  public final AppCompatImageView ivNothingAdded;
  @NonNull
  public final View line;
  @NonNull
  public final View line2;
  @NonNull
  public final RecyclerView recyclerViewAvailability;
  @NonNull
  public final RecyclerView recyclerViewPortfolio;
  @NonNull
  public final TextView tvManageAvailability;
  @NonNull
  public final TextView tvManagePortfolio;
  @NonNull
  public final AppCompatTextView tvNoData;
  @NonNull
  public final AppCompatTextView tvNothingAdded;
  @NonNull
  public final AppCompatTextView tvSetAvailability;

  /**
   * The sixteen view arguments are matched to fields by position, so the caller must keep this
   * exact order. _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityCompleteShopProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      View blankView,
      Button btnSubmit,
      AppCompatTextView desc,
      Barrier group,
      AppCompatTextView header,
      AppCompatImageView ivNothingAdded,
      View line,
      View line2,
      RecyclerView recyclerViewAvailability,
      RecyclerView recyclerViewPortfolio,
      TextView tvManageAvailability,
      TextView tvManagePortfolio,
      AppCompatTextView tvNoData,
      AppCompatTextView tvNothingAdded,
      AppCompatTextView tvSetAvailability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.blankView = blankView;
    this.btnSubmit = btnSubmit;
    this.desc = desc;
    this.group = group;
    this.header = header;
    this.ivNothingAdded = ivNothingAdded;
    this.line = line;
    this.line2 = line2;
    this.recyclerViewAvailability = recyclerViewAvailability;
    this.recyclerViewPortfolio = recyclerViewPortfolio;
    this.tvManageAvailability = tvManageAvailability;
    this.tvManagePortfolio = tvManagePortfolio;
    this.tvNoData = tvNoData;
    this.tvNothingAdded = tvNothingAdded;
    this.tvSetAvailability = tvSetAvailability;
  }
}
