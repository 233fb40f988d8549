/*
 * Exposes the four views of the permission tip dialog: the tip text, the hint container and the
 * two buttons. Callers obtain it through inflate, which creates the concrete binding from the
 * layout and fills these final fields once in the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_open_permission_tip, the permission notice of PermissionDialog. extraView
 * holds the hint shown when the permission has to be granted in the system settings.
 */
public abstract class DialogOpenPermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout extraView;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tipView;

  protected DialogOpenPermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout extraView, TextView noButton, TextView okButton, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraView = extraView;
    this.noButton = noButton;
    this.okButton = okButton;
    this.tipView = tipView;
  }

  @NonNull
  public static DialogOpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, the same one the deprecated overload would
    // otherwise be given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenPermissionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<DialogOpenPermissionTipBinding>inflateInternal(inflater, R.layout.dialog_open_permission_tip, null, false, component);
  }
}
