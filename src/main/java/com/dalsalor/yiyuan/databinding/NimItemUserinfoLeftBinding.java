/*
 * Declares the views and bindable state of the left-hand message row, leaving the binding work to
 * NimItemUserinfoLeftBindingImpl. The constructor receives each view already found in the layout
 * and keeps it in a public final field for holder code to fill. The six protected variables change
 * only through the abstract setters, which the implementation backs with a dirty bit and a rebind
 * request. The getters return whatever was last set.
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
 * Binding for nim_item_userinfo_left, a message from another member: head image, name (with game
 * server) shown in supportedColor when it is set, the leader mark, labels, time and the flag
 * (showFlag) above the content container the message view holders fill; isSelect tints the row
 * while it is selected.
 */
public abstract class NimItemUserinfoLeftBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final FrameLayout flExtraContainer;

  @NonNull
  public final RoundImageView leftAvatar;

  @NonNull
  public final FrameLayout leftContent;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final OrderLayout olLabelTag;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final LinearLayout userInfoContainer;

  /**
   * Supplies the avatar URL and the name text; while it is non-null the name variable is not
   * shown.
   */
  @Bindable
  protected MessageUserBean mBean;

  @Bindable
  protected boolean mIsLeader;

  @Bindable
  protected boolean mIsSelect;

  /**
   * Used as the name text only while mBean is null.
   */
  @Bindable
  protected CharSequence mName;

  @Bindable
  protected boolean mShowFlag;

  /**
   * A color int; 0 means leftName keeps the text colors it had when the layout was inflated.
   */
  @Bindable
  protected int mSupportedColor;

  /**
   * The views arrive already cast from the implementation's bindings array; _localFieldCount is 0
   * there because no observable field is watched.
   */
  protected NimItemUserinfoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContentContainer, FrameLayout flExtraContainer, RoundImageView leftAvatar, FrameLayout leftContent, TextView leftName, OrderLayout olLabelTag, TextView tvMessageTime, TextView tvTopTitle, LinearLayout userInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentContainer = flContentContainer;
    this.flExtraContainer = flExtraContainer;
    this.leftAvatar = leftAvatar;
    this.leftContent = leftContent;
    this.leftName = leftName;
    this.olLabelTag = olLabelTag;
    this.tvMessageTime = tvMessageTime;
    this.tvTopTitle = tvTopTitle;
    this.userInfoContainer = userInfoContainer;
  }

  /**
   * Each abstract setter is implemented to store the value, mark its own dirty bit and request a
   * rebind, so the views change on the next binding pass and not at once.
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

  public abstract void setSupportedColor(int supportedColor);

  public int getSupportedColor() {
    return mSupportedColor;
  }
}
