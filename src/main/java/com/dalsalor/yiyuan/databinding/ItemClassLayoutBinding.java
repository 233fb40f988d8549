/*
 * Declares the views and bound variables of the item_class_layout row, and a generated subclass
 * implements the abstract setters and runs the bindings. Callers inflate through the static
 * inflate methods. They then give the row its game, discount label, handler and top-three flag
 * through the setters, and the next binding pass applies them.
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

import app.core.common.presenter.game.FollowPresenter;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.yuewan.sfgdt01.R;

/**
 * One game of a category list: rank background, medal icon or rank number (the adapter sets
 * which), game icon, first-release icon, name, scores and tags, and the discount label include.
 * The top three rows (topThree) get the highlighted look.
 */
public abstract class ItemClassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final LayoutDiscountLabelBinding discountLabel;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final LinearLayout mid;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View rankBackground;

  @Bindable
  protected DiscountLabelBean mDiscountLabel;

  @Bindable
  protected CategoryGameBean mCategoryGame;

  @Bindable
  protected FollowPresenter mGameHandler;

  @Bindable
  protected Boolean mTopThree;

  protected ItemClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, LayoutDiscountLabelBinding discountLabel, ImageView iconImage,
      RoundImageView roundImage, ImageView rankIcon, LinearLayout mid, TextView rankText,
      TextView nameText, View rankBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.discountLabel = discountLabel;
    // Links the included discount label to this binding so that the include's rebind requests are
    // routed through this row; assigning the field alone would leave the include unlinked.
    setContainedBinding(this.discountLabel);
    this.iconImage = iconImage;
    this.roundImage = roundImage;
    this.rankIcon = rankIcon;
    this.mid = mid;
    this.rankText = rankText;
    this.nameText = nameText;
    this.rankBackground = rankBackground;
  }

  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  public abstract void setCategoryGame(@Nullable CategoryGameBean categoryGame);

  public abstract void setGameHandler(@Nullable FollowPresenter gameHandler);

  /**
   * Takes a boxed Boolean, so callers may pass null as well as true or false.
   */
  public abstract void setTopThree(@Nullable Boolean topThree);

  @NonNull
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component held by DataBindingUtil, which is null
    // unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_class_layout and casts the resulting binding to this
    // type; with attachToRoot true the row is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemClassLayoutBinding>inflateInternal(inflater, R.layout.item_class_layout, root, attachToRoot, component);
  }
}
