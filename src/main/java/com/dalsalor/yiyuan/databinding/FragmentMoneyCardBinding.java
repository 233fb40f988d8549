/*
 * Exposes the two TextViews of fragment_money_card as public fields. Its inflate overloads all end
 * in ViewDataBinding.inflateInternal with the fragment_money_card layout. The one-argument form
 * passes a null parent and false. The three-argument form adds DataBindingUtil's default
 * component, and the deprecated four-argument form uses the component given. The concrete binding
 * that comes back is built from the inflated tree.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for fragment_money_card, the money-card page of the "my" tab's card pager: the card's tips and today's state.
 */
public abstract class FragmentMoneyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCardTips;

  @NonNull
  public final TextView tvCardAction;

  /**
   * The subclass passes the views it found in the tree, and they are stored as given.
   */
  protected FragmentMoneyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCardTips, TextView tvCardAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardTips = tvCardTips;
    this.tvCardAction = tvCardAction;
  }

  @NonNull
  public static FragmentMoneyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoneyCardBinding>inflateInternal(inflater, R.layout.fragment_money_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any parent, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }
}
