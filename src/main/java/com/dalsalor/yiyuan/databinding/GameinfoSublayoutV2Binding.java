package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gameinfo_sublayout_v2, the welfare bar of the game page: the welfare, voucher and
 * gift cells with their lines, the gift icon and the gift tip dot. The page fills and wires them.
 */
public abstract class GameinfoSublayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout welfare;

  @NonNull
  public final TextView welfareText;

  @NonNull
  public final LinearLayout voucher;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final FrameLayout gift;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final View giftTipPoint;

  protected GameinfoSublayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout welfare, TextView welfareText, LinearLayout voucher, TextView voucherText,
      FrameLayout gift, ImageView giftIcon, TextView giftText, View giftTipPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welfare = welfare;
    this.welfareText = welfareText;
    this.voucher = voucher;
    this.voucherText = voucherText;
    this.gift = gift;
    this.giftIcon = giftIcon;
    this.giftText = giftText;
    this.giftTipPoint = giftTipPoint;
  }
}
