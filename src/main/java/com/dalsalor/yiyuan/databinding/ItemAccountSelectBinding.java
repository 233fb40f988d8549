/*
 * Declares the views and the bound item of the small-account row that the generated subclass fills
 * in, and inflates the row layout. Both inflate overloads end in inflateInternal with
 * item_account_select; the three-argument one uses the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean;
import com.yuewan.sfgdt01.R;

/**
 * Row of the small-account picker: the account's nickname and account name, with a mark on
 * the account that is selected.
 */
public abstract class ItemAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectMark;

  @Bindable
  protected SmallAccountBean mItem;

  protected ItemAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectMark = selectMark;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind. Passing null clears both
   * texts and hides the mark.
   */
  public abstract void setItem(@Nullable SmallAccountBean item);

  @Nullable
  public SmallAccountBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; attachToRoot decides whether the inflated row is added to
   * root.
   */
  @Deprecated
  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountSelectBinding>inflateInternal(inflater, R.layout.item_account_select, root, attachToRoot, component);
  }
}
