/*
 * Declares the twelve views of the new-user gift card as fixed fields, plus the two inflate
 * overloads that create it through ViewDataBinding.inflateInternal. The concrete binding's
 * constructor sets the fields once, in the order of this constructor's parameters. The class has
 * no bindable variables, so nothing here writes to these views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * New-user gift card of the recommend page. NewUserGiftViewHolder fills every view itself: task
 * text, icon, current and struck-through price, status, the hour/minute/second countdown and the
 * receive button.
 */
public abstract class ItemNewUserGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llyCountdown;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDiscardPrice;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskDesc;

  /**
   * The parameters must arrive in this order. The views are passed by position, so swapping two of
   * the same type would still compile but show data in the wrong view.
   */
  protected ItemNewUserGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivRule, LinearLayout llyCountdown, TextView tvCountdown,
      TextView tvCurrentPrice, TextView tvDiscardPrice, TextView tvReceive, TextView tvHour,
      TextView tvMinute, TextView tvSecond, TextView tvStatus, TextView tvTaskDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivRule = ivRule;
    this.llyCountdown = llyCountdown;
    this.tvCountdown = tvCountdown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDiscardPrice = tvDiscardPrice;
    this.tvReceive = tvReceive;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvStatus = tvStatus;
    this.tvTaskDesc = tvTaskDesc;
  }

  @NonNull
  public static ItemNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default DataBindingComponent; this class has no one-argument overload, so
    // callers always give a parent and an attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_new_user_gift under root, attaching it only if attachToRoot is true, and
    // returns its binding as this type.
    return ViewDataBinding.<ItemNewUserGiftBinding>inflateInternal(inflater, R.layout.item_new_user_gift, root, attachToRoot, component);
  }
}
