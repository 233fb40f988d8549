/*
 * Abstract data-binding base for the logout confirm dialog that keeps references to its cancel and
 * next TextViews. The inflate methods go through ViewDataBinding.inflateInternal, which builds the
 * generated concrete binding. The constructor accepts five views but stores only two; llConfirm,
 * scroll and tvTitle are not kept.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

public abstract class DialogLogoutConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView nextButton;

  public DialogLogoutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LinearLayout llConfirm, TextView nextButton, NestedScrollView scroll,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
  }

  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogLogoutConfirmBinding>inflateInternal(inflater, R.layout.dialog_logout_confirm, null, false, component);
  }
}
