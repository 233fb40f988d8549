/*
 * Declares the data binding for float_small_game, which holds a TextView and an ImageView found
 * when the layout is inflated and has no bindable variables. FloatSmallGameBindingImpl supplies
 * both views from its mapped bindings array.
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
 * Binding for float_small_game, a floating game entry of RecommendFragment with its countdown.
 */
public abstract class FloatSmallGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdown;

  @NonNull
  public final ImageView icon;

  protected FloatSmallGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countdown, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.icon = icon;
  }

  @NonNull
  public static FloatSmallGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatSmallGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned binding's root.
    return ViewDataBinding.<FloatSmallGameBinding>inflateInternal(inflater, R.layout.float_small_game, null, false, component);
  }
}
