package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_div_e0e0e0, a divider in #E0E0E0. No screen of the app includes it by code, so
 * the binding holds no views.
 */
public abstract class LayoutDivE0e0e0Binding extends ViewDataBinding {
  protected LayoutDivE0e0e0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
