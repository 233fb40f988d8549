/*
 * Declares the typed view fields and the bindable variables for the video variant of the
 * single-game recommend card, and inflates that card from the item_recommend_single_game_video
 * layout. Both inflate overloads go through ViewDataBinding.inflateInternal, which creates the
 * concrete binding for the layout. The two abstract setters are where that binding records changes
 * and requests a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ItemRecommendSingleGameVideoBinding extends ViewDataBinding {
  /**
   * The binding of the included discount label layout. The constructor registers it with
   * setContainedBinding so it is treated as part of this binding.
   */
  @NonNull
  public final LayoutDiscountLabelBinding layoutDiscountLabel;

  @NonNull
  public final FrameLayout flDkVideo;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTags;

  /**
   * The current game bean. It stays null until a setter assigns it, and executeBindings treats
   * null as empty data.
   */
  @Bindable
  public RecommendResultBean mRecommendResult;

  @Bindable
  public DiscountLabelBean mDiscountLabel;

  /**
   * _localFieldCount tells the base class how many observed-field slots to keep.
   */
  public ItemRecommendSingleGameVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDiscountLabelBinding layoutDiscountLabel, FrameLayout flDkVideo, RoundImageView ivBg,
      ImageView ivCover, OrderLayout orderLayout, ConstraintLayout rootLayout, Space space,
      TextView tvTitle, TextView tvName, TextView tvScore, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDiscountLabel = layoutDiscountLabel;
    // This call comes after the field is assigned because it registers that exact instance as the
    // contained binding.
    setContainedBinding(this.layoutDiscountLabel);
    this.flDkVideo = flDkVideo;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTags = tvTags;
  }

  public abstract void setRecommendResult(@Nullable RecommendResultBean recommendResult);

  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  @NonNull
  public static ItemRecommendSingleGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal along with the layout resource. When
   * attachToRoot is true, the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendSingleGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendSingleGameVideoBinding>inflateInternal(inflater, R.layout.item_recommend_single_game_video, root, attachToRoot, component);
  }
}
