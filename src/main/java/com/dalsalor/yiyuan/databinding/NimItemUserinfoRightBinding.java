/*
 * Declares the views and bindable state of the right-hand message row, whose binding work lives in
 * NimItemUserinfoRightBindingImpl. It takes its views from that implementation's bindings array
 * and exposes them as public final fields for holder code. Five protected variables change only
 * through the abstract setters, which mark a dirty bit and request a rebind, and the getters
 * return the last values set. There is no supportedColor here, so the name color stays as
 * inflated.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.MessageUserBean;

/**
 * Binding for nim_item_userinfo_right, a message of the user: the mirror of nim_item_userinfo_left.
 */
public abstract class NimItemUserinfoRightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final FrameLayout flExtraContainer;

  @NonNull
  public final OrderLayout olLabelTag;

  @NonNull
  public final RoundImageView rightAvatar;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final LinearLayout userInfoContainer;

  /**
   * Gives the avatar URL and the name text; the name variable is shown only while this is null.
   */
  @Bindable
  protected MessageUserBean mBean;

  @Bindable
  protected boolean mIsLeader;

  @Bindable
  protected boolean mIsSelect;

  @Bindable
  protected CharSequence mName;

  @Bindable
  protected boolean mShowFlag;

  /**
   * _localFieldCount is 0 from the implementation, since no observable field is tracked.
   */
  protected NimItemUserinfoRightBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContentContainer, FrameLayout flExtraContainer, OrderLayout olLabelTag, RoundImageView rightAvatar, TextView rightName, TextView tvMessageTime, TextView tvTopTitle, LinearLayout userInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentContainer = flContentContainer;
    this.flExtraContainer = flExtraContainer;
    this.olLabelTag = olLabelTag;
    this.rightAvatar = rightAvatar;
    this.rightName = rightName;
    this.tvMessageTime = tvMessageTime;
    this.tvTopTitle = tvTopTitle;
    this.userInfoContainer = userInfoContainer;
  }

  /**
   * Setters take effect on the next binding pass, not at once.
   */
  public abstract void setBean(@Nullable MessageUserBean bean);

  @Nullable
  public MessageUserBean getBean() {
    return mBean;
  }

  public abstract void setIsLeader(boolean isLeader);

  public boolean getIsLeader() {
    return mIsLeader;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setName(@Nullable CharSequence name);

  @Nullable
  public CharSequence getName() {
    return mName;
  }

  public abstract void setShowFlag(boolean showFlag);

  public boolean getShowFlag() {
    return mShowFlag;
  }
}
