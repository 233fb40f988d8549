/*
 * Declares the VIP page's two text views and the inflate entry points. The views are filled in by
 * FragmentStartVipBindingImpl after the data-binding library maps the layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for fragment_start_vip, the VIP page of the "my" tab's card pager: the user's VIP level and its rate.
 */
public abstract class FragmentStartVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvVipRate;

  protected FragmentStartVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVipLevel, TextView tvVipRate) {
    // Passes the local field count, the number of observable fields watched, to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVipLevel = tvVipLevel;
    this.tvVipRate = tvVipRate;
  }

  @NonNull
  public static FragmentStartVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library builds for it, cast
    // to this type.
    return ViewDataBinding.<FragmentStartVipBinding>inflateInternal(inflater, R.layout.fragment_start_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to shape layout params.
    return inflate(inflater, null, false);
  }
}
