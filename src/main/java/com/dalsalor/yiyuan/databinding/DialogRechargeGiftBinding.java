/*
 * Declares the listener variable of the recharge gift layout and the factory that builds the
 * concrete binding. The subclass implements setListener, which stores the value in mListener and
 * schedules a rebind; getListener just reads the value back.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.RechargeGiftDialog.OnGiftActionListener;
import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_recharge_gift, the recharge-gift offer of RechargeGiftDialog. Its two buttons
 * call the listener's onConfirm and cancel.
 */
public abstract class DialogRechargeGiftBinding extends ViewDataBinding {
  /**
   * Null until setListener is first called; the click handlers read it at the moment of each
   * click.
   */
  @Bindable
  protected OnGiftActionListener mListener;

  protected DialogRechargeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in the subclass, which also marks the variable dirty.
   */
  public abstract void setListener(@Nullable OnGiftActionListener listener);

  @Nullable
  public OnGiftActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent; the caller attaches the root.
    return ViewDataBinding.<DialogRechargeGiftBinding>inflateInternal(inflater, R.layout.dialog_recharge_gift, null, false, component);
  }
}
