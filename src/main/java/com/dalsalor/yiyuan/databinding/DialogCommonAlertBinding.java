/*
 * Gives a dialog typed access to the inflated alert layout. inflate loads dialog_common_alert
 * through the data binding library, which builds the concrete binding; the dialog then reads the
 * two buttons and pushes its strings through the abstract setters. DialogCommonAlertBindingImpl
 * implements those setters and stores each value in the matching protected field. The getters here
 * return those fields, so each one returns null until its setter has run.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_common_alert, the two-button alert of CommonAlertDialog: title, subtitle and
 * content are bound text, each hidden while empty; btnLeft and btnRight get their listeners from
 * the dialog.
 */
public abstract class DialogCommonAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * The two button views come from the subclass, which takes them out of the array of mapped
   * views; _localFieldCount is the number of observed fields, passed on to ViewDataBinding.
   */
  protected DialogCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, TextView btnRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated view is added to root; otherwise
    // root only supplies layout params for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAlertBinding>inflateInternal(inflater, R.layout.dialog_common_alert, root, attachToRoot, component);
  }
}
