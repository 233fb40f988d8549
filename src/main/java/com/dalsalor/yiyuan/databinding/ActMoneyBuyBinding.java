/*
 * Finds the views of the money-card purchase layout and holds them in final fields. inflate builds
 * the view tree and hands it to bind, which looks each required view up by id in field order and,
 * once all twelve are found, passes them with the root to the private constructor. The first
 * lookup that returns null ends the search, and the method throws with that view's resource name,
 * so a binding never exists with a view missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for act_money_buy. Buying a money card: the signed-in account, the card list (under
 * a loading cover until it arrives), the games that take no platform coins, the Alipay / WeChat
 * choice and the pay button.
 */
public final class ActMoneyBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; not exposed as a public field like the other views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RelativeLayout zfb;

  @NonNull
  public final ImageView ivZfbSelect;

  @NonNull
  public final RelativeLayout wx;

  @NonNull
  public final ImageView ivWxSelect;

  @NonNull
  public final TextView okpay;

  private ActMoneyBuyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAccount,
      @NonNull ImageView ivHead, @NonNull TextView tvNickname, @NonNull TextView tvAccount,
      @NonNull RecyclerView rvCard, @NonNull RelativeLayout rlLoading, @NonNull TextView tvDes,
      @NonNull RelativeLayout zfb, @NonNull ImageView ivZfbSelect, @NonNull RelativeLayout wx,
      @NonNull ImageView ivWxSelect, @NonNull TextView okpay) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
    this.tvAccount = tvAccount;
    this.rvCard = rvCard;
    this.rlLoading = rlLoading;
    this.tvDes = tvDes;
    this.zfb = zfb;
    this.ivZfbSelect = ivZfbSelect;
    this.wx = wx;
    this.ivWxSelect = ivWxSelect;
    this.okpay = okpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMoneyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params have no container to be generated against
    // and are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMoneyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the call returns the new root rather than
    // the parent; the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.act_money_buy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMoneyBuyBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // Lookups follow the field order. If, for example, tv_account is absent, cl_account, iv_head
      // and tv_nickname have been found and id still equals R.id.tv_account when the block breaks.
      id = R.id.cl_account;
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.zfb;
      RelativeLayout zfb = rootView.findViewById(id);
      if (zfb == null) {
        break missingId;
      }

      id = R.id.iv_zfb_select;
      ImageView ivZfbSelect = rootView.findViewById(id);
      if (ivZfbSelect == null) {
        break missingId;
      }

      id = R.id.wx;
      RelativeLayout wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.iv_wx_select;
      ImageView ivWxSelect = rootView.findViewById(id);
      if (ivWxSelect == null) {
        break missingId;
      }

      id = R.id.okpay;
      TextView okpay = rootView.findViewById(id);
      if (okpay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActMoneyBuyBinding((LinearLayout) rootView, clAccount, ivHead, tvNickname,
          tvAccount, rvCard, rlLoading, tvDes, zfb, ivZfbSelect, wx, ivWxSelect, okpay);
    }
    // getResourceName gives the full name of the id in the form package:id/entry, so the message
    // names the view rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
