/*
 * Declares the focus game card's views and its single bound variable, discountLabelBean, for
 * item_focus_game. Callers inflate through the static methods, fill the plain views directly and
 * call setDiscountLabelBean. The generated subclass implements that setter and passes the bean to
 * the nested discountLabel binding during its binding pass.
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

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.yuewan.sfgdt01.R;

/**
 * The focus game card on the recommend page. RecommendFocusAdapter fills the views itself;
 * the binding passes discountLabelBean on to the included discount label.
 */
public abstract class ItemFocusGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityTagLayout;

  /**
   * Nested binding for the included discount label layout; it is a binding object rather than a
   * View, so its own views are reached through it.
   */
  @NonNull
  public final LayoutDiscountLabelBinding discountLabel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView openServerFirstView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOpenServerTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DiscountLabelBean mDiscountLabelBean;

  protected ItemFocusGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityTagLayout,
      LayoutDiscountLabelBinding discountLabel,
      ImageView ivIcon,
      ImageView ivImage,
      LinearLayout linkLayout,
      TextView openServerFirstView,
      TextView tvGameName,
      TextView tvOpenServerTime,
      TextView tvScore,
      TextView tvTags,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTagLayout = activityTagLayout;
    this.discountLabel = discountLabel;
    // Registers discountLabel as contained in this binding so that the include's rebind requests
    // go through this card; it must follow the field assignment because it reads that field.
    setContainedBinding(this.discountLabel);
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.linkLayout = linkLayout;
    this.openServerFirstView = openServerFirstView;
    this.tvGameName = tvGameName;
    this.tvOpenServerTime = tvOpenServerTime;
    this.tvScore = tvScore;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  public abstract void setDiscountLabelBean(@Nullable DiscountLabelBean discountLabelBean);

  /**
   * Returns the last bean given to setDiscountLabelBean, or null before any call.
   */
  @Nullable
  public DiscountLabelBean getDiscountLabelBean() {
    return mDiscountLabelBean;
  }

  @NonNull
  public static ItemFocusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFocusGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass created for R.layout.item_focus_game; attachToRoot true adds the card
    // to root, while false only uses root for layout parameters.
    return ViewDataBinding.<ItemFocusGameBinding>inflateInternal(inflater, R.layout.item_focus_game, root, attachToRoot, component);
  }
}
