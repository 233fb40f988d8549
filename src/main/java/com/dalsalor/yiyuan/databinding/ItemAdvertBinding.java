/*
 * Holds the advert item for the advert row, which exposes no views of its own, and inflates
 * item_advert through inflateInternal. The three-argument inflate passes the default component.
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

import com.dalsalor.yiyuan.bean.advert.AdvertBean;
import com.yuewan.sfgdt01.R;

/**
 * One advert of the money-card pages: the advert image.
 */
public abstract class ItemAdvertBinding extends ViewDataBinding {
  @Bindable
  protected AdvertBean mItem;

  /**
   * There are no view fields here; the subclass keeps the image privately.
   */
  protected ItemAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item and requests a rebind that loads the item's img URL into the
   * image.
   */
  public abstract void setItem(@Nullable AdvertBean item);

  @Nullable
  public AdvertBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertBinding>inflateInternal(inflater, R.layout.item_advert, root, attachToRoot, component);
  }
}
