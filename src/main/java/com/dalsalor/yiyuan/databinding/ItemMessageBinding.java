/*
 * Defines the binding for a system message row: it exposes the icon image and unread dot views
 * plus a bindable message result bean, and builds the concrete binding from the item_message
 * layout. The subclass implements setData and fills the views; getData returns the last bean
 * stored.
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

import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.yuewan.sfgdt01.R;

/**
 * One system message: the sender's icon with an unread dot, nickname and the message text.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View unreadDot;

  @Bindable
  protected MessageBean.Data.Page.Result mData;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage,
      View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.unreadDot = unreadDot;
  }

  public abstract void setData(@Nullable MessageBean.Data.Page.Result data);

  @Nullable
  public MessageBean.Data.Page.Result getData() {
    return mData;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so when attachToRoot is true the inflater
    // itself adds the row to root.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }
}
