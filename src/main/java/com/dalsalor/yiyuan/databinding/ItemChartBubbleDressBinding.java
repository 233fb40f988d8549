/*
 * Declares the bubble frame view and the bound UserBubbleBean for a row of the bubble list, and
 * inflates item_chart_bubble_dress through inflateInternal. The three-argument inflate uses the
 * default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean;
import com.yuewan.sfgdt01.R;

/**
 * One chat bubble in the bubble dress-up list: its picture, its name and an "in use" badge.
 */
public abstract class ItemChartBubbleDressBinding extends ViewDataBinding {
  /**
   * The subclass marks this frame selected when the item's status is not 0.
   */
  @NonNull
  public final FrameLayout bubbleView;

  @Bindable
  protected UserBubbleBean mItem;

  protected ItemChartBubbleDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bubbleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
  }

  /**
   * Setting null shows the row as not worn, with no picture URL and no name.
   */
  public abstract void setItem(@Nullable UserBubbleBean item);

  @Nullable
  public UserBubbleBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChartBubbleDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChartBubbleDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChartBubbleDressBinding>inflateInternal(inflater, R.layout.item_chart_bubble_dress, root, attachToRoot, component);
  }
}
