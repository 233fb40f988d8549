package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;

/**
 * Binding for layout_discount_label, the discount corner that game items and the launch dialog
 * include. The label shows discountLabel's discount text on a red or white background and stays
 * hidden while the label has no text. The including bindings pass the label under the names they
 * were written with (setDiscountLabelBean, setData, setLabel); these all set the same variable.
 */
public abstract class LayoutDiscountLabelBinding extends ViewDataBinding {
  @Bindable
  protected DiscountLabelBean mDiscountLabel;

  protected LayoutDiscountLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  @Nullable
  public DiscountLabelBean getDiscountLabel() {
    return mDiscountLabel;
  }

  public void setDiscountLabelBean(@Nullable DiscountLabelBean discountLabelBean) {
    setDiscountLabel(discountLabelBean);
  }

  public void setData(@Nullable DiscountLabelBean data) {
    setDiscountLabel(data);
  }

  public void setLabel(@Nullable DiscountLabelBean label) {
    setDiscountLabel(label);
  }
}
