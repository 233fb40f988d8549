/*
 * Declares the included title row's binding and the frame RecyclerView, plus the static inflate
 * entry points. Both fields come from the subclass constructor, and the title row arrives as a
 * binding object so that its passes can be driven by this one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_set_frame: the title row (the item_title_dialog_bottom include) over the grid
 * of head frames of FrameSettingDialog.
 */
public abstract class DialogSetFrameBinding extends ViewDataBinding {
  @NonNull
  public final ItemTitleDialogBottomBinding layoutTitle;

  @NonNull
  public final RecyclerView rvFrame;

  protected DialogSetFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTitleDialogBottomBinding layoutTitle, RecyclerView rvFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers this binding as layoutTitle's container once the field holds it, so the child's
    // rebind requests go through here.
    setContainedBinding(this.layoutTitle);
    this.rvFrame = rvFrame;
  }

  @NonNull
  public static DialogSetFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the concrete class is chosen by layout id.
    return ViewDataBinding.<DialogSetFrameBinding>inflateInternal(inflater, R.layout.dialog_set_frame, null, false, component);
  }
}
