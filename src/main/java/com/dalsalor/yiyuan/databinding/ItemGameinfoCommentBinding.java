/*
 * Holds the views of one comment row and the variables bound into it: the comment data, an action
 * listener and several display flags. A subclass constructor passes the views in once, and they
 * stay in public final fields. The variable setters are abstract, so a concrete subclass decides
 * how each value reaches the views. setShowAgree, setShowAll, setShowMenu and setShowReply forward
 * to those abstract setters; only setShowReply also keeps a value of its own, in mShowReply.
 * inflate builds the row from R.layout.item_gameinfo_comment through
 * ViewDataBinding.inflateInternal.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.SourceView;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener;

import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.yuewan.sfgdt01.R;

/**
 * One comment of a game's comment list, as GameCommentAdapter fills it: the comment (data), its
 * picture grid, the text collapsed to five lines with an "expand" button (showAll), the like button
 * and count, the reply area (showReply), the like area (showAgree) and the long-press menu
 * (showMenu). Taps reach actionListener with the code of the part tapped.
 */
public abstract class ItemGameinfoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final LinearLayout replyListLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RoundImageView headImage;

  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView vIconImage;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout selfActionLayout;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final Space space;

  @NonNull
  public final SourceView starView;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView gameTimesText;

  @NonNull
  public final TextView lookMoreText;

  @NonNull
  public final TextView replyNumText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView firstReplyText;

  @NonNull
  public final TextView secondReplyText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final View coverView;

  @NonNull
  public final View splitLine;

  /**
   * The comment shown by the row; setData accepts null.
   */
  @Bindable
  protected GameCommentBean.Data.DataPage.Result data;

  @Bindable
  protected CommentActionListener actionListener;

  /** Shows the long-press menu's delete button, on the user's own comment only. */
  @Bindable
  protected boolean agreed;

  /** Lets the avatar frame and the V icon show. */
  @Bindable
  protected boolean followed;

  /** Shows the "expand" button and the cover over the cut text. */
  @Bindable
  protected boolean hideAuthor;

  /**
   * Set directly by setShowSplit and also, inverted, by setShowReply.
   */
  @Bindable
  protected boolean showSplit;

  @Bindable
  protected boolean showTop;

  /**
   * Written only by setShowReply, which stores the value here directly instead of through an
   * abstract setter.
   */
  @Bindable
  protected boolean mShowReply;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged,
   * so the subclass must hand over the views in exactly this parameter order.
   */
  protected ItemGameinfoCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout actionLayout,
      LinearLayout replyListLayout,
      ConstraintLayout rootLayout,
      ImageView ivAgree,
      RoundImageView headImage,
      RecyclerView rvPicList,
      ImageView ivMessage,
      ImageView vIconImage,
      LinearLayout likeLayout,
      LinearLayout selfActionLayout,
      ConstraintLayout llHead,
      Space space,
      SourceView starView,
      TextView tvAgreeNum,
      TextView tvContent,
      TextView gameTimesText,
      TextView lookMoreText,
      TextView replyNumText,
      TextView nicknameText,
      TextView firstReplyText,
      TextView secondReplyText,
      TextView topText,
      TextView createTimeText,
      View coverView,
      View splitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.replyListLayout = replyListLayout;
    this.rootLayout = rootLayout;
    this.ivAgree = ivAgree;
    this.headImage = headImage;
    this.rvPicList = rvPicList;
    this.ivMessage = ivMessage;
    this.vIconImage = vIconImage;
    this.likeLayout = likeLayout;
    this.selfActionLayout = selfActionLayout;
    this.llHead = llHead;
    this.space = space;
    this.starView = starView;
    this.tvAgreeNum = tvAgreeNum;
    this.tvContent = tvContent;
    this.gameTimesText = gameTimesText;
    this.lookMoreText = lookMoreText;
    this.replyNumText = replyNumText;
    this.nicknameText = nicknameText;
    this.firstReplyText = firstReplyText;
    this.secondReplyText = secondReplyText;
    this.topText = topText;
    this.createTimeText = createTimeText;
    this.coverView = coverView;
    this.splitLine = splitLine;
  }

  /**
   * The subclass supplies the body of this and the other six abstract variable setters.
   */
  public abstract void setData(@Nullable GameCommentBean.Data.DataPage.Result data);

  public abstract void setActionListener(@Nullable CommentActionListener actionListener);

  public abstract void setAgreed(boolean agreed);

  public abstract void setFollowed(boolean followed);

  public abstract void setHideAuthor(boolean hideAuthor);

  public abstract void setShowSplit(boolean showSplit);

  public abstract void setShowTop(boolean showTop);

  /**
   * Forwards to setFollowed, so showAgree and followed are one value; no separate showAgree field
   * exists.
   */
  public void setShowAgree(boolean showAgree) {
    setFollowed(showAgree);
  }

  /**
   * Forwards to setHideAuthor with the same value: passing true for showAll sets hideAuthor to
   * true.
   */
  public void setShowAll(boolean showAll) {
    setHideAuthor(showAll);
  }

  /**
   * Forwards to setAgreed with the same value; no separate showMenu field exists.
   */
  public void setShowMenu(boolean showMenu) {
    setAgreed(showMenu);
  }

  /**
   * Keeps showReply in mShowReply and sets showSplit to its opposite, e.g. true gives showSplit
   * false. The split flag therefore stays the inverse of the last reply flag set here, until
   * setShowSplit is called directly.
   */
  public void setShowReply(boolean showReply) {
    mShowReply = showReply;
    setShowSplit(!showReply);
  }

  @NonNull
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_gameinfo_comment and returns the binding made for that layout,
    // typed as this abstract class; attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<ItemGameinfoCommentBinding>inflateInternal(inflater, R.layout.item_gameinfo_comment, root, attachToRoot, component);
  }
}
