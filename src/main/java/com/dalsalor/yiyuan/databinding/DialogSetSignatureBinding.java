/*
 * Declares the cancel and confirm TextViews and the signature EditText, with the static inflate
 * entry points. The subclass constructor supplies all three from the bindings array, in the
 * parameter order given here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_set_signature: the signature field of SignatureSettingDialog and its two
 * buttons.
 */
public abstract class DialogSetSignatureBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSignature;

  protected DialogSetSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, EditText etSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etSignature = etSignature;
  }

  @NonNull
  public static DialogSetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached with no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<DialogSetSignatureBinding>inflateInternal(inflater, R.layout.dialog_set_signature, null, false, component);
  }
}
