/*
 * Exposes the voucher detail page's id-mapped views plus one bindable value, the Voucher shown.
 * The subclass's setData stores that value and schedules a rebind that writes its texts. getData
 * returns the last value stored, which is null before any call. Neither inflate method takes a
 * parent: both inflate R.layout.item_voucherdetail with a null root and no attaching, so the
 * caller must place the returned root itself.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.Voucher;
import com.yuewan.sfgdt01.R;

/**
 * The voucher detail page: amount, condition, name and valid time of the voucher, the games
 * it applies to or excludes, the used/expired stamp and the small-account row (the last three
 * set by VoucherDetailActivity).
 */
public abstract class ItemVoucherdetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUseAccount;

  @NonNull
  public final LinearLayout includeApplyGameName;

  @NonNull
  public final LinearLayout includeExcludeGame;

  @NonNull
  public final ImageView ivOutDate;

  @NonNull
  public final LinearLayout llUseAccount;

  @NonNull
  public final TextView tvApplyGameName;

  @NonNull
  public final TextView tvExcludeGameName;

  @Bindable
  protected Voucher mData;

  protected ItemVoucherdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUseAccount,
      LinearLayout includeApplyGameName,
      LinearLayout includeExcludeGame,
      ImageView ivOutDate,
      LinearLayout llUseAccount,
      TextView tvApplyGameName,
      TextView tvExcludeGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseAccount = btnUseAccount;
    this.includeApplyGameName = includeApplyGameName;
    this.includeExcludeGame = includeExcludeGame;
    this.ivOutDate = ivOutDate;
    this.llUseAccount = llUseAccount;
    this.tvApplyGameName = tvApplyGameName;
    this.tvExcludeGameName = tvExcludeGameName;
  }

  /**
   * Implementations store the value and mark the voucher texts for the next rebind. Null is
   * accepted and leads to null texts.
   */
  public abstract void setData(@Nullable Voucher data);

  @Nullable
  public Voucher getData() {
    return mData;
  }

  @NonNull
  public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoucherdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root are not turned into layout params
    // until the view is added to a container.
    return ViewDataBinding.<ItemVoucherdetailBinding>inflateInternal(inflater, R.layout.item_voucherdetail, null, false, component);
  }
}
