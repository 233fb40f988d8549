/*
 * Declares the views and the bindable message result of the item_dzhf layout and inflates that
 * layout through data binding. The concrete subclass implements setMessageResult, and
 * getMessageResult returns whatever is currently stored in mMessageResult.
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

import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemDzhfBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View divider;

  /**
   * The message entry for this row. getMessageResult returns it as is, so it is null until
   * something stores a value.
   */
  @Bindable
  public MessageBean.Data.Page.Result mMessageResult;

  public ItemDzhfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.divider = divider;
  }

  public abstract void setMessageResult(@Nullable MessageBean.Data.Page.Result messageResult);

  @Nullable
  public MessageBean.Data.Page.Result getMessageResult() {
    return mMessageResult;
  }

  @NonNull
  public static ItemDzhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDzhfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_dzhf, adds it to root when attachToRoot is true and returns
    // its binding cast to this type.
    return ViewDataBinding.<ItemDzhfBinding>inflateInternal(inflater, R.layout.item_dzhf, root, attachToRoot, component);
  }
}
