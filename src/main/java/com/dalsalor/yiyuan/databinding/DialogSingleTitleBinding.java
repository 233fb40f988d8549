package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_single_title, the single-line title of a dialog; dialog_price_protect_rules
 * includes it as its title bar and sets titleText.
 */
public abstract class DialogSingleTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected DialogSingleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
