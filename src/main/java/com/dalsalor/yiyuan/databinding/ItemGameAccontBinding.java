/*
 * Declares the bound variable for an item_game_accont row, a LoginData.UserAccountData, and
 * exposes no public view fields; the generated subclass owns the row's TextViews. Callers inflate
 * through the static methods and then call setItem. getItem returns the last account set, or null
 * before that.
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

import com.dalsalor.yiyuan.bean.login.LoginData;
import com.yuewan.sfgdt01.R;

/**
 * One game account in the account list shown after sign-in: its user name and nickname.
 */
public abstract class ItemGameAccontBinding extends ViewDataBinding {
  @Bindable
  protected LoginData.UserAccountData mItem;

  protected ItemGameAccontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable LoginData.UserAccountData item);

  @Nullable
  public LoginData.UserAccountData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGameAccontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameAccontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_game_accont and returns its generated binding cast to
    // this type.
    return ViewDataBinding.<ItemGameAccontBinding>inflateInternal(inflater, R.layout.item_game_accont, root, attachToRoot, component);
  }
}
