/*
 * Wraps the item_money layout in a view binding that holds six child views under a FrameLayout
 * root. inflate builds the view tree, and bind finds each child by id in a fixed order, throwing
 * on the first one it cannot find. Callers that already hold an inflated root can call bind
 * directly; the root must be a FrameLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for item_money. One money card sign-in day: the coins of the day, a stamp for
 * claimed or missed days, a clock and a spinner for a day that can be claimed, and the date bar.
 */
public final class ItemMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlSignParent;

  @NonNull
  public final TextView tvSignMoney;

  /**
   * chronometer is typed as an ImageView, matching the type bind looks it up as.
   */
  @NonNull
  public final ImageView chronometer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final LinearLayout llReg;

  private ItemMoneyBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlSignParent,
      @NonNull TextView tvSignMoney, @NonNull ImageView chronometer,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBtn, @NonNull LinearLayout llReg) {
    this.rootView = rootView;
    this.rlSignParent = rlSignParent;
    this.tvSignMoney = tvSignMoney;
    this.chronometer = chronometer;
    this.progressBar = progressBar;
    this.tvBtn = tvBtn;
    this.llReg = llReg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, which lets the parent supply layout params; the
    // view is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // Lookups run in field order; e.g. if both chronometer and tv_btn are missing, the exception
      // names chronometer, since it is checked first.
      id = R.id.rl_sign_parent;
      RelativeLayout rlSignParent = rootView.findViewById(id);
      if (rlSignParent == null) {
        break missingId;
      }

      id = R.id.tv_sign_money;
      TextView tvSignMoney = rootView.findViewById(id);
      if (tvSignMoney == null) {
        break missingId;
      }

      id = R.id.chronometer;
      ImageView chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.ll_reg;
      LinearLayout llReg = rootView.findViewById(id);
      if (llReg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new ItemMoneyBinding((FrameLayout) rootView, rlSignParent, tvSignMoney, chronometer,
          progressBar, tvBtn, llReg);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
