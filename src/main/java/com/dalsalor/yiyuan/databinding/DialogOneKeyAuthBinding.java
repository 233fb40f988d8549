/*
 * Gives the code that shows the one-key auth dialog typed access to its confirm button and two
 * description texts. A caller gets an instance from inflate, which builds the concrete binding
 * from the layout; the constructor fills the three final fields once and they never change
 * afterwards.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_one_key_auth: the explanation of OneKeyAuthDialog and its confirm button.
 */
public abstract class DialogOneKeyAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView desc1View;

  @NonNull
  public final TextView desc3View;

  /**
   * The subclass passes the views it cast from its mapped slots, and each one is stored once here.
   */
  protected DialogOneKeyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmView, TextView desc1View, TextView desc3View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmView = confirmView;
    this.desc1View = desc1View;
    this.desc3View = desc3View;
  }

  @NonNull
  public static DialogOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so this one-argument call is the usual entry point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogOneKeyAuthBinding>inflateInternal(inflater, R.layout.dialog_one_key_auth, null, false, component);
  }
}
