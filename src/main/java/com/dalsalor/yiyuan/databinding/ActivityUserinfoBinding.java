/*
 * Declares the binding for activity_userinfo: two switch views from the layout and five bound
 * values. The values are the user data, two privacy flags, a price flag and a click listener. Each
 * is exposed through a getter and an abstract setter that the subclass implements. The setters
 * mark dirty bits and request a rebind, so writing the protected fields directly updates no view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.common.ui.mine.handler.ItemClickListener;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.yuewan.sfgdt01.R;

/**
 * Binding for activity_userinfo, the account page of UserInfoActivity: head image, nickname, sex,
 * birthday and phone of data, the two privacy switches, and rows that report their number to
 * onItemClicked (1 head image, 2 nickname, 3 phone, 4 real name, 5 password, 6 log out, 7 birthday,
 * 8 sex, 9 head frame, 10 chat bubble). isShowPrice is kept for the activity.
 */
public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchPrivacy;

  @NonNull
  public final SwitchCompat switchSecond;

  @Bindable
  protected UserData mData;

  /**
   * Boxed, so null is a third possible state besides true and false; isSecondSetting is a
   * primitive and starts as false.
   */
  @Bindable
  protected Boolean mIsPrivateSetting;

  @Bindable
  protected boolean mIsSecondSetting;

  @Bindable
  protected boolean mIsShowPrice;

  @Bindable
  protected ItemClickListener mOnItemClicked;

  /**
   * Gets the two switches already located by the subclass; the other views are held only there.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchPrivacy, SwitchCompat switchSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchPrivacy = switchPrivacy;
    this.switchSecond = switchSecond;
  }

  public abstract void setData(@Nullable UserData data);

  @Nullable
  public UserData getData() {
    return mData;
  }

  public abstract void setIsPrivateSetting(@Nullable Boolean isPrivateSetting);

  /**
   * Returns null until setIsPrivateSetting has been called.
   */
  @Nullable
  public Boolean getIsPrivateSetting() {
    return mIsPrivateSetting;
  }

  public abstract void setIsSecondSetting(boolean isSecondSetting);

  public boolean getIsSecondSetting() {
    return mIsSecondSetting;
  }

  public abstract void setIsShowPrice(boolean isShowPrice);

  public boolean getIsShowPrice() {
    return mIsShowPrice;
  }

  public abstract void setOnItemClicked(@Nullable ItemClickListener onItemClicked);

  @Nullable
  public ItemClickListener getOnItemClicked() {
    return mOnItemClicked;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }
}
