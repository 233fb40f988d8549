/*
 * Exposes the close button, the web view and the nested title binding of the price protection
 * rules dialog. inflate creates the concrete binding. Because the title bar has a binding of its
 * own, it is registered as contained, so its updates run as part of this binding's passes.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_price_protect_rules: the title bar (the dialog_single_title include), the
 * close button and the web view with the price protection rules.
 */
public abstract class DialogPriceProtectRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final DialogSingleTitleBinding titleBar;

  @NonNull
  public final WebView webView;

  protected DialogPriceProtectRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, DialogSingleTitleBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.titleBar = titleBar;
    // Must follow the assignment. Registering makes this binding the child's container, so the
    // title bar's rebinds are driven from here.
    setContainedBinding(this.titleBar);
    this.webView = webView;
  }

  @NonNull
  public static DialogPriceProtectRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPriceProtectRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPriceProtectRulesBinding>inflateInternal(inflater, R.layout.dialog_price_protect_rules, null, false, component);
  }
}
