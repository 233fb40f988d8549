/*
 * Exposes the image, description and title views of nim_link_item and creates the binding by
 * inflating that layout through the data binding library.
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
 * Binding for nim_link_item, the card of a shared link. It is a merge layout that LinkViewHolder
 * inflates into the message bubble and fills by itself.
 */
public abstract class NimLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the three views already found in the implementation's bindings array.
   */
  protected NimLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not pass one.
   */
  @NonNull
  public static NimLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation to inflateInternal with this layout's id; root,
    // attachToRoot and component pass through unchanged.
    return ViewDataBinding.<NimLinkItemBinding>inflateInternal(inflater, R.layout.nim_link_item, root, attachToRoot, component);
  }
}
