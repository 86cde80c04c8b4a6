/*
 * Abstract binding for the video layout's back image and VideoView, held as public final fields
 * assigned once in the constructor. It also stores two @Bindable values, a click listener and a
 * VideoViewerActivity reference. Subclasses set them through the abstract setters so they can add
 * rebind work, and the getters return the stored values as they are.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.activity.VideoViewerActivity;

/**
 * Base for the video player.
 */
public abstract class ActivityVideoViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final VideoView videoView;
  @Bindable
  protected View.OnClickListener mClickListener;
  @Bindable
  protected VideoViewerActivity mActivity;

  protected ActivityVideoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.videoView = videoView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setActivity(@Nullable VideoViewerActivity Activity);

  @Nullable
  public VideoViewerActivity getActivity() {
    return mActivity;
  }
}
