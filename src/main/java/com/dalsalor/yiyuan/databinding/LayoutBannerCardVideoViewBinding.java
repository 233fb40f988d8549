/*
 * Exposes the two views of the banner card video layout as final fields and inflates that layout
 * through the data binding library. The subclass built by the mapper finds the views and passes
 * them to the constructor, and callers only read the fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.dkplayer.component.PreCardBgView;
import com.yuewan.sfgdt01.R;

/**
 * Binding for layout_banner_card_video_view, the content of BannerCardVideoView: the container the
 * player goes into, and the cover shown until the video plays.
 */
public abstract class LayoutBannerCardVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final PreCardBgView videoController;

  protected LayoutBannerCardVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flVideoContainer, PreCardBgView videoController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.videoController = videoController;
  }

  @NonNull
  public static LayoutBannerCardVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the overload below is the single place where the
    // layout id is named.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerCardVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout, also when attachToRoot adds
    // that layout to root.
    return ViewDataBinding.<LayoutBannerCardVideoViewBinding>inflateInternal(inflater, R.layout.layout_banner_card_video_view, root, attachToRoot, component);
  }
}
