/*
 * Exposes the views of one image cell as public final fields: three image views and the uploading
 * text. With no bindable variable a rebind writes nothing, so the views show whatever the caller
 * sets on them. Both inflate methods inflate R.layout.item_welfare_add_img through
 * inflateInternal, and the three-argument one uses the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * WelfareImgAdapter inflates it for each cell of the screenshot grid and reads its views; it has
 * no variables.
 */
public abstract class ItemWelfareAddImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvUploading;

  /**
   * The views come in already found and are stored unchanged, and _localFieldCount passes through
   * to ViewDataBinding.
   */
  protected ItemWelfareAddImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivDelete, ImageView ivImage, TextView tvUploading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvUploading = tvUploading;
  }

  @NonNull
  public static ItemWelfareAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelfareAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareAddImgBinding>inflateInternal(inflater, R.layout.item_welfare_add_img, root, attachToRoot, component);
  }
}
