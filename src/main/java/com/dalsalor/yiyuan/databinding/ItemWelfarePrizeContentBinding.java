/*
 * Holds the check box and the text view of the prize item layout as final fields and offers the
 * calls that inflate that layout through the data binding library. The fields are filled once, by
 * a subclass that finds the views in the inflated tree.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * SelectPrizeAdapter inflates it for SelectPrizeContentViewHolder, which shows the prize in tvPrize
 * and its chosen state in cbSelect; it has no variables.
 */
public abstract class ItemWelfarePrizeContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.TextView tvPrize;

  /**
   * Called only with views that the subclass has already located and cast. The fields cannot be
   * reassigned afterwards.
   */
  protected ItemWelfarePrizeContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelect, android.widget.TextView tvPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvPrize = tvPrize;
  }

  @NonNull
  public static ItemWelfarePrizeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelfarePrizeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public overloads end here. inflateInternal inflates item_welfare_prize_content and
    // returns the binding that the registered mapper builds for its root.
    return ViewDataBinding.<ItemWelfarePrizeContentBinding>inflateInternal(inflater, R.layout.item_welfare_prize_content, root, attachToRoot, component);
  }
}
