/*
 * Finds the recharge screen's sixteen child views by id under a LinearLayout root and keeps them
 * in final fields, so screen code reads them without repeated lookups. The inflater is always
 * called with attachToParent false; inflate adds the view to the parent itself only when asked,
 * then passes the root to bind. bind looks up each id in turn and either returns the filled
 * binding or throws for the first id it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for act_yyrecharge. Platform-coin recharge: the account with its balance and bonus
 * coins, a grid of amounts or a typed amount, the WeChat / Alipay choice, the recharge details and
 * rules links, and the pay button showing the price.
 */
public final class ActYyrechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the LinearLayout type, which matches the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView czmx;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGivePtb;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final RecyclerView rvRecharge;

  /**
   * The binding only holds this view and does no checks on its text, which may be empty or not a
   * number.
   */
  @NonNull
  public final EditText etPtb;

  /**
   * Each payment method has three bound views: its row, a background layout and a select mark.
   */
  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final RelativeLayout bgAli;

  @NonNull
  public final ImageView ivAliSelect;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout bgWx;

  @NonNull
  public final ImageView ivWxSelect;

  @NonNull
  public final TextView tvWxTip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPay;

  private ActYyrechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView czmx,
      @NonNull TextView tvAccount, @NonNull TextView tvBalance, @NonNull TextView tvGivePtb,
      @NonNull ImageView ivRules, @NonNull RecyclerView rvRecharge, @NonNull EditText etPtb,
      @NonNull LinearLayout llAli, @NonNull RelativeLayout bgAli, @NonNull ImageView ivAliSelect,
      @NonNull LinearLayout llWx, @NonNull RelativeLayout bgWx, @NonNull ImageView ivWxSelect,
      @NonNull TextView tvWxTip, @NonNull TextView tvDes, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.czmx = czmx;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvGivePtb = tvGivePtb;
    this.ivRules = ivRules;
    this.rvRecharge = rvRecharge;
    this.etPtb = etPtb;
    this.llAli = llAli;
    this.bgAli = bgAli;
    this.ivAliSelect = ivAliSelect;
    this.llWx = llWx;
    this.bgWx = bgWx;
    this.ivWxSelect = ivWxSelect;
    this.tvWxTip = tvWxTip;
    this.tvDes = tvDes;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYyrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYyrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the addView below is the only attach and
    // happens only when attachToParent is true. If attachToParent is true and the parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_yyrecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYyrechargeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope on the error path after a break.
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.czmx;
      TextView czmx = rootView.findViewById(id);
      if (czmx == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_give_ptb;
      TextView tvGivePtb = rootView.findViewById(id);
      if (tvGivePtb == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = rootView.findViewById(id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the lookup order need not match the layout's
      // nesting; it only decides which absent id is reported first.
      id = R.id.et_ptb;
      EditText etPtb = rootView.findViewById(id);
      if (etPtb == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.bg_ali;
      RelativeLayout bgAli = rootView.findViewById(id);
      if (bgAli == null) {
        break missingId;
      }

      id = R.id.iv_ali_select;
      ImageView ivAliSelect = rootView.findViewById(id);
      if (ivAliSelect == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.bg_wx;
      RelativeLayout bgWx = rootView.findViewById(id);
      if (bgWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_select;
      ImageView ivWxSelect = rootView.findViewById(id);
      if (ivWxSelect == null) {
        break missingId;
      }

      id = R.id.tv_wx_tip;
      TextView tvWxTip = rootView.findViewById(id);
      if (tvWxTip == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActYyrechargeBinding((LinearLayout) rootView, czmx, tvAccount, tvBalance, tvGivePtb,
          ivRules, rvRecharge, etPtb, llAli, bgAli, ivAliSelect, llWx, bgWx, ivWxSelect, tvWxTip,
          tvDes, tvPay);
    }
    // getResourceName turns the int id into its package:type/name form; if tv_pay were the absent
    // view, the message would end in id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
