/*
 * Declares a sub-card binding for a recommended game: its views, a nested discount-label binding,
 * and two bindable values, the game bean and its discount label, whose setters the subclass
 * implements. The constructor stores the views it keeps under new field names and registers the
 * nested binding with setContainedBinding, so the nested binding is bound together with this one.
 * The inflate methods create the concrete binding for the sub-card layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemNewGameSubCardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDiscountLabelBinding discountLabelBinding;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView tagView;

  /**
   * Assigned by the concrete setters, which also flag a rebind.
   */
  @Bindable
  public RecommendResultBean.CardGameListBean cardGame;

  @Bindable
  public DiscountLabelBean discountLabel;

  /**
   * Arguments must come in the same order as the slots that ItemNewGameSubCardBindingImpl passes.
   * For example, the view passed as olTag is stored as orderLayout, and rlTitle sits between
   * contentLayout and tvBgTitle.
   */
  public ItemNewGameSubCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView videoCard, LayoutDiscountLabelBinding discountLabelBinding, ConstraintLayout clLoading,
      FrameLayout flImg, RoundImageView coverImage, ImageView ivLoading, LinearLayout containerLayout,
      OrderLayout olTag, ConstraintLayout contentLayout, RelativeLayout rlTitle,
      TextView tvBgTitle, TextView nameView, AlwaysMarqueeTextView marqueeText,
      TextView scoreView, TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLabelBinding = discountLabelBinding;
    // Registered only after the field is assigned, so the call receives the nested binding rather
    // than null.
    setContainedBinding(this.discountLabelBinding);
    this.coverImage = coverImage;
    this.containerLayout = containerLayout;
    this.orderLayout = olTag;
    this.contentLayout = contentLayout;
    this.nameView = nameView;
    this.marqueeText = marqueeText;
    this.scoreView = scoreView;
    this.tagView = tagView;
  }

  public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean cardGame);

  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  @NonNull
  public static ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemNewGameSubCardBinding>inflateInternal(inflater, R.layout.item_new_game_sub_card, root, attachToRoot, component);
  }
}
