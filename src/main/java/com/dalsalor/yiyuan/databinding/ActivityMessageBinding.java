/*
 * Declares the data-binding contract for activity_message. It holds the swipe list and the refresh
 * layout found in the inflated tree, plus the bound page value. A concrete subclass supplies
 * setPage and the binding logic. Both inflate methods hand the layout id to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the matching binding
 * instance.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yuewan.sfgdt01.R;

/**
 * Binding for activity_message, the message list of MessageFragment: a list whose items swipe open
 * a delete menu, under pull-to-refresh. page is the last page of messages the fragment loaded.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected Page mPage;

  /**
   * Receives the two views the subclass has already located; the base constructor keeps the
   * component, the root and the count of observed fields.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }
}
