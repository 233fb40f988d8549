/*
 * Declares the views and the bound GiftCodesBean of one gift-code row and builds the row from
 * R.layout.item_gift_detail_code. setItem is abstract, so a concrete subclass turns the value into
 * view content; getItem returns what mItem last received, possibly null.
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

import com.dalsalor.yiyuan.bean.welfare.GiftCodesBean;
import com.yuewan.sfgdt01.R;

/**
 * One gift code of a gift's detail: the code and a copy button.
 */
public abstract class ItemGiftDetailCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView copyView;

  @Bindable
  protected GiftCodesBean mItem;

  /**
   * The two text views are stored in the order the subclass passes them.
   */
  protected ItemGiftDetailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeView,
      TextView copyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.copyView = copyView;
  }

  public abstract void setItem(@Nullable GiftCodesBean item);

  @Nullable
  public GiftCodesBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftDetailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for this layout, typed as this abstract class; attachToRoot decides
    // whether the row is added to root.
    return ViewDataBinding.<ItemGiftDetailCodeBinding>inflateInternal(inflater, R.layout.item_gift_detail_code, root, attachToRoot, component);
  }
}
