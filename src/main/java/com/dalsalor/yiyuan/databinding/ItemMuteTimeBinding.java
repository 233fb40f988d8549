/*
 * Declares the abstract data binding for the item_mute_time layout, with one bindable MuteTimeBean
 * whose setter the generated subclass implements. The static inflate methods build an instance
 * through ViewDataBinding.inflateInternal.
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

import com.dalsalor.yiyuan.bean.chart.MuteTimeBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemMuteTimeBinding extends ViewDataBinding {
  @Bindable
  public MuteTimeBean mMuteTime;

  public ItemMuteTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMuteTime(@Nullable MuteTimeBean muteTime);

  @NonNull
  public static ItemMuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mute_time and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemMuteTimeBinding>inflateInternal(inflater, R.layout.item_mute_time, root, attachToRoot, component);
  }
}
