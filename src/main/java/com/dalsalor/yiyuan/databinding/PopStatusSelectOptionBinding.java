/*
 * Declares the binding contract for the pop_status_select_option layout: two option TextViews and
 * one bindable boolean, mSelected, which isSelected reads. PopStatusSelectOptionBindingImpl
 * implements setSelected and recolours the two texts from the flag. Both inflate methods end in
 * ViewDataBinding.inflateInternal, and the one-argument form passes the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

public abstract class PopStatusSelectOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView secondOptionText;

  @Bindable
  public boolean mSelected;

  public PopStatusSelectOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstOptionText, TextView secondOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOptionText = firstOptionText;
    this.secondOptionText = secondOptionText;
  }

  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return this.mSelected;
  }

  @NonNull
  public static PopStatusSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopStatusSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a view
    // hierarchy itself.
    return ViewDataBinding.<PopStatusSelectOptionBinding>inflateInternal(inflater, R.layout.pop_status_select_option, null, false, component);
  }
}
