/*
 * Declares the binding of a topic page's video module; it exposes the single player view to
 * callers and has no bindable variables.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;

import com.yuewan.sfgdt01.R;

/**
 * Binding for item_video_topic, a video module of a topic page: the module's player.
 */
public abstract class ItemVideoTopicBinding extends ViewDataBinding {
  @NonNull
  public final DkPlayerView videoPlayer;

  protected ItemVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DkPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent and attach flag go straight to inflateInternal with the default binding component, so
    // when a parent is given its layout parameters apply to the root.
    return ViewDataBinding.<ItemVideoTopicBinding>inflateInternal(inflater, R.layout.item_video_topic, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
