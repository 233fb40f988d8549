package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for nim_chart_emoji: the emoji pager, the page indicator that ChartInputModel fills
 * with one dot per page, and the tab row under the divider.
 */
public abstract class NimChartEmojiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final ViewPager emojiPager;

  protected NimChartEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorLayout, LinearLayout llTab, View viewSplit, ViewPager emojiPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLayout = indicatorLayout;
    this.llTab = llTab;
    this.viewSplit = viewSplit;
    this.emojiPager = emojiPager;
  }
}
