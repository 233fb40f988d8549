/*
 * Declares the share-to-group dialog's two button views and the three bindable strings that the
 * generated subclass turns into view content. Setters are abstract so that each write goes through
 * the subclass's dirty-flag bookkeeping, while getters read the protected fields directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_share_group, where NimShareGroupDialog confirms sharing a link to a group: the
 * group's icon and name and the link text in content.
 */
public abstract class DialogShareGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSend;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mName;

  protected DialogShareGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change
   * later and not during this call.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static DialogShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    // inflateInternal builds the subclass for this layout through the binding mapper.
    return ViewDataBinding.<DialogShareGroupBinding>inflateInternal(inflater, R.layout.dialog_share_group, null, false, component);
  }
}
