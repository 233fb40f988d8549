/*
 * Declares the binding contract for the search_layout row. It holds fields for the game icon,
 * name, score, tag text, open-server text, first-server icon and a tag container, an included
 * discount-label binding, and two bindable beans. SearchLayoutBindingImpl implements both setters
 * and fills the views from them. The inflate overloads resolve the layout through
 * ViewDataBinding.inflateInternal, passing the default component when none is given.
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

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.yuewan.sfgdt01.R;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final LayoutDiscountLabelBinding discountLabelLayout;

  @NonNull
  public final ImageView firstServerIcon;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView openServerText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView gameNameText;

  @Bindable
  public SearchBean mSearchBean;

  @Bindable
  public DiscountLabelBean mDiscountLabelBean;

  /**
   * llGameName is accepted to match the order of the view array but is not stored in a field.
   */
  public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, LayoutDiscountLabelBinding discountLabelLayout,
      ImageView firstServerIcon, RoundImageView gameIcon, LinearLayout llGameName,
      TextView openServerText, TextView scoreText, TextView tagText, TextView gameNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.discountLabelLayout = discountLabelLayout;
    // Registering the included binding as contained lets this binding drive it, so its pending
    // work runs inside this binding's passes through executeBindingsOn in SearchLayoutBindingImpl.
    setContainedBinding(this.discountLabelLayout);
    this.firstServerIcon = firstServerIcon;
    this.gameIcon = gameIcon;
    this.openServerText = openServerText;
    this.scoreText = scoreText;
    this.tagText = tagText;
    this.gameNameText = gameNameText;
  }

  public abstract void setSearchBean(@Nullable SearchBean searchBean);

  public abstract void setDiscountLabelBean(@Nullable DiscountLabelBean discountLabelBean);

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }
}
