/*
 * View binding that holds only the root LinearLayout of the money-card placeholder. No child is
 * looked up, so getRoot() is the only way to reach the card.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for layout_placeholder_moneycard. The card shown when there are no vouchers: an
 * invitation to open the money card. The whole card is the click target.
 */
public final class LayoutPlaceholderMoneycardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPlaceholderMoneycardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderMoneycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderMoneycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card root itself. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_placeholder_moneycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderMoneycardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with a ClassCastException if the layout's root is not a LinearLayout. There
    // are no ids to check, so only a null root is rejected.
    return new LayoutPlaceholderMoneycardBinding((LinearLayout) rootView);
  }
}
