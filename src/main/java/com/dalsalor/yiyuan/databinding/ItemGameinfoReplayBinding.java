/*
 * Declares the view fields and bindable variables of the reply row inflated from
 * item_gameinfo_replay, and leaves the four setters for a subclass to implement. The constructor
 * only stores the views handed to it, and inflate builds the layout through the data binding
 * runtime and returns the bound instance. setShowAgree, setShowMenu and setClickListener are
 * alternate entry points that forward to setFrameVisible, setOneself and setListener.
 */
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

import app.shared.core.module.game.comment.listener.CommentClickListener;
import com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.yuewan.sfgdt01.R;

/**
 * The view fields are fixed at construction; only the bindable variables change afterwards,
 * through the abstract setters.
 */
public abstract class ItemGameinfoReplayBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final ImageView replyView;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView topLabelView;

  @NonNull
  public final TextView replyNumView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final View topLineView;

  @NonNull
  public final View splitLineView;

  /**
   * The reply shown in the row. It may be null, since setData accepts null.
   */
  @Bindable
  public MessageReplayBean.Data data;

  /**
   * Shows the action layout, for the user's own reply only (the long-press menu).
   */
  @Bindable
  public boolean oneself;

  /**
   * Lets the avatar frame and the V icon show.
   */
  @Bindable
  public boolean frameVisible;

  /**
   * Receives the row's click codes. May be null.
   */
  @Bindable
  public CommentActionListener2 listener;

  public ItemGameinfoReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutItem, EmptyView emptyView, ImageView ivAgree,
      RoundImageView avatarView, RecyclerView rvPicList, ImageView replyView, LinearLayout likeLayout,
      LinearLayout actionLayout, ConstraintLayout llHead, Space space, TextView tvAgreeNum,
      TextView tvContent, TextView topLabelView, TextView replyNumView, TextView nicknameView,
      TextView createTimeView, View topLineView, View splitLineView) {
    // Passes the count of locally observed fields straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.emptyView = emptyView;
    this.ivAgree = ivAgree;
    this.avatarView = avatarView;
    this.rvPicList = rvPicList;
    this.replyView = replyView;
    this.likeLayout = likeLayout;
    this.actionLayout = actionLayout;
    this.llHead = llHead;
    this.space = space;
    this.tvAgreeNum = tvAgreeNum;
    this.tvContent = tvContent;
    this.topLabelView = topLabelView;
    this.replyNumView = replyNumView;
    this.nicknameView = nicknameView;
    this.createTimeView = createTimeView;
    this.topLineView = topLineView;
    this.splitLineView = splitLineView;
  }

  public abstract void setData(@Nullable MessageReplayBean.Data data);

  public abstract void setOneself(boolean oneself);

  public abstract void setFrameVisible(boolean frameVisible);

  public abstract void setListener(@Nullable CommentActionListener2 listener);

  public void setShowAgree(boolean showAgree) {
    // This is the same variable as frameVisible, so the two names can never hold different values.
    setFrameVisible(showAgree);
  }

  public void setShowMenu(boolean showMenu) {
    // This is the same variable as oneself: showing the menu and marking the reply as the user's
    // own are one flag.
    setOneself(showMenu);
  }

  public void setClickListener(@NonNull CommentClickListener clickListener) {
    // Wraps the click listener in a CommentActionListener2 through a method reference. The
    // reference binds clickListener when it is created, so a null argument throws
    // NullPointerException here rather than on a later click.
    setListener(clickListener::onClick);
  }

  @NonNull
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to the data binding runtime, which inflates it, attaches it to root
    // only when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ItemGameinfoReplayBinding>inflateInternal(inflater, R.layout.item_gameinfo_replay, root, attachToRoot, component);
  }
}
