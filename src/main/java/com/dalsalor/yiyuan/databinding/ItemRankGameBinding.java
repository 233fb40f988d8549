/*
 * Declares the typed view handles and bindable inputs for one ranked-game row built from the
 * item_rank_game layout with the androidx data binding library. The constructor stores the views
 * that a concrete subclass has located and registers the nested discount label binding as a child.
 * The three abstract setters are how a caller hands in a game result, a discount label and a
 * follow presenter. The subclass turns these into view updates and click handling. The static
 * inflate methods are the way to create a row.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.yuewan.sfgdt01.R;

import app.core.common.presenter.game.FollowPresenter;

public abstract class ItemRankGameBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final LayoutDiscountLabelBinding discountLabelBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final RoundImageView roundIcon;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView numImage;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final AlwaysMarqueeTextView serviceTimeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView gameTagText;

  /**
   * Holds the value last passed to setResult; it stays null until that call and may be set back to
   * null.
   */
  @Bindable
  public RankListBean.DataPage.Result mResult;

  @Bindable
  public DiscountLabelBean mDiscountLabelBean;

  /**
   * Holds the value last passed to setPresenter; a row can exist without one.
   */
  @Bindable
  public FollowPresenter mPresenter;

  public ItemRankGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, LayoutDiscountLabelBinding discountLabelBinding,
      ConstraintLayout rootLayout, ImageView imageBadge, RoundImageView roundIcon,
      ImageView reasonImage, TextView numText, ImageView numImage, TextView gameNameText,
      AlwaysMarqueeTextView serviceTimeText, TextView scoreText, TextView gameTagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.discountLabelBinding = discountLabelBinding;
    // Registers the included binding as a child of this one, so its change notifications and
    // pending work are tied to this row.
    setContainedBinding(this.discountLabelBinding);
    this.rootLayout = rootLayout;
    this.imageBadge = imageBadge;
    this.roundIcon = roundIcon;
    this.numText = numText;
    this.numImage = numImage;
    this.gameNameText = gameNameText;
    this.serviceTimeText = serviceTimeText;
    this.scoreText = scoreText;
    this.gameTagText = gameTagText;
  }

  public abstract void setResult(@Nullable RankListBean.DataPage.Result result);

  public abstract void setDiscountLabelBean(@Nullable DiscountLabelBean discountLabelBean);

  public abstract void setPresenter(@Nullable FollowPresenter presenter);

  @NonNull
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rank_game; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemRankGameBinding>inflateInternal(inflater, R.layout.item_rank_game, root, attachToRoot, component);
  }
}
