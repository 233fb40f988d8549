package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.chat.model.view.NimScrollRoot;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.yuewan.sfgdt01.R;

/**
 * Binding for act_nim_chart_room, the group chat of ChartRoomActivity. llScroll (the NimScrollRoot
 * that ChartInputModel scrolls up while a panel is open) holds the message list with its
 * new-message tip, the input bar (nimChartInputBar, which ChartRoomActivity reads as layoutInput
 * and ChartReceiverModel as inputBar) and the panel with the kit and emoji pages. A visitor sees
 * the join button instead of the input bar. vm is the room's view model: the new-message tip shows
 * its unreadTip while its isMuted is set (messages arrived below the visible ones). The input bar
 * and the panel get the view model from ChartInputModel.
 */
public abstract class ActNimChartRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final NimScrollRoot llScroll;

  @NonNull
  public final FrameLayout messageActivityLayout;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final TextView newMessageTip;

  @NonNull
  public final NimChartBottomBinding nimChartBottom;

  @NonNull
  public final NimChartInputBarBinding nimChartInputBar;

  @NonNull
  public final TextView tvJoin;

  @Bindable
  protected boolean mIsVisitor;

  @Bindable
  protected ChartRoomViewModel mVm;

  protected ActNimChartRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomPanel, FrameLayout chatContainer, NimScrollRoot llScroll, FrameLayout messageActivityLayout, RecyclerView messageListView, TextView newMessageTip, NimChartBottomBinding nimChartBottom, NimChartInputBarBinding nimChartInputBar, TextView tvJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.chatContainer = chatContainer;
    this.llScroll = llScroll;
    this.messageActivityLayout = messageActivityLayout;
    this.messageListView = messageListView;
    this.newMessageTip = newMessageTip;
    this.nimChartBottom = nimChartBottom;
    setContainedBinding(this.nimChartBottom);
    this.nimChartInputBar = nimChartInputBar;
    setContainedBinding(this.nimChartInputBar);
    this.tvJoin = tvJoin;
  }

  public abstract void setIsVisitor(boolean isVisitor);

  public boolean getIsVisitor() {
    return mIsVisitor;
  }

  public abstract void setVm(@Nullable ChartRoomViewModel vm);

  @Nullable
  public ChartRoomViewModel getVm() {
    return mVm;
  }

  /**
   * The input bar, as ChartRoomActivity names it.
   */
  @NonNull
  public NimChartInputBarBinding getLayoutInput() {
    return nimChartInputBar;
  }

  /**
   * The input bar, as ChartReceiverModel names it.
   */
  @NonNull
  public NimChartInputBarBinding getInputBar() {
    return nimChartInputBar;
  }

  @NonNull
  public static ActNimChartRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNimChartRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActNimChartRoomBinding>inflateInternal(inflater, R.layout.act_nim_chart_room, null, false, component);
  }
}
