/*
 * Declares the typed fields for the gift detail layout and its inflate entry points, while a
 * generated subclass maps the views. inflate goes through ViewDataBinding.inflateInternal, which
 * inflates the layout and returns that subclass as this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;

/**
 * Binding for fragment_gift_detail, the gift detail of GiftDetailFragment: title bar, the gift's
 * name and content. It has no variables.
 */
public abstract class FragmentGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView contentView;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views arrive already
   * found, so this only stores them.
   */
  protected FragmentGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView nameView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.nameView = nameView;
    this.contentView = contentView;
  }

  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers with no custom component call this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_detail, root, attachToRoot, component);
  }
}
