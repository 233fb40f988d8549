/*
 * Declares a member item binding with two bindable values: a shown name and an NimUserInfo whose
 * avatar the subclass loads. The inflate methods build the layout through DataBindingUtil. They
 * return the concrete subclass created by the binding mapper, cast to this type. The getters
 * return whatever the last setter stored, null before any call.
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

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.yuewan.sfgdt01.R;

/**
 * Binding for nim_setting_member_item, a member head in the group settings: the head image of
 * userInfo and the shown name.
 */
public abstract class NimSettingMemberItemBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected NimUserInfo mUserInfo;

  /**
   * No views are exposed as public fields; the subclass keeps its views private.
   */
  protected NimSettingMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setUserInfo(@Nullable NimUserInfo userInfo);

  @Nullable
  public NimUserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static NimSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. When attachToRoot is true the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<NimSettingMemberItemBinding>inflateInternal(inflater, R.layout.nim_setting_member_item, root, attachToRoot, component);
  }
}
