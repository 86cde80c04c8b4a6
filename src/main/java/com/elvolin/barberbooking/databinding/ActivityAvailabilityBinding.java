/*
 * Abstract binding for the availability screen, holding the submit button, the list and a text
 * view as final fields. It also carries the clickListener and activity variables, which a subclass
 * sets.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.barberbooking.ui.activity.AvailabilityActivity;

/**
 * Base for the availability screen.
 */
public abstract class ActivityAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView textLogin;
  /**
   * Read through getClickListener; only the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected AvailabilityActivity mActivity;

  /**
   * The fields are assigned once here and never change.
   */
  protected ActivityAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      RecyclerView recyclerView,
      TextView textLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.textLogin = textLogin;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract, so the subclass decides whether the activity feeds any binding.
   */
  public abstract void setActivity(@Nullable AvailabilityActivity Activity);

  @Nullable
  public AvailabilityActivity getActivity() {
    return mActivity;
  }
}
