/*
 * Inflates xiaohao_item and binds its four text views, nickname, pay_money, recycle_ptb and
 * recycle_button, under the root LinearLayout. Each inflate overload ends in bind, which looks the
 * ids up in that order and stops at the first one missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for xiaohao_item. One sub-account that can be recycled: nickname, total paid, the
 * coins it recycles for and the recycle button.
 */
public final class XiaohaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView recyclePtb;

  @NonNull
  public final TextView recycleButton;

  private XiaohaoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nickname,
      @NonNull TextView payMoney, @NonNull TextView recyclePtb, @NonNull TextView recycleButton) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.payMoney = payMoney;
    this.recyclePtb = recyclePtb;
    this.recycleButton = recycleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaohaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only afterwards, so bind always sees the
    // item's own root.
    View root = inflater.inflate(R.layout.xiaohao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id to report.
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.recycle_ptb;
      TextView recyclePtb = rootView.findViewById(id);
      if (recyclePtb == null) {
        break missingId;
      }

      // recycle_button is checked last. If both pay_money and recycle_button are absent, the
      // exception names pay_money, the first failure.
      id = R.id.recycle_button;
      TextView recycleButton = rootView.findViewById(id);
      if (recycleButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast fails if the layout's top view
      // is not a LinearLayout.
      return new XiaohaoItemBinding((LinearLayout) rootView, nickname, payMoney, recyclePtb,
          recycleButton);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
