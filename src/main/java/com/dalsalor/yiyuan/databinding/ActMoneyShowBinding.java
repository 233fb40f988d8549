/*
 * Finds the views of the money-card owner layout and keeps them in final fields for the activity
 * to fill. Either inflate overload builds the tree from R.layout.act_money_show and calls bind,
 * which resolves nine views by id in field order and passes them with the root LinearLayout to the
 * private constructor. A null lookup stops the search and throws with that view's resource name,
 * so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.NumberAnimTextView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;

/**
 * View binding for act_money_show. The money card owner's page: coin balance, coins received so far
 * (counting up on change), validity, the renew button, the daily sign-in pages, an activity banner
 * and the rules link. The tip block stands in until the card data arrives.
 */
public final class ActMoneyShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed as the custom NumberAnimTextView, so a view of another type at tv_received_coin makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final NumberAnimTextView tvReceivedCoin;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView xf;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Private; bind is the one path in, so none of these fields is ever null.
   */
  private ActMoneyShowBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout titleLayout,
      @NonNull TextView tvCoin, @NonNull TextView tvRule, @NonNull NumberAnimTextView tvReceivedCoin,
      @NonNull TextView tvValidTime, @NonNull TextView xf, @NonNull RelativeLayout rlTip,
      @NonNull ViewPager2 viewPager, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvCoin = tvCoin;
    this.tvRule = tvRule;
    this.tvReceivedCoin = tvReceivedCoin;
    this.tvValidTime = tvValidTime;
    this.xf = xf;
    this.rlTip = rlTip;
    this.viewPager = viewPager;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMoneyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMoneyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so it returns the inflated root, which the next lines
    // add to parent only when asked.
    View root = inflater.inflate(R.layout.act_money_show, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMoneyShowBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // If, for example, view_pager is absent, the seven lookups before it succeed and id is
      // R.id.view_pager when the block breaks, so the message names that id.
      id = R.id.title_layout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_received_coin;
      NumberAnimTextView tvReceivedCoin = rootView.findViewById(id);
      if (tvReceivedCoin == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.xf;
      TextView xf = rootView.findViewById(id);
      if (xf == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // Only reachable after all nine lookups succeeded; a root that is not a LinearLayout fails
      // the cast.
      return new ActMoneyShowBinding((LinearLayout) rootView, titleLayout, tvCoin, tvRule,
          tvReceivedCoin, tvValidTime, xf, rlTip, viewPager, ivBanner);
    }
    // The exception text carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
