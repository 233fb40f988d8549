/*
 * Declares the view handles and two bindable inputs for one row of the
 * item_recom_game_list_bottom_item layout. A concrete subclass passes the located views to the
 * constructor. It also implements the two setters, one taking a discount label bean and one taking
 * a card game bean. The nested discount label binding is registered as a child so its changes
 * reach this binding. The static inflate methods are the way to create a row.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemRecomGameListBottomItemBinding extends ViewDataBinding {
  /**
   * Binding of the included discount label layout; its own views are reached through it.
   */
  @NonNull
  public final LayoutDiscountLabelBinding discountLabelBinding;

  @NonNull
  public final RoundImageView roundIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  /**
   * Both inputs start null; the abstract setters below are the way to supply them, and null is
   * accepted.
   */
  @Bindable
  public DiscountLabelBean mDiscountLabelBean;

  @Bindable
  public RecommendResultBean.CardGameListBean mCardGame;

  public ItemRecomGameListBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDiscountLabelBinding discountLabelBinding,
      RoundImageView roundIcon, ImageView iconImage, OrderLayout orderLayout,
      ConstraintLayout rootLayout, Space space, TextView titleText, TextView subtitleText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLabelBinding = discountLabelBinding;
    // Registers the included binding as a child, so its change notifications and pending work are
    // tied to this binding.
    setContainedBinding(this.discountLabelBinding);
    this.roundIcon = roundIcon;
    this.iconImage = iconImage;
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
  }

  public abstract void setDiscountLabelBean(@Nullable DiscountLabelBean discountLabelBean);

  public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean cardGame);

  @NonNull
  public static ItemRecomGameListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecomGameListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recom_game_list_bottom_item; root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ItemRecomGameListBottomItemBinding>inflateInternal(inflater, R.layout.item_recom_game_list_bottom_item, root, attachToRoot, component);
  }
}
