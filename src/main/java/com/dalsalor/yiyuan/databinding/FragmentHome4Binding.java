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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.common.ui.mine.handler.ItemClickListener;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.yuewan.sfgdt01.R;

/**
 * Binding for fragment_home_4, the "my" page of MyFragment. FragmentHome4BindingImpl binds the
 * variables under the names it was written with (avatarUrl, loggedIn, showFlag, clickHandler,
 * firstLogin, vipFlag); MyFragment sets the same variables under its own names, which the
 * methods at the end of this class hand on: the group count text and its badge, the "@" mark,
 * the menu click handler and the menu rows. layoutAuth is the money-card pager that MyFragment
 * reads as viewPager; it shows for ordinary users only.
 */
public abstract class FragmentHome4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvCardAction;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final LinearLayout layoutDivider1;

  @NonNull
  public final RoundImageView imgAvatar;

  @NonNull
  public final Space cardTagView;

  @NonNull
  public final TextView tvCardTips;

  @NonNull
  public final TextView tvAvatarUrl;

  @NonNull
  public final TextView viewFirstLogin;

  @NonNull
  public final View communityRedPoint;

  @NonNull
  public final CatchViewPage layoutAuth;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected boolean mLoggedIn;

  @Bindable
  protected UserData mUserData;

  @Bindable
  protected boolean mShowFlag;

  @Bindable
  protected ItemClickListener mClickHandler;

  @Bindable
  protected boolean mFirstLogin;

  @Bindable
  protected boolean mVipFlag;

  @Bindable
  protected int mStatusBarHeight;

  protected FragmentHome4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMessage, TextView tvCardAction, ImageView imgCoupon, LinearLayout layoutDivider1,
      RoundImageView imgAvatar, Space cardTagView, TextView tvCardTips, TextView tvAvatarUrl,
      TextView viewFirstLogin, View communityRedPoint, CatchViewPage layoutAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.tvCardAction = tvCardAction;
    this.imgCoupon = imgCoupon;
    this.layoutDivider1 = layoutDivider1;
    this.imgAvatar = imgAvatar;
    this.cardTagView = cardTagView;
    this.tvCardTips = tvCardTips;
    this.tvAvatarUrl = tvAvatarUrl;
    this.viewFirstLogin = viewFirstLogin;
    this.communityRedPoint = communityRedPoint;
    this.layoutAuth = layoutAuth;
  }

  /**
   * The money-card pager, as MyFragment names it.
   */
  @NonNull
  public CatchViewPage getViewPager() {
    return layoutAuth;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  public abstract void setLoggedIn(boolean loggedIn);

  public abstract void setUserData(@Nullable UserData userData);

  @Nullable
  public UserData getUserData() {
    return mUserData;
  }

  public abstract void setShowFlag(boolean showFlag);

  public abstract void setClickHandler(@Nullable ItemClickListener clickHandler);

  public abstract void setFirstLogin(boolean firstLogin);

  public abstract void setVipFlag(boolean vipFlag);

  /**
   * Text of the group-chat badge (tvAvatarUrl).
   */
  public void setGroupCount(@Nullable String groupCount) {
    setAvatarUrl(groupCount);
  }

  /**
   * Shows or hides the group-chat badge.
   */
  public void setShowGroupCount(boolean showGroupCount) {
    setLoggedIn(showGroupCount);
  }

  /**
   * Shows the "@" mark next to the group chats.
   */
  public void setHasAitMessage(boolean hasAitMessage) {
    setFirstLogin(hasAitMessage);
  }

  /**
   * Receives the item code of every menu entry that is tapped.
   */
  public void setOnItemClick(@Nullable ItemClickListener onItemClick) {
    setClickHandler(onItemClick);
  }

  /**
   * Shows the group-chat and community rows with their dividers.
   */
  public void setShowMenu(boolean showMenu) {
    setVipFlag(showMenu);
  }

  /**
   * The page is drawn under the status bar: its height becomes the root's top padding.
   */
  public void setStatusBarHeight(int statusBarHeight) {
    mStatusBarHeight = statusBarHeight;
    View root = getRoot();
    root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(),
        root.getPaddingBottom());
  }

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHome4Binding>inflateInternal(inflater, R.layout.fragment_home_4, root, attachToRoot, component);
  }
}
