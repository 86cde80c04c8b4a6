/*
 * Abstract binding for a page with a back image, a title text and a content text, all public final
 * fields set once by the constructor. Alongside them sit two @Bindable values, a click listener
 * and a StaticPageActivity reference. Subclasses store them through the abstract setters, giving
 * each setter a place to schedule a rebind, and the getters simply return the stored values.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.StaticPageActivity;

/**
 * Base for a page of text.
 */
public abstract class ActivityStaticPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected StaticPageActivity mActivity;

  protected ActivityStaticPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable StaticPageActivity Activity);

  @Nullable
  public StaticPageActivity getActivity() {
    return mActivity;
  }
}
