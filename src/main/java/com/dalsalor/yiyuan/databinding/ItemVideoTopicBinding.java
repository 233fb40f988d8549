package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Mapped by DataBinderMapperImpl; no code of the app inflates it or sets anything on it, so
 * it holds only its root.
 */
public abstract class ItemVideoTopicBinding extends ViewDataBinding {
  protected ItemVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
