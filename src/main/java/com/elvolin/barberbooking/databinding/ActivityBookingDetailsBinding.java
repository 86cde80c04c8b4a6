/*
 * Holds typed references to the booking-details layout's views, plus two bindable variables: the
 * appointment detail item and a click listener. The subclass passes each view, already cast, into
 * the constructor, which stores it in a final field; from then on the app reads views straight
 * from these fields. The setters are abstract, so the subclass can mark its own dirty bits and
 * request a rebind. The getters here only return the stored values.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.api.response.AppointmentDetailResponse;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the booking-details layout: the views and the item and click listener variables.
 */
public abstract class ActivityBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;
  @NonNull
  public final CircleImageView circleImageView2;
  @NonNull
  public final TextView dateTxt;
  @NonNull
  public final TextView desc;
  @NonNull
  public final ImageView imvBack;
  @NonNull
  public final ImageView ivChat;
  @NonNull
  public final CircleImageView ivUser;
  @NonNull
  public final RelativeLayout layout;
  @NonNull
  public final LinearLayout llButton;
  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final ImageView settings;
  @NonNull
  public final TextView textLogin;
  @NonNull
  public final TextView textView7;
  @NonNull
  public final AppCompatTextView tvCustomerReview;
  @NonNull
  public final AppCompatTextView tvPleaseWait;
  @NonNull
  public final AppCompatTextView tvReviewDate;
  @NonNull
  public final AppCompatTextView tvTodo;
  @NonNull
  public final TextView txtCancelRequest;
  @NonNull
  public final TextView txtComplete;
  @NonNull
  public final TextView txtStart;
  @NonNull
  public final View view;
  @NonNull
  public final View viewReview;
  @Bindable
  protected AppointmentDetailResponse mItem;
  /**
   * One listener is shared by the layout's clickable views. It is assigned only through the
   * subclass's setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes to
   * ViewDataBinding. The view arguments are matched to fields by position, so their order must
   * follow the parameter list.
   */
  protected ActivityBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete,
      CircleImageView circleImageView2,
      TextView dateTxt,
      TextView desc,
      ImageView imvBack,
      ImageView ivChat,
      CircleImageView ivUser,
      RelativeLayout layout,
      LinearLayout llButton,
      RatingBar ratingBar,
      NestedScrollView scrollView,
      ImageView settings,
      TextView textLogin,
      TextView textView7,
      AppCompatTextView tvCustomerReview,
      AppCompatTextView tvPleaseWait,
      AppCompatTextView tvReviewDate,
      AppCompatTextView tvTodo,
      TextView txtCancelRequest,
      TextView txtComplete,
      TextView txtStart,
      View view,
      View viewReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.circleImageView2 = circleImageView2;
    this.dateTxt = dateTxt;
    this.desc = desc;
    this.imvBack = imvBack;
    this.ivChat = ivChat;
    this.ivUser = ivUser;
    this.layout = layout;
    this.llButton = llButton;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.settings = settings;
    this.textLogin = textLogin;
    this.textView7 = textView7;
    this.tvCustomerReview = tvCustomerReview;
    this.tvPleaseWait = tvPleaseWait;
    this.tvReviewDate = tvReviewDate;
    this.tvTodo = tvTodo;
    this.txtCancelRequest = txtCancelRequest;
    this.txtComplete = txtComplete;
    this.txtStart = txtStart;
    this.view = view;
    this.viewReview = viewReview;
  }

  /**
   * There is no logic here: the subclass stores the item, flags it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable AppointmentDetailResponse Item);

  @Nullable
  public AppointmentDetailResponse getItem() {
    return mItem;
  }

  /**
   * This works the same way as setItem: the subclass stores and flags the listener, and
   * getClickListener reads it back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
