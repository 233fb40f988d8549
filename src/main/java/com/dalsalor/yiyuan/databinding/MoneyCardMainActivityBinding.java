/*
 * Declares the money-card page's views and a bound alpha value, and inflates its layout through
 * the data binding library. A subclass finds the views and hands them to the constructor, which
 * keeps each one in a final field. That subclass also implements setAlpha, which stores the value
 * that getAlpha reads and schedules the title update.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.yuewan.sfgdt01.R;

/**
 * Binding for money_card_main_activity, the money-card page of MoneyCardMainActivity: a collapsing
 * header with the card's validity, the coins received and the purchase button, the pager of the
 * sign-in page, and a title bar whose background (vTitleBar) and title (alpha) fade in as the
 * header scrolls away.
 */
public abstract class MoneyCardMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final View vStatusBarTop;

  @NonNull
  public final View vTitleBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected float mAlpha;

  /**
   * _localFieldCount tells the base class how many observable objects it may watch. Each view must
   * already be cast to the declared type.
   */
  protected MoneyCardMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView ivBack, TextView tvPurchase, TextView tvReceived, TextView tvRule, TextView tvValidTime, View vStatusBarTop, View vTitleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.tvPurchase = tvPurchase;
    this.tvReceived = tvReceived;
    this.tvRule = tvRule;
    this.tvValidTime = tvValidTime;
    this.vStatusBarTop = vStatusBarTop;
    this.vTitleBar = vTitleBar;
    this.viewPager = viewPager;
  }

  public abstract void setAlpha(float alpha);

  /**
   * Returns 0f until setAlpha is first called, because mAlpha has no initial value.
   */
  public float getAlpha() {
    return mAlpha;
  }

  @NonNull
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyCardMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the root is not attached and gets no parent-based layout
    // parameters, which suits passing it to setContentView or adding it by hand.
    return ViewDataBinding.<MoneyCardMainActivityBinding>inflateInternal(inflater, R.layout.money_card_main_activity, null, false, component);
  }
}
