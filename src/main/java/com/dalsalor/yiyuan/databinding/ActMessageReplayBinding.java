package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;

/**
 * Binding for act_message_replay, the reply thread of one comment (MessageReplayActivity): the
 * title bar, the list of the comment and its replies, and the bar with the reply hint and the like
 * button. The activity keeps the comment it shows in data and fills these views itself.
 */
public abstract class ActMessageReplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RecyclerView rvHomeMessage;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvReplyHint;

  @Bindable
  protected Data mData;

  protected ActMessageReplayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAgree, RecyclerView rvHomeMessage, TitleLayout title, TextView tvAgreeNum, TextView tvReplyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.rvHomeMessage = rvHomeMessage;
    this.title = title;
    this.tvAgreeNum = tvAgreeNum;
    this.tvReplyHint = tvReplyHint;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static ActMessageReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActMessageReplayBinding>inflateInternal(inflater, R.layout.act_message_replay, null, false, component);
  }
}
