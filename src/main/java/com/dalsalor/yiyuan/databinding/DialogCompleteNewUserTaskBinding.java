/*
 * Typed holder for the reward dialog's close image, receive button and reward text. inflate loads
 * dialog_complete_new_user_task through the data binding library and returns the concrete binding
 * created for that layout. Inflation always uses a null parent without attaching, so the caller
 * must attach the returned root itself and set text and listeners directly on the three public
 * views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_complete_new_user_task: the reward text of CompleteNewUserTaskDialog with its
 * receive and close buttons.
 */
public abstract class DialogCompleteNewUserTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView tvReward;

  /**
   * btnClose is an ImageView while the other two are TextViews; the subclass passes them in this
   * order.
   */
  protected DialogCompleteNewUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, TextView btnReceive, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReceive = btnReceive;
    this.tvReward = tvReward;
  }

  @NonNull
  public static DialogCompleteNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompleteNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCompleteNewUserTaskBinding>inflateInternal(inflater, R.layout.dialog_complete_new_user_task, null, false, component);
  }
}
