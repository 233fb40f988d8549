package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for nim_item_report_type. No screen of the app inflates this layout or reads its views,
 * so the binding holds no views and no variables; the mapper still builds it from the root tag.
 */
public abstract class NimItemReportTypeBinding extends ViewDataBinding {
  protected NimItemReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
