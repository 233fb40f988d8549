/*
 * Holds the share dialog's cancel TextView, share LinearLayout and icon ImageView, plus two
 * bindable strings, btnDesc and content. Writes to those strings go through abstract setters
 * implemented by the concrete binding for the layout. The getters only return the protected
 * fields, which stay null until assigned.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_share_app: the text of ShareToAppDialog, and the share button with the target
 * app's icon and the label btnDesc.
 */
public abstract class DialogShareAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView ivShareIcon;

  @Bindable
  protected String mBtnDesc;

  @Bindable
  protected String mContent;

  protected DialogShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, LinearLayout btnShare, ImageView ivShareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.ivShareIcon = ivShareIcon;
  }

  /**
   * Abstract: storing the value and refreshing views are left to the concrete binding.
   */
  public abstract void setBtnDesc(@Nullable String btnDesc);

  @Nullable
  public String getBtnDesc() {
    // Null until something assigns mBtnDesc.
    return mBtnDesc;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; DataBindingUtil picks the concrete class from the
    // layout id.
    return ViewDataBinding.<DialogShareAppBinding>inflateInternal(inflater, R.layout.dialog_share_app, null, false, component);
  }
}
