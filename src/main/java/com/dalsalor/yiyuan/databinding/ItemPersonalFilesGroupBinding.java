/*
 * Declares the bindable joined-group value of a profile row and its inflate overloads. The row
 * exposes no views, so only the concrete binding fills the icon and name, from mJoinGroup after
 * setJoinGroup.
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

import com.dalsalor.yiyuan.bean.personal.JoinGroupObj;
import com.yuewan.sfgdt01.R;

/**
 * One group the user has joined, on the profile page: group icon and name.
 */
public abstract class ItemPersonalFilesGroupBinding extends ViewDataBinding {
  @Bindable
  protected JoinGroupObj mJoinGroup;

  protected ItemPersonalFilesGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding can mark itself dirty and request a rebind as well as
   * storing the value.
   */
  public abstract void setJoinGroup(@Nullable JoinGroupObj joinGroup);

  @Nullable
  public JoinGroupObj getJoinGroup() {
    return mJoinGroup;
  }

  @NonNull
  public static ItemPersonalFilesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalFilesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_personal_files_group and returns its binding as this type.
    return ViewDataBinding.<ItemPersonalFilesGroupBinding>inflateInternal(inflater, R.layout.item_personal_files_group, root, attachToRoot, component);
  }
}
