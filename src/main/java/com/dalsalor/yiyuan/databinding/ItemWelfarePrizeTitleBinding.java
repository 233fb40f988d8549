/*
 * Gives typed access to the single text view of the prize group title layout and inflates that
 * layout through the data binding library. A subclass fills tvTitle from the mapped views when it
 * is built.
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
 * SelectPrizeAdapter inflates it for SelectPrizeTitleViewHolder, which writes the group's heading
 * into tvTitle; it has no variables.
 */
public abstract class ItemWelfarePrizeTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemWelfarePrizeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWelfarePrizeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelfarePrizeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the three-argument overload, this one lets the caller pass its own binding component,
    // which is handed on to the created binding.
    return ViewDataBinding.<ItemWelfarePrizeTitleBinding>inflateInternal(inflater, R.layout.item_welfare_prize_title, root, attachToRoot, component);
  }
}
