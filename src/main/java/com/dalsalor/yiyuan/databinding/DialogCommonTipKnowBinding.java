/*
 * Typed holder for the tip dialog's two views. inflate loads dialog_common_tip_know through the
 * data binding library and returns the concrete binding built for it. Both inflate overloads pass
 * a null parent and attachToRoot false, so the returned root is detached and the caller must
 * attach it itself.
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
 * Binding for dialog_common_tip_know: a tip text and the button that closes DialogCommonTipKnow.
 */
public abstract class DialogCommonTipKnowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass passes btnKnow and tvTip in this order.
   */
  protected DialogCommonTipKnowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnKnow, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogCommonTipKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTipKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTipKnowBinding>inflateInternal(inflater, R.layout.dialog_common_tip_know, null, false, component);
  }
}
