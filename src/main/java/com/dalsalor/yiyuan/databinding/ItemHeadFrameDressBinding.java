/*
 * Declares the frame container view and the bound UserFrameBean of one avatar-frame item, and
 * inflates R.layout.item_head_frame_dress. setItem is abstract, so a concrete subclass maps the
 * bean onto the views; getItem returns the last stored mItem, which may be null.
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

import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean;
import com.yuewan.sfgdt01.R;

/**
 * One avatar frame in the frame dress-up list: its picture, its name and an "in use" badge.
 */
public abstract class ItemHeadFrameDressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameView;

  @Bindable
  protected UserFrameBean mItem;

  /**
   * frameView is the only view exposed here; the layout's other bound views are kept by the
   * subclass.
   */
  protected ItemHeadFrameDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameView = frameView;
  }

  public abstract void setItem(@Nullable UserFrameBean item);

  @Nullable
  public UserFrameBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHeadFrameDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadFrameDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for this layout, typed as this abstract class.
    return ViewDataBinding.<ItemHeadFrameDressBinding>inflateInternal(inflater, R.layout.item_head_frame_dress, root, attachToRoot, component);
  }
}
