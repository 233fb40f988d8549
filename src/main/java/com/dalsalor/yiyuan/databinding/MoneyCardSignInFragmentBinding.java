/*
 * Declares the five views of the sign-in layout and inflates it through the data binding library.
 * A subclass finds the views and hands them to the constructor, which keeps each in a final field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yuewan.sfgdt01.R;

/**
 * Binding for money_card_sign_in_fragment: the daily coins, the sign-in days, the sign-in button
 * and the adverts of MoneyCardSignInFragment.
 */
public abstract class MoneyCardSignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final LinearLayout layoutAdvert;

  @NonNull
  public final RecyclerView rvAdList;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final TextView tvDailyCoin;

  /**
   * Each view is stored as given; the casts to these types happen in the caller.
   */
  protected MoneyCardSignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSignIn, LinearLayout layoutAdvert, RecyclerView rvAdList, RecyclerView rvSignIn, TextView tvDailyCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.layoutAdvert = layoutAdvert;
    this.rvAdList = rvAdList;
    this.rvSignIn = rvSignIn;
    this.tvDailyCoin = tvDailyCoin;
  }

  @NonNull
  public static MoneyCardSignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one has been set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyCardSignInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout parameters. The view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<MoneyCardSignInFragmentBinding>inflateInternal(inflater, R.layout.money_card_sign_in_fragment, root, attachToRoot, component);
  }
}
