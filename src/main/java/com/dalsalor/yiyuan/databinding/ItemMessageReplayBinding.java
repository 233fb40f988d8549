/*
 * Defines the binding for one reply row: it exposes eight views and four bindable values, which
 * are the reply bean, a CommentActionListener2, and two flags that decide whether the long-press
 * menu and the reply button are visible. Static inflate methods build the concrete binding from
 * the item_message_replay layout. The subclass implements the four setters and applies them to the
 * views; each getter returns the stored value.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2;
import com.yuewan.sfgdt01.R;

/**
 * One reply on the reply page: avatar, nickname, likes, time and a reply button. The adapter
 * writes the reply text itself. A long press opens a menu with "reply" and "report".
 */
public abstract class ItemMessageReplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ConstraintLayout longPressLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvAgreeNum;

  @Bindable
  protected MessageReplayBean.Data mData;

  /**
   * Receives click codes from the agree icon, the agree count and two menu views; while it is null
   * those clicks do nothing.
   */
  @Bindable
  protected CommentActionListener2 mListener;

  /**
   * Both flags start false, so until they are set the first rebind hides the long-press menu and
   * the reply button.
   */
  @Bindable
  protected boolean mLongPressed;

  @Bindable
  protected boolean mReplyShown;

  protected ItemMessageReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      ImageView headImage,
      ImageView ivAgree,
      ConstraintLayout longPressLayout,
      TextView nicknameText,
      TextView replyButton,
      TextView timeText,
      TextView tvAgreeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.headImage = headImage;
    this.ivAgree = ivAgree;
    this.longPressLayout = longPressLayout;
    this.nicknameText = nicknameText;
    this.replyButton = replyButton;
    this.timeText = timeText;
    this.tvAgreeNum = tvAgreeNum;
  }

  public abstract void setData(@Nullable MessageReplayBean.Data data);

  @Nullable
  public MessageReplayBean.Data getData() {
    return mData;
  }

  public abstract void setListener(@Nullable CommentActionListener2 listener);

  @Nullable
  public CommentActionListener2 getListener() {
    return mListener;
  }

  public abstract void setLongPressed(boolean longPressed);

  public boolean getLongPressed() {
    return mLongPressed;
  }

  public abstract void setReplyShown(boolean replyShown);

  public boolean getReplyShown() {
    return mReplyShown;
  }

  @NonNull
  public static ItemMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater, which attaches the row when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMessageReplayBinding>inflateInternal(inflater, R.layout.item_message_replay, root, attachToRoot, component);
  }
}
