/*
 * Declares the availability binding: a back arrow, an edit button and a RecyclerView, plus
 * bindable click-listener and activity variables. Getters are here, and the setters are abstract
 * so the subclass can flag the change and schedule a rebind.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.barberbooking.ui.activity.MyAvailabilityActivity;

/**
 * Base for the week of opening hours.
 */
public abstract class ActivityMyAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;
  @NonNull
  public final Button btnEdit;
  @NonNull
  public final RecyclerView recyclerViewAvailability;
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected MyAvailabilityActivity mActivity;

  /**
   * Views are passed in field order (back, btnEdit, recyclerViewAvailability), and subclasses must
   * keep that order.
   */
  protected ActivityMyAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      Button btnEdit,
      RecyclerView recyclerViewAvailability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnEdit = btnEdit;
    this.recyclerViewAvailability = recyclerViewAvailability;
  }

  /**
   * Abstract: the subclass stores the listener and decides how clicks reach it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable MyAvailabilityActivity Activity);

  @Nullable
  public MyAvailabilityActivity getActivity() {
    return mActivity;
  }
}
