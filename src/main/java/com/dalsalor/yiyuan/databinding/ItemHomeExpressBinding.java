/*
 * Declares the data binding for one express card page: it holds the clickLayout view and the
 * bindable item bean, and its static inflate methods build the concrete binding from the
 * item_home_express layout. The subclass supplies setItem and updates the views; getItem only
 * reads back the last bean stored.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.yuewan.sfgdt01.R;

/**
 * One page of the new-game express card: the topic picture and its title.
 */
public abstract class ItemHomeExpressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLayout;

  /**
   * Holds the last bean given to setItem, which stores it before scheduling a rebind, so getItem
   * returns it even before the views refresh.
   */
  @Bindable
  protected RecommendResultBean.CardSubjectListBean mItem;

  protected ItemHomeExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
  }

  public abstract void setItem(@Nullable RecommendResultBean.CardSubjectListBean item);

  @Nullable
  public RecommendResultBean.CardSubjectListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // and no parent layout params are applied to it.
    return ViewDataBinding.<ItemHomeExpressBinding>inflateInternal(inflater, R.layout.item_home_express, null, false, component);
  }
}
