package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_req_permission. ReqPermissionDialog inflates the layout itself and finds these
 * views by id; the layout's own texts stay when the dialog has no permission data.
 */
public abstract class DialogReqPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  protected DialogReqPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPermission, TextView tvNegative, TextView tvPermissionContent, TextView tvPermissionTitle, TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPermission = ivPermission;
    this.tvNegative = tvNegative;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }
}
