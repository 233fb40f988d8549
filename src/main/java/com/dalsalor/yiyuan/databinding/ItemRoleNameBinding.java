/*
 * Declares the item_role_name row binding: a select-mark view plus two bindable variables,
 * mSelected and mGameAccount, whose setters the Impl subclass provides. inflate builds the binding
 * from R.layout.item_role_name, using either the default binding component or the one given.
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

import com.dalsalor.yiyuan.bean.chart.GameAccountsBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemRoleNameBinding extends ViewDataBinding {
  @NonNull
  public final View selectMarkView;

  @Bindable
  public boolean mSelected;

  @Bindable
  public GameAccountsBean mGameAccount;

  public ItemRoleNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectMarkView, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectMarkView = selectMarkView;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setGameAccount(@Nullable GameAccountsBean gameAccount);

  @NonNull
  public static ItemRoleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleNameBinding>inflateInternal(inflater, R.layout.item_role_name, root, attachToRoot, component);
  }
}
