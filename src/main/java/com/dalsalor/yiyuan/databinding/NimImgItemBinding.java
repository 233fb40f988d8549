/*
 * Abstract data binding for an image message's picture, exposing its one ImageView as image. Both
 * inflate forms end in ViewDataBinding.inflateInternal with the nim_img_item layout. The shorter
 * form supplies DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for nim_img_item, the picture of an image message. It is a merge layout that
 * ImgViewHolder inflates into the message bubble.
 */
public abstract class NimImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected NimImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static NimImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. The inflater needs a parent to attach a
    // merge layout to, so a caller of this merge layout passes the bubble and true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimImgItemBinding>inflateInternal(inflater, R.layout.nim_img_item, root, attachToRoot, component);
  }
}
