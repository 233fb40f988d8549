/*
 * Declares the data-binding contract for one topic comment row. It holds eleven views that the
 * concrete binding supplies to the constructor and five bindable values: the comment record, three
 * display switches and a click listener. Concrete bindings implement the abstract setters to store
 * each value and schedule a rebind. The getters only return what was last stored, and the boolean
 * getters return false until a setter runs.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2;
import com.yuewan.sfgdt01.R;

/**
 * One comment under a topic: nickname, like button, the text (collapsed to five lines with an
 * "expand" button), up to two replies and a reply count, and a reply button. A long press opens
 * a menu with "reply" and "report".
 */
public abstract class ItemTopicMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReplay1;

  @NonNull
  public final TextView tvReplay2;

  @NonNull
  public final TextView tvReplyNum;

  /**
   * Supplies the nickname, comment text and reply list; the concrete binding treats null as no
   * text and zero replies.
   */
  @Bindable
  protected TopicCommentBean.DataPage.Result mData;

  /**
   * In the concrete binding this decides only whether the menu container mboundView10 is visible.
   */
  @Bindable
  protected boolean mShowMenu;

  /**
   * Decides whether tvMore is visible; the concrete binding never derives it from the comment, so
   * callers must set it.
   */
  @Bindable
  protected boolean mShowMore;

  /**
   * Decides whether tvReplyNum is visible.
   */
  @Bindable
  protected boolean mShowAllReply;

  /**
   * Receives an action code when a row view is clicked; it is read at click time, so a null
   * listener simply drops the click.
   */
  @Bindable
  protected CommentActionListener2 mClickListener;

  protected ItemTopicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage,
      ImageView ivAgree,
      TextView nicknameText,
      TextView replyButton,
      LinearLayout replyLayout,
      TextView tvAgreeNum,
      TextView tvContent,
      TextView tvMore,
      TextView tvReplay1,
      TextView tvReplay2,
      TextView tvReplyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.ivAgree = ivAgree;
    this.nicknameText = nicknameText;
    this.replyButton = replyButton;
    this.replyLayout = replyLayout;
    this.tvAgreeNum = tvAgreeNum;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvReplay1 = tvReplay1;
    this.tvReplay2 = tvReplay2;
    this.tvReplyNum = tvReplyNum;
  }

  public abstract void setData(@Nullable TopicCommentBean.DataPage.Result data);

  @Nullable
  public TopicCommentBean.DataPage.Result getData() {
    return mData;
  }

  public abstract void setShowMenu(boolean showMenu);

  public boolean getShowMenu() {
    return mShowMenu;
  }

  public abstract void setShowMore(boolean showMore);

  public boolean getShowMore() {
    return mShowMore;
  }

  public abstract void setShowAllReply(boolean showAllReply);

  public boolean getShowAllReply() {
    return mShowAllReply;
  }

  public abstract void setClickListener(@Nullable CommentActionListener2 clickListener);

  @Nullable
  public CommentActionListener2 getClickListener() {
    return mClickListener;
  }
}
