/*
 * Declares the three typed text views of one sign-in day and the inflate overloads that reach
 * ViewDataBinding.inflateInternal with this row's layout id. The concrete binding's constructor
 * hands the views in, and they never change afterwards.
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
 * Binding for item_money_card_sign_in, one day of the money card's sign-in grid: the date, the coins and the state.
 */
public abstract class ItemMoneyCardSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignPtb;

  @NonNull
  public final TextView tvSignStatus;

  protected ItemMoneyCardSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSignDate, TextView tvSignPtb, TextView tvSignStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSignDate = tvSignDate;
    this.tvSignPtb = tvSignPtb;
    this.tvSignStatus = tvSignStatus;
  }

  @NonNull
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, the same path the one-argument overload takes with
    // no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component, when not null, supplies the binding adapters that the concrete binding uses.
    return ViewDataBinding.<ItemMoneyCardSignInBinding>inflateInternal(inflater, R.layout.item_money_card_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyCardSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }
}
