package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for nim_fetch_more_item, the row at the top of the chat that loads older messages;
 * loading swaps its text for a progress wheel.
 */
public abstract class NimFetchMoreItemBinding extends ViewDataBinding {
  @Bindable
  protected boolean mLoading;

  protected NimFetchMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }
}
