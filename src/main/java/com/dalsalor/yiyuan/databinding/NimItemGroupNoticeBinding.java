/*
 * Holds the title, content and time text views of a notice row and inflates nim_item_group_notice
 * through the data binding runtime. There are no bindable variables, so text reaches these views
 * only through the public fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for nim_item_group_notice, a notice row of the group notice list.
 */
public abstract class NimItemGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * The implementation supplies these from its bindings array in the order content, time, title.
   */
  protected NimItemGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNoticeContent, TextView tvNoticeTime, TextView tvNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @NonNull
  public static NimItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding from the app's mapper, and the component is
    // passed along with it.
    return ViewDataBinding.<NimItemGroupNoticeBinding>inflateInternal(inflater, R.layout.nim_item_group_notice, root, attachToRoot, component);
  }
}
