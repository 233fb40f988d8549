/*
 * Declares the role RecyclerView and the included title row's own binding, along with the static
 * inflate entry points. The subclass constructor supplies both fields from the bindings array,
 * where the title row arrives as a binding object, not a View.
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
 * Binding for dialog_select_role: the title row (the item_title_dialog_bottom include) over the
 * list of game roles of SelectRoleDialog.
 */
public abstract class DialogSelectRoleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ItemTitleDialogBottomBinding titleLayout;

  protected DialogSelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ItemTitleDialogBottomBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    // Makes this binding the container of the title binding, so a rebind the title row requests is
    // routed through this one. It must follow the assignment because it reads the field.
    setContainedBinding(this.titleLayout);
  }

  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and detached; DataBindingUtil chooses the concrete class for the
    // layout.
    return ViewDataBinding.<DialogSelectRoleBinding>inflateInternal(inflater, R.layout.dialog_select_role, null, false, component);
  }
}
