/*
 * Inflates xiaohao_jilu and binds its icon and seven text views under the root LinearLayout. Every
 * inflate path ends in bind, which finds the eight ids one after another. If any id is absent,
 * bind throws and names the first missing one before any binding exists, so a returned binding has
 * every field set.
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
 * View binding for xiaohao_jilu. One recycle record: the game, order number and date, the sub-
 * account, the coins received, the coins to redeem it, and the redeem button whose look follows the
 * record's status.
 */
public final class XiaohaoJiluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView recycleAmount;

  @NonNull
  public final TextView redeemAmount;

  @NonNull
  public final TextView redeemButton;

  private XiaohaoJiluBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameIcon,
      @NonNull TextView gameName, @NonNull TextView orderId, @NonNull TextView createTime,
      @NonNull TextView nickname, @NonNull TextView recycleAmount, @NonNull TextView redeemAmount,
      @NonNull TextView redeemButton) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.orderId = orderId;
    this.createTime = createTime;
    this.nickname = nickname;
    this.recycleAmount = recycleAmount;
    this.redeemAmount = redeemAmount;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoJiluBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaohaoJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params for that
    // parent. The add happens next, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.xiaohao_jilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoJiluBinding bind(@NonNull View rootView) {
    // Tracks which lookup is running, so that a break out of the labelled block can report it.
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      // The record's own text fields start here. A failure at order_id means game_icon and
      // game_name were both found.
      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recycle_amount;
      TextView recycleAmount = rootView.findViewById(id);
      if (recycleAmount == null) {
        break missingId;
      }

      id = R.id.redeem_amount;
      TextView redeemAmount = rootView.findViewById(id);
      if (redeemAmount == null) {
        break missingId;
      }

      // redeem_button is the last lookup. Control reaches the constructor only after it succeeds,
      // so the break path never sees a partly built binding.
      id = R.id.redeem_button;
      TextView redeemButton = rootView.findViewById(id);
      if (redeemButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters, which are all TextViews after
      // gameIcon. Swapping two text views here would still compile but show data in the wrong
      // place.
      return new XiaohaoJiluBinding((LinearLayout) rootView, gameIcon, gameName, orderId, createTime,
          nickname, recycleAmount, redeemAmount, redeemButton);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
