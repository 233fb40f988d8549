package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_title_dialog_bottom, the title row of the bottom dialogs dialog_select_role and
 * dialog_set_frame, which set tvTitle.
 */
public abstract class ItemTitleDialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemTitleDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
