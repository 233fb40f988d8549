/*
 * Declares the notification row's two views and its three bindable values, showTime, subTitle and
 * title. The subclass supplies the views and implements the setters. Each getter returns the value
 * the last setter stored: null for the text values and false for showTime until a setter runs.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for nim_notification_item, a notification line in the chat: its time (shown with
 * showTime), title, subtitle and content.
 */
public abstract class NimNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected boolean mShowTime;

  @Bindable
  protected CharSequence mSubTitle;

  @Bindable
  protected CharSequence mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views are
   * the ones the subclass picked out of its mapped binding array.
   */
  protected NimNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the value and marks it dirty; tvTime changes only when the next rebind
   * runs.
   */
  public abstract void setShowTime(boolean showTime);

  public boolean getShowTime() {
    return mShowTime;
  }

  public abstract void setSubTitle(@Nullable CharSequence subTitle);

  @Nullable
  public CharSequence getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }
}
