package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yuewan.sfgdt01.R;

/**
 * Binding for act_coupon_list, the voucher list of VoucherListActivity. hasVouchers shows the
 * account bar (accountText and actionButton) once the game has accounts; hasAccount is set once an
 * account is chosen, and the list shows either way. emptyLayout holds the placeholder view that the
 * activity adds to placeholderContainer.
 */
public abstract class ActCouponListBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout placeholderContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected boolean mHasAccount;

  @Bindable
  protected boolean mHasVouchers;

  protected ActCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountText, TextView actionButton, LinearLayout emptyLayout, FrameLayout placeholderContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.actionButton = actionButton;
    this.emptyLayout = emptyLayout;
    this.placeholderContainer = placeholderContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setHasAccount(boolean hasAccount);

  public boolean getHasAccount() {
    return mHasAccount;
  }

  public abstract void setHasVouchers(boolean hasVouchers);

  public boolean getHasVouchers() {
    return mHasVouchers;
  }

  @NonNull
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActCouponListBinding>inflateInternal(inflater, R.layout.act_coupon_list, null, false, component);
  }
}
