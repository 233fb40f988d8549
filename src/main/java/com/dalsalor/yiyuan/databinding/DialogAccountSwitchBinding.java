/*
 * Declares the typed view fields for dialog_account_switch and the static inflate entry points.
 * The concrete subclass supplies the views from the array filled by mapBindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_account_switch, AccountSwitchDialog's question whether to switch to the
 * account a game handed over: the account's head image, nickname and account name, and the two
 * answers.
 */
public abstract class DialogAccountSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNickname;

  /**
   * Views arrive in alphabetical order of their names, not in layout order, and the subclass
   * constructor must pass them in exactly this order.
   */
  protected DialogAccountSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, TextView tvAccount, TextView tvCancel, TextView tvConfirm, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component held by DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; inflateInternal returns the concrete binding
    // class registered for this layout.
    return ViewDataBinding.<DialogAccountSwitchBinding>inflateInternal(inflater, R.layout.dialog_account_switch, null, false, component);
  }
}
