/*
 * Holds typed references to the chat layout's message field, back and send images, message
 * container, scroll view and title, plus a bindable click listener and ChatActivity. The subclass
 * supplies the cast views to the constructor, which keeps them in final fields. The abstract
 * setters let the subclass flag changes, while the getters here return the stored values, which
 * are null before the first set.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.ChatActivity;

/**
 * Base for the chat screen.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMessage;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivSend;
  @NonNull
  public final LinearLayout llMessages;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected ChatActivity mActivity;

  /**
   * The parameters map to fields by position, so a caller must pass the views in this order.
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMessage,
      ImageView ivBack,
      ImageView ivSend,
      LinearLayout llMessages,
      ScrollView scrollView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.llMessages = llMessages;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass stores the activity but no view reads it.
   */
  public abstract void setActivity(@Nullable ChatActivity Activity);

  @Nullable
  public ChatActivity getActivity() {
    return mActivity;
  }
}
