/*
 * Same shape as the plain discount badge binding: one TextView and the DiscountLabelBean it is
 * bound to. The abstract setter is implemented by a generated subclass, and the getter only reads
 * back the stored field, which is null until the setter runs.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;

/**
 * Discount badge of a price-protected game: the discount text on a red or white background.
 */
public abstract class ItemDiscountLabelProtectBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountText;

  @Bindable
  protected DiscountLabelBean mDiscountLabel;

  protected ItemDiscountLabelProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountText = discountText;
  }

  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  @Nullable
  public DiscountLabelBean getDiscountLabel() {
    return mDiscountLabel;
  }
}
