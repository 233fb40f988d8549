package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.ScrollableViewPager;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.yuewan.sfgdt01.R;

/**
 * Binding for fragment_recommend_main, the home page of RecommendMainFragment: the template pages
 * under pull-to-refresh, and the header with the template tabs, the search and the download
 * buttons. toolbar is the header's white background, which fades in while a page scrolls; darkMode
 * tints the two buttons dark on that background and white on the pages' own header images. The
 * pager's swiping can be switched off by a web page.
 */
public abstract class FragmentRecommendMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ScrollableViewPager viewPager;

  @Bindable
  protected boolean mDarkMode;

  protected FragmentRecommendMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downloadButton, FrameLayout headerView, SwipeRefreshLayout refreshLayout, ImageView searchButton, TabLayout tabLayout, View toolbar, ScrollableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.headerView = headerView;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setDarkMode(boolean darkMode);

  public boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static FragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendMainBinding>inflateInternal(inflater, R.layout.fragment_recommend_main, root, attachToRoot, component);
  }
}
