package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.module.game.comment.listener.CommentClickListener;

import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.yuewan.sfgdt01.R;

/**
 * One comment of a game's comment list, as GameCommentAdapter fills it: the comment (item), its
 * picture grid, the text collapsed to five lines with an "expand" button (showAll), the like button
 * and count, the reply area (showReply), the like area (showAgree) and the long-press menu
 * (showMenu). Taps reach clickListener with the code of the part tapped.
 */
public abstract class ItemGameinfoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected GameCommentBean.Data.DataPage.Result mItem;

  @Bindable
  protected CommentClickListener mClickListener;

  @Bindable
  protected boolean mShowAgree;

  @Bindable
  protected boolean mShowAll;

  @Bindable
  protected boolean mShowMenu;

  @Bindable
  protected boolean mShowReply;

  protected ItemGameinfoCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAgree, RecyclerView rvPicList, TextView tvAgreeNum,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.rvPicList = rvPicList;
    this.tvAgreeNum = tvAgreeNum;
    this.tvContent = tvContent;
  }

  public abstract void setItem(@Nullable GameCommentBean.Data.DataPage.Result item);

  public abstract void setClickListener(@Nullable CommentClickListener clickListener);

  public abstract void setShowAgree(boolean showAgree);

  public abstract void setShowAll(boolean showAll);

  public abstract void setShowMenu(boolean showMenu);

  public abstract void setShowReply(boolean showReply);

  @NonNull
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameinfoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameinfoCommentBinding>inflateInternal(inflater, R.layout.item_gameinfo_comment, root, attachToRoot, component);
  }
}
