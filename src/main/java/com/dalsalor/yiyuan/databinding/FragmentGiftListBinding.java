/*
 * Declares the views of the gift list layout and one bound flag, hasGifts. The generated subclass
 * maps the views and writes the flag to the layout when it rebinds. inflate goes through
 * ViewDataBinding.inflateInternal, using the default component unless one is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.yuewan.sfgdt01.R;

/**
 * Binding for fragment_gift_list, the gift centre of GiftListFragment: title bar, the tabs of the
 * gift groups and the refreshable gift list; the empty hint shows while hasGifts is false.
 */
public abstract class FragmentGiftListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Written by setHasGifts in the subclass, which also marks it dirty. Assigning it directly would
   * change getHasGifts without updating the view.
   */
  @Bindable
  protected boolean mHasGifts;

  protected FragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setHasGifts(boolean hasGifts);

  /**
   * Returns the last value set, which is false before any set, and not the view's current
   * visibility.
   */
  public boolean getHasGifts() {
    return mHasGifts;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, R.layout.fragment_gift_list, root, attachToRoot, component);
  }
}
