/*
 * Declares the status dialog's two button views and a single bindable ShareGroupBean that the
 * generated subclass reads for the result image and text. The bean is written only through the
 * abstract setBean, and inflate creates the binding through the data binding inflater without a
 * parent.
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

import com.dalsalor.yiyuan.bean.chart.ShareGroupBean;
import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_share_group_status: the result icon and text of a group share (bean) with the
 * buttons of NimShareStatusDialog.
 */
public abstract class DialogShareGroupStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnGoGroup;

  @Bindable
  protected ShareGroupBean mBean;

  protected DialogShareGroupStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnGoGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGoGroup = btnGoGroup;
  }

  /**
   * The view updates on the next binding pass, not during this call.
   */
  public abstract void setBean(@Nullable ShareGroupBean bean);

  @Nullable
  public ShareGroupBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogShareGroupStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareGroupStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root is returned detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<DialogShareGroupStatusBinding>inflateInternal(inflater, R.layout.dialog_share_group_status, null, false, component);
  }
}
