/*
 * Declares the binding contract for the tbb_item list row: one TextView field, ttbText, and a
 * bindable ResultBean item whose setter TbbItemBindingImpl implements. The inflate overloads
 * create the row through ViewDataBinding.inflateInternal, using the default binding component
 * unless one is supplied.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.yuewan.sfgdt01.R;

public abstract class TbbItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ttbText;

  @Bindable
  public TBBListBean.DataPageBean.ResultBean mItem;

  public TbbItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ttbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttbText = ttbText;
  }

  public abstract void setItem(@Nullable TBBListBean.DataPageBean.ResultBean item);

  @NonNull
  public static TbbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TbbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, but root's layout parameters still
    // apply to it.
    return ViewDataBinding.<TbbItemBinding>inflateInternal(inflater, R.layout.tbb_item, root, attachToRoot, component);
  }
}
