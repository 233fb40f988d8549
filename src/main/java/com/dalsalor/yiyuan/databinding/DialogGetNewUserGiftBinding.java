/*
 * Typed holder for the gift dialog's close image, confirm button and content text. inflate loads
 * dialog_get_new_user_gift through the data binding library with a null parent and no attaching.
 * The caller attaches the returned root itself and sets text and listeners directly on the public
 * views, since no bound variables exist.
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
 * Binding for dialog_get_new_user_gift: the text of GetNewUserGiftDialog with its confirm and close
 * buttons.
 */
public abstract class DialogGetNewUserGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass supplies btnClose, btnConfirm and tvContent in this order.
   */
  protected DialogGetNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TextView btnConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogGetNewUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetNewUserGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGetNewUserGiftBinding>inflateInternal(inflater, R.layout.dialog_get_new_user_gift, null, false, component);
  }
}
