package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;

/**
 * Binding for layout_discount_label_game_info, the discount label of the game page: the discount
 * of discountLabel on a red or white background, and the price protection mark when the label has
 * isProtect. The label hides when it has neither.
 */
public abstract class LayoutDiscountLabelGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout discountLayout;

  @NonNull
  public final ImageView discountBackground;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView protectText;

  @Bindable
  protected DiscountLabelBean mDiscountLabel;

  protected LayoutDiscountLabelGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout discountLayout, ImageView discountBackground, TextView discountText, TextView protectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLayout = discountLayout;
    this.discountBackground = discountBackground;
    this.discountText = discountText;
    this.protectText = protectText;
  }

  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  @Nullable
  public DiscountLabelBean getDiscountLabel() {
    return mDiscountLabel;
  }
}
