/*
 * Declares the binding for one row of a search list. It exposes its seven views and an included
 * discount-label binding, and holds three variables: a SearchBean, a DiscountLabelBean and a
 * FollowPresenter. Subclasses implement the three setters, which store a value and ask for a
 * rebind. The getters return the stored values. Two inflate helpers build the row from its layout
 * resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.common.presenter.game.FollowPresenter;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.yuewan.sfgdt01.R;

/**
 * One game of the hot-search list: rank (set by the adapter), icon, name, discount label, tags
 * and score. A tap on the row reports the game id to clickListener.
 */
public abstract class ItemShowpBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDiscountLabelBinding discountLabel;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tagText;

  @Bindable
  protected SearchBean mSearchBean;

  @Bindable
  protected DiscountLabelBean mDiscountLabelBean;

  /**
   * Read when the row is tapped; its onGameClick receives the row's game id.
   */
  @Bindable
  protected FollowPresenter mClickListener;

  protected ItemShowpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDiscountLabelBinding discountLabel,
      ImageView gameIcon,
      TextView gameNameText,
      ImageView rankIcon,
      TextView rankText,
      TextView scoreText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLabel = discountLabel;
    // Registers the included binding as a child, so its rebind requests go through this binding
    // and it follows this binding's lifecycle.
    setContainedBinding(this.discountLabel);
    this.gameIcon = gameIcon;
    this.gameNameText = gameNameText;
    this.rankIcon = rankIcon;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.tagText = tagText;
  }

  public abstract void setSearchBean(@Nullable SearchBean searchBean);

  @Nullable
  public SearchBean getSearchBean() {
    return mSearchBean;
  }

  public abstract void setDiscountLabelBean(@Nullable DiscountLabelBean discountLabelBean);

  @Nullable
  public DiscountLabelBean getDiscountLabelBean() {
    return mDiscountLabelBean;
  }

  public abstract void setClickListener(@Nullable FollowPresenter clickListener);

  @Nullable
  public FollowPresenter getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemShowpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row and its included label, returning the binding that owns both.
    return ViewDataBinding.<ItemShowpBinding>inflateInternal(inflater, R.layout.item_showp, root, attachToRoot, component);
  }
}
