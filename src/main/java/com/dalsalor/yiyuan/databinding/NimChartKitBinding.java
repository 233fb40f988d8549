package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for nim_chart_kit: the grid of chat tools (photo and the like) that ChartInputModel
 * fills with its KitAdapter.
 */
public abstract class NimChartKitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView kitRecyclerView;

  protected NimChartKitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView kitRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kitRecyclerView = kitRecyclerView;
  }
}
