/*
 * Declares the typed views of a card-for-sale row and the ways to inflate it. The concrete
 * binding's constructor fills the fields once, and they stay fixed after that. The inflate
 * overloads all lead to the component-taking one, which hands the layout id to
 * ViewDataBinding.inflateInternal.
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
 * Binding for item_money_card_purchase_price, one card on sale on the money-card purchase page: its name and price.
 */
public abstract class ItemMoneyCardPurchasePriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  /**
   * The views arrive already found and cast; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemMoneyCardPurchasePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCardName, TextView tvCardPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
  }

  @NonNull
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default DataBindingComponent, so binding adapters resolve the same way
    // as for other layouts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyCardPurchasePriceBinding>inflateInternal(inflater, R.layout.item_money_card_purchase_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyCardPurchasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }
}
