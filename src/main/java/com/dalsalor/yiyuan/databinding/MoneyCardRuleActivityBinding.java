/*
 * Holds the views of the money-card rule layout, looked up by id, so an activity can reach them
 * without its own findViewById calls. Both inflate overloads inflate the layout and then call
 * bind. bind finds each required view under the root and either builds the binding or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for money_card_rule_activity. The money card rules: a status-bar spacer and back
 * button over the rule text and the list of games that take no platform coins.
 */
public final class MoneyCardRuleActivityBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts it to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vNavTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvGameNames;

  private MoneyCardRuleActivityBinding(@NonNull LinearLayout rootView, @NonNull View vNavTop,
      @NonNull ImageView ivBack, @NonNull TextView tvRuleContent, @NonNull TextView tvGameTitle,
      @NonNull TextView tvGameNames) {
    this.rootView = rootView;
    this.vNavTop = vNavTop;
    this.ivBack = ivBack;
    this.tvRuleContent = tvRuleContent;
    this.tvGameTitle = tvGameTitle;
    this.tvGameNames = tvGameNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyCardRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout parameters are not resolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyCardRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view itself, because inflate with true would return
    // the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.money_card_rule_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyCardRuleActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.v_nav_top;
      // findViewById searches rootView and its descendants and returns the first match.
      View vNavTop = rootView.findViewById(id);
      if (vNavTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = rootView.findViewById(id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_names;
      TextView tvGameNames = rootView.findViewById(id);
      if (tvGameNames == null) {
        break missingId;
      }

      return new MoneyCardRuleActivityBinding((LinearLayout) rootView, vNavTop, ivBack,
          tvRuleContent, tvGameTitle, tvGameNames);
    }
    // If the first two lookups succeed but tv_rule_content is absent, id still holds
    // R.id.tv_rule_content, and the message ends with its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
