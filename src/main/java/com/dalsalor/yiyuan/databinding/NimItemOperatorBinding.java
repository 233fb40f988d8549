/*
 * Abstract binding for a quick bar entry that exposes the root FrameLayout as quickLayout, the
 * icon as chatNimQuickIv, and one bindable NimQuickBean. The implementation writes only
 * quickBean's title into an inner text view. The icon view has an id but no expression, so binding
 * never touches it.
 */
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

import com.dalsalor.yiyuan.bean.chart.NimQuickBean;
import com.yuewan.sfgdt01.R;

/**
 * Binding for nim_item_operator, one entry of the chat's quick bar: its icon, which QuickAdapter
 * loads, and the title of quickBean.
 */
public abstract class NimItemOperatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatNimQuickIv;

  @NonNull
  public final FrameLayout quickLayout;

  /**
   * A null quickBean clears the title text on the next pass.
   */
  @Bindable
  protected NimQuickBean mQuickBean;

  /**
   * From the implementation's bindings array, quickLayout gets the layout root in slot 0 and
   * chatNimQuickIv gets slot 2.
   */
  protected NimItemOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatNimQuickIv, FrameLayout quickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatNimQuickIv = chatNimQuickIv;
    this.quickLayout = quickLayout;
  }

  /**
   * Setting the bean marks it dirty and requests a rebind, so the view updates later, not during
   * this call.
   */
  public abstract void setQuickBean(@Nullable NimQuickBean quickBean);

  @Nullable
  public NimQuickBean getQuickBean() {
    return mQuickBean;
  }

  @NonNull
  public static NimItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemOperatorBinding>inflateInternal(inflater, R.layout.nim_item_operator, root, attachToRoot, component);
  }
}
