/*
 * Declares the binding for activity_new_open_ser: a list view, a layout for the empty case and the
 * bound OpenServerBean. setBean and the binding logic come from the subclass. inflate passes the
 * layout id to ViewDataBinding.inflateInternal without a parent, and the caller attaches the
 * returned root.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.yuewan.sfgdt01.R;

/**
 * Binding for activity_new_open_ser, the server list of OpenServerActivity in two columns.
 * emptyLayout shows bean's remark when no server is open.
 */
public abstract class ActivityNewOpenSerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OpenServerBean mBean;

  /**
   * Gets both views, already located by the concrete subclass from its mapped bindings array.
   */
  protected ActivityNewOpenSerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setBean(@Nullable OpenServerBean bean);

  @Nullable
  public OpenServerBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityNewOpenSerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOpenSerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOpenSerBinding>inflateInternal(inflater, R.layout.activity_new_open_ser, null, false, component);
  }
}
