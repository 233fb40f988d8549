/*
 * Declares the cancel and confirm TextViews and the account RecyclerView, together with the static
 * inflate entry points. The three views are handed in by the subclass constructor, taken from the
 * array that mapBindings fills.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_select_account: the list of small accounts of SelectAccountDialog and its two
 * buttons.
 */
public abstract class DialogSelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView rvAccount;

  protected DialogSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, RecyclerView rvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvAccount = rvAccount;
  }

  @NonNull
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not applied. DataBindingUtil
    // picks the concrete binding class from the layout id.
    return ViewDataBinding.<DialogSelectAccountBinding>inflateInternal(inflater, R.layout.dialog_select_account, null, false, component);
  }
}
