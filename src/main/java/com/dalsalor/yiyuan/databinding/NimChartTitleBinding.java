package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.yuewan.sfgdt01.R;

/**
 * Binding for nim_chart_title, the title bar that ChartRoomActivity lays over the chat in its own
 * window: back, the tip of new messages (vm's inputText, shown while its isRecording is set), room
 * name and settings, the row of active members that showOnlineUser opens, and the notice area.
 * container also takes the unanswered-question bar of QuestionHelper. The member row and the
 * settings button show once the user is logged in to the chat (isLogin).
 */
public abstract class NimChartTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOnlineToggle;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvOnlineUser;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  @Bindable
  protected boolean mIsLogin;

  @Bindable
  protected boolean mShowOnlineUser;

  @Bindable
  protected ChartRoomViewModel mVm;

  protected NimChartTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, FrameLayout flNotice, ImageView ivBack, ImageView ivOnlineToggle, ImageView ivSetting, RecyclerView rvOnlineUser, TextView tvOnlineCount, TextView tvTitle, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flNotice = flNotice;
    this.ivBack = ivBack;
    this.ivOnlineToggle = ivOnlineToggle;
    this.ivSetting = ivSetting;
    this.rvOnlineUser = rvOnlineUser;
    this.tvOnlineCount = tvOnlineCount;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  public abstract void setIsLogin(boolean isLogin);

  public boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setShowOnlineUser(boolean showOnlineUser);

  public boolean getShowOnlineUser() {
    return mShowOnlineUser;
  }

  public abstract void setVm(@Nullable ChartRoomViewModel vm);

  @Nullable
  public ChartRoomViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NimChartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimChartTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NimChartTitleBinding>inflateInternal(inflater, R.layout.nim_chart_title, null, false, component);
  }
}
