/*
 * Declares the binding for one role row, holding a RoleBean and building the row from its layout
 * resource. A subclass supplies setItem, which stores the bean and asks for a rebind. getItem
 * returns the stored bean.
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

import com.dalsalor.yiyuan.bean.welfare.RoleBean;
import com.yuewan.sfgdt01.R;

/**
 * One game role in the role picker: role name and server name.
 */
public abstract class ItemRoleSelectBinding extends ViewDataBinding {
  @Bindable
  protected RoleBean mItem;

  protected ItemRoleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RoleBean item);

  @Nullable
  public RoleBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the role row layout and returns its binding. attachToRoot decides whether the row
    // is added to root right away.
    return ViewDataBinding.<ItemRoleSelectBinding>inflateInternal(inflater, R.layout.item_role_select, root, attachToRoot, component);
  }
}
