/*
 * Exposes the voucher card's views as public final fields that are set once in the constructor and
 * never reassigned. With no bindable variable there is nothing for a rebind to write, so every
 * view shows only what the calling code puts in it. Both inflate methods end in inflateInternal
 * with R.layout.item_voucher.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for item_voucher, one voucher of VoucherListAdapter: the card (contentLayout), the
 * amount, threshold, name, scope and validity texts and the claim button. It has no variables; the
 * adapter fills the views.
 */
public abstract class ItemVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvGet;

  /**
   * The views arrive already found and are stored as given. _localFieldCount passes straight
   * through to ViewDataBinding.
   */
  protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView tvMoney, TextView tvCondition, TextView tvName,
      TextView tvRange, TextView tvTime, TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvMoney = tvMoney;
    this.tvCondition = tvCondition;
    this.tvName = tvName;
    this.tvRange = tvRange;
    this.tvTime = tvTime;
    this.tvGet = tvGet;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }
}
