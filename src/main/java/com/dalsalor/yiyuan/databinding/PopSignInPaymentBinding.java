/*
 * Declares a payment layout binding that exposes a close image, two RecyclerViews and a pay
 * TextView. The binding has no bindable values; callers use the views directly, for example by
 * setting adapters on the lists. Every inflate overload funnels into inflateInternal, which
 * inflates the layout and returns the mapped subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yuewan.sfgdt01.R;

/**
 * Binding for pop_sign_in_payment, the money card's payment pop-up: the cards to choose from (shown on demand), the pay types and the pay button.
 */
public abstract class PopSignInPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvPay;

  /**
   * The four views come from the subclass's binding array, in the order they are listed here.
   */
  protected PopSignInPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvCard, RecyclerView rvPayType, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCard = rvCard;
    this.rvPayType = rvPayType;
    this.tvPay = tvPay;
  }

  @NonNull
  public static PopSignInPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSignInPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PopSignInPaymentBinding>inflateInternal(inflater, R.layout.pop_sign_in_payment, root, attachToRoot, component);
  }

  @NonNull
  public static PopSignInPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the returned root, for example
    // as a pop-up's content.
    return inflate(inflater, null, false);
  }
}
