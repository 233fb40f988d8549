package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_div_fafafa, a divider in #FAFAFA. No screen of the app includes it by code, so
 * the binding holds no views.
 */
public abstract class LayoutDivFafafaBinding extends ViewDataBinding {
  protected LayoutDivFafafaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
