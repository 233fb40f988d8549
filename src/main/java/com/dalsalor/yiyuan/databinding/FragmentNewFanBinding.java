/*
 * Exposes fragment_new_fan's RecyclerView and SwipeRefreshLayout as public fields, filled in by
 * the concrete subclass. Its single inflate method passes the parent and attach flag, with the
 * default binding component, to ViewDataBinding.inflateInternal with the fragment_new_fan layout.
 * It offers no one-argument overload and no overload that takes a component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yuewan.sfgdt01.R;

/**
 * Binding for fragment_new_fan, the list of new fans in NewFanFragment. It has no variables.
 */
public abstract class FragmentNewFanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FragmentNewFanBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentNewFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers always give both parent and attachToRoot, so a null parent must come with false.
    return ViewDataBinding.<FragmentNewFanBinding>inflateInternal(inflater, R.layout.fragment_new_fan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
