package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemGameinfoReplayBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final View line;

  /**
   * Row contents. May be null.
   */
  @Bindable
  public MessageReplayBean.Data data;

  /**
   * Receives the row's click actions. May be null.
   */
  @Bindable
  public CommentActionListener actionListener;

  @Bindable
  public boolean showDivider;

  @Bindable
  public boolean showReplyList;

  public ItemGameinfoReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, EmptyView emptyView, ImageView headImage,
      RoundImageView roundImage, RecyclerView replyList, ImageView icon, LinearLayout replyLayout,
      LinearLayout actionLayout, ConstraintLayout content, Space space, TextView nameText,
      TextView timeText, TextView contentText, TextView likeText, TextView replyText,
      TextView countText, View divider, View line) {
    // The view arguments must follow the layout's binding order. Passing views in a different
    // order assigns them to the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyView = emptyView;
    this.headImage = headImage;
    this.roundImage = roundImage;
    this.replyList = replyList;
    this.icon = icon;
    this.replyLayout = replyLayout;
    this.actionLayout = actionLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeText = likeText;
    this.replyText = replyText;
    this.countText = countText;
    this.divider = divider;
    this.line = line;
  }

  public abstract void setData(@Nullable MessageReplayBean.Data data);

  public abstract void setActionListener(@Nullable CommentActionListener actionListener);

  public abstract void setShowDivider(boolean showDivider);

  public abstract void setShowReplyList(boolean showReplyList);

  @NonNull
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with false, root only supplies layout params and the
    // row is not added to it.
    return ViewDataBinding.<ItemGameinfoReplayBinding>inflateInternal(inflater, R.layout.item_gameinfo_replay, root, attachToRoot, component);
  }
}
