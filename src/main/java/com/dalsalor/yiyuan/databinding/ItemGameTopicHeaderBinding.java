/*
 * Typed handle for the header of a game topic page. It exposes the video player view, a background
 * image and a share button, and holds the topic's DataBeanX in mTopicBean. The static inflate
 * methods create the concrete binding for R.layout.item_game_topic_header, and callers pass the
 * topic to setTopicBean, which the subclass implements.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.yuewan.sfgdt01.R;

public abstract class ItemGameTopicHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DkPlayerView player;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView shareView;

  @Bindable
  public GameTopicBean.DataBeanX mTopicBean;

  public ItemGameTopicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, DkPlayerView player, ImageView backgroundView,
      ImageView shareView, LinearLayout home) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.backgroundView = backgroundView;
    this.shareView = shareView;
  }

  public abstract void setTopicBean(@Nullable GameTopicBean.DataBeanX topicBean);

  @NonNull
  public static ItemGameTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same path the three-argument inflate methods in
    // the other item bindings take.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the header layout and returns it typed as this class; root and attachToRoot follow
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<ItemGameTopicHeaderBinding>inflateInternal(inflater, R.layout.item_game_topic_header, root, attachToRoot, bindingComponent);
  }
}
