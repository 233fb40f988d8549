/*
 * Holds the views and three display switches of the group nickname screen. The view fields are set
 * once by the subclass constructor. The abstract setters are implemented there: each stores its
 * value and schedules a rebind that updates visibility. Each getter returns the last stored value,
 * even before that rebind has run.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yuewan.sfgdt01.R;

/**
 * Binding for act_group_nick_setting, where GroupNickSettingActivity edits the nickname used in a
 * group. isMaxLength shows the length warning, showAccounts swaps the "use a role name" link for
 * the list of game roles, and isLoading shows the progress while the nickname is saved.
 */
public abstract class ActGroupNickSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final TextView tvShowAccounts;

  /**
   * Each boolean starts false, so the first bind hides the progress and the warning and shows the
   * role-name link rather than the list.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsMaxLength;

  @Bindable
  protected boolean mShowAccounts;

  /**
   * The subclass passes these views in this order from its mapped array.
   */
  protected ActGroupNickSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, EditText etNickName, ImageView ivClear, RecyclerView rvAccounts, TextView tvShowAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etNickName = etNickName;
    this.ivClear = ivClear;
    this.rvAccounts = rvAccounts;
    this.tvShowAccounts = tvShowAccounts;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsMaxLength(boolean isMaxLength);

  public boolean getIsMaxLength() {
    return mIsMaxLength;
  }

  public abstract void setShowAccounts(boolean showAccounts);

  public boolean getShowAccounts() {
    return mShowAccounts;
  }

  @NonNull
  public static ActGroupNickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupNickSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActGroupNickSettingBinding>inflateInternal(inflater, R.layout.act_group_nick_setting, null, false, component);
  }
}
