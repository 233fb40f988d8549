package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for act_nim_chart_room, the group chat screen: the message list, the new-message tip,
 * the visitor's join button, the input bar and the emoji/kit panel below it. vm shows the
 * new-message tip (isMuted, unreadTip); isVisitor shows the join button.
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
  protected ChartRoomViewModel mVm;

  @Bindable
  protected boolean mIsVisitor;

  protected ActNimChartRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomPanel, FrameLayout chatContainer, NimScrollRoot llScroll,
      FrameLayout messageActivityLayout, RecyclerView messageListView, TextView newMessageTip,
      NimChartBottomBinding nimChartBottom, NimChartInputBarBinding nimChartInputBar, TextView tvJoin) {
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

  public abstract void setVm(@Nullable ChartRoomViewModel vm);

  @Nullable
  public ChartRoomViewModel getVm() {
    return mVm;
  }

  public abstract void setIsVisitor(boolean isVisitor);

  public boolean getIsVisitor() {
    return mIsVisitor;
  }

  @NonNull
  public static ActNimChartRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActNimChartRoomBinding>inflateInternal(inflater, R.layout.act_nim_chart_room, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNimChartRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActNimChartRoomBinding>inflateInternal(inflater, R.layout.act_nim_chart_room, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActNimChartRoomBinding bind(@NonNull View view) {
    return (ActNimChartRoomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_nim_chart_room);
  }
}
