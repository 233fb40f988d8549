/*
 * Gives the protocol update dialog typed access to its content text and its agree and disagree
 * buttons. Instances come from inflate, which builds the concrete binding from the layout and sets
 * these fields once.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_protocol_update, the dialog SplashUpdateDialog shows when the terms changed:
 * the text with the links to both protocols, and the disagree and agree buttons.
 */
public abstract class DialogProtocolUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  /**
   * The subclass passes the three views in alphabetical field order, not in slot order.
   */
  protected DialogProtocolUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  @NonNull
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached from any parent; the caller attaches the root.
    return ViewDataBinding.<DialogProtocolUpdateBinding>inflateInternal(inflater, R.layout.dialog_protocol_update, null, false, component);
  }
}
