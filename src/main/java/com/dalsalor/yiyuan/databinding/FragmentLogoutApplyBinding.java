/*
 * Declares the binding for the fragment_logout_apply layout and exposes its nextView text view.
 * Its inflate overloads build the binding through ViewDataBinding, using either the default or a
 * given component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

public abstract class FragmentLogoutApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextView;

  public FragmentLogoutApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextView = nextView;
  }

  @NonNull
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentLogoutApplyBinding>inflateInternal(inflater, R.layout.fragment_logout_apply, null, false, component);
  }
}
