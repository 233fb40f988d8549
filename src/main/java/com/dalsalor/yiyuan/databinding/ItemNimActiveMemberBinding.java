/*
 * Declares the binding for an active chat member item: the head image view and an observable
 * online-user bean, with the setter left to the implementation. Both inflate methods end in
 * inflateInternal with this item's layout id.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemNimActiveMemberBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView headImage;

  @Bindable
  public NimOnlineUserBean mOnlineUser;

  public ItemNimActiveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView headImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
  }

  public abstract void setOnlineUser(@Nullable NimOnlineUserBean onlineUser);

  @NonNull
  public static ItemNimActiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNimActiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemNimActiveMemberBinding>inflateInternal(inflater, R.layout.item_nim_active_member, root, attachToRoot, component);
  }
}
