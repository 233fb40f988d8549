/*
 * Abstract binding for one chat kit tool, holding a bindable KitBean and inflating nim_item_kit
 * through the data binding runtime. The implementation puts kit.getImgRes() into the icon and
 * kit.getTitle() into the text, and clears both when kit is null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.chart.KitBean;
import com.yuewan.sfgdt01.R;

/**
 * Binding for nim_item_kit, one tool of the chat kit grid: its icon and title.
 */
public abstract class NimItemKitBinding extends ViewDataBinding {
  @Bindable
  protected KitBean mKit;

  protected NimItemKitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores kit, sets its dirty bit and requests a rebind, so the views change
   * on the next binding pass, not during this call.
   */
  public abstract void setKit(@Nullable KitBean kit);

  @Nullable
  public KitBean getKit() {
    return mKit;
  }

  @NonNull
  public static NimItemKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemKitBinding>inflateInternal(inflater, R.layout.nim_item_kit, root, attachToRoot, component);
  }
}
