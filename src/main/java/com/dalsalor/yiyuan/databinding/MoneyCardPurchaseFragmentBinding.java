/*
 * Declares the six views of the card-purchase layout and inflates it through the data binding
 * library. A subclass finds the views and hands them to the constructor, which keeps each in a
 * final field for the fragment to read.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yuewan.sfgdt01.R;

/**
 * Binding for money_card_purchase_fragment: the card prices, the purchase button and the adverts of
 * MoneyCardPurchaseFragment.
 */
public abstract class MoneyCardPurchaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final RecyclerView rvAdList;

  @NonNull
  public final RecyclerView rvPurchasePrice;

  @NonNull
  public final TextView tvCardTip;

  /**
   * Each view must arrive already cast to its declared type, and the field count tells the base
   * class how many observable objects it may watch.
   */
  protected MoneyCardPurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, ImageView btnClose, TextView btnPurchase, RecyclerView rvAdList, RecyclerView rvPurchasePrice, TextView tvCardTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.btnPurchase = btnPurchase;
    this.rvAdList = rvAdList;
    this.rvPurchasePrice = rvPurchasePrice;
    this.tvCardTip = tvCardTip;
  }

  @NonNull
  public static MoneyCardPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyCardPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout parameters are applied but
    // the view is not added. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<MoneyCardPurchaseFragmentBinding>inflateInternal(inflater, R.layout.money_card_purchase_fragment, root, attachToRoot, component);
  }
}
