/*
 * Declares the included title row's binding and the bubble RecyclerView, together with the static
 * inflate entry points. The subclass passes in both fields; the title row comes in as a binding
 * object so that its passes can be driven from here.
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
 * Binding for dialog_set_bubble: the title row (the item_title_dialog_bottom include) over the grid
 * of chat bubbles of BubbleSettingDialog.
 */
public abstract class DialogSetBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ItemTitleDialogBottomBinding layoutTitle;

  @NonNull
  public final RecyclerView rvBubble;

  protected DialogSetBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTitleDialogBottomBinding layoutTitle, RecyclerView rvBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of layoutTitle right after the field is set, so a rebind
    // requested by the title is routed through here.
    setContainedBinding(this.layoutTitle);
    this.rvBubble = rvBubble;
  }

  @NonNull
  public static DialogSetBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached with no parent; DataBindingUtil maps the layout id to the concrete
    // binding.
    return ViewDataBinding.<DialogSetBubbleBinding>inflateInternal(inflater, R.layout.dialog_set_bubble, null, false, component);
  }
}
