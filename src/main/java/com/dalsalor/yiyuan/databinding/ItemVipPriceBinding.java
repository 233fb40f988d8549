/*
 * Holds the VIP price row's two text views, its root layout and its two bindable values: the
 * VipListBean shown and whether the row is the first. The subclass that inflation returns
 * implements both setters, and the getters only return what was last stored. Both inflate methods
 * go through inflateInternal with R.layout.item_vip_price, and the three-argument one supplies the
 * default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.yuewan.sfgdt01.R;

/**
 * One row of a game's VIP price table: the VIP level and what it takes. The adapter sets the
 * row background and the text colours; the first row is the table head and is bold.
 */
public abstract class ItemVipPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Last value passed to setItem. It is null until set, and getItem returns it as is.
   */
  @Bindable
  protected GameInfoResult.DataBean.VipListBean mItem;

  /**
   * Stays false until setIsFirst is called, so a row counts as not first by default.
   */
  @Bindable
  protected boolean mIsFirst;

  protected ItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText,
      TextView priceText,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable GameInfoResult.DataBean.VipListBean item);

  @Nullable
  public GameInfoResult.DataBean.VipListBean getItem() {
    return mItem;
  }

  public abstract void setIsFirst(boolean isFirst);

  public boolean getIsFirst() {
    return mIsFirst;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, root, attachToRoot, component);
  }
}
