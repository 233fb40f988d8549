/*
 * Typed handle for the game-tag item layout. It exposes the TextView tagView, holds the OrderType
 * in mOrderType and inflates R.layout.item_game_tag into the concrete subclass, whose setOrderType
 * fills tagView on the next rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.OrderType;
import com.yuewan.sfgdt01.R;

public abstract class ItemGameTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagView;

  @Bindable
  public OrderType mOrderType;

  public ItemGameTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    // tagView is handed in by the subclass from its mapped views and stays fixed for the life of
    // the binding.
    this.tagView = tagView;
  }

  public abstract void setOrderType(@Nullable OrderType orderType);

  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the tag layout and returns it typed as this class; root and attachToRoot follow
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<ItemGameTagBinding>inflateInternal(inflater, R.layout.item_game_tag, root, attachToRoot, bindingComponent);
  }
}
