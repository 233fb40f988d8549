/*
 * Declares a video sub-card binding: a root CardView, a nested discount-label binding, an image
 * container with the cover image and play icon, name, tag and score text views, an order layout,
 * and two bindable values, the game bean and its discount label. The constructor stores its view
 * arguments under different field names and registers the nested binding with setContainedBinding.
 * The static inflate methods create the concrete binding for the video sub-card layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemNewGameVideoSubCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final LayoutDiscountLabelBinding discountLabelBinding;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView scoreView;

  @Bindable
  public RecommendResultBean.CardGameListBean cardGame;

  @Bindable
  public DiscountLabelBean discountLabel;

  /**
   * Parameters map to fields by position: expectGameCornerLayout becomes discountLabelBinding,
   * ivVideoIcon becomes playIcon, nameText becomes nameView, infoLayout becomes contentLayout,
   * tagsText becomes tagView, and scoreText becomes scoreView. Callers must keep this order.
   */
  public ItemNewGameVideoSubCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, LayoutDiscountLabelBinding expectGameCornerLayout,
      FrameLayout frameLayout, RoundImageView coverImage, ImageView ivVideoIcon, TextView nameText,
      ConstraintLayout infoLayout, OrderLayout orderLayout, TextView tagsText,
      TextView tvBgTagText, TextView scoreText, LinearLayout llInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.discountLabelBinding = expectGameCornerLayout;
    // Registered only after the field is assigned, so the call receives the nested binding rather
    // than null.
    setContainedBinding(this.discountLabelBinding);
    this.imageContainer = frameLayout;
    this.coverImage = coverImage;
    this.playIcon = ivVideoIcon;
    this.nameView = nameText;
    this.contentLayout = infoLayout;
    this.orderLayout = orderLayout;
    this.tagView = tagsText;
    this.scoreView = scoreText;
  }

  /**
   * Implemented by a subclass, which stores the value and requests a rebind.
   */
  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean cardGame);

  @NonNull
  public static ItemNewGameVideoSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewGameVideoSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemNewGameVideoSubCardBinding>inflateInternal(inflater, R.layout.item_new_game_video_sub_card, root, attachToRoot, component);
  }
}
