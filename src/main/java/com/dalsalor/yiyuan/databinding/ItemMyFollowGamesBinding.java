/*
 * Declares the abstract data binding for the item_my_follow_games layout, exposing seven of its
 * views as final fields. It also holds two bindable variables, a FollowPresenter and a
 * MyFollowGamesResult, whose setters the generated subclass implements. The inflate overloads
 * build it through ViewDataBinding.inflateInternal, and the three-argument overload supplies
 * DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult;
import com.yuewan.sfgdt01.R;

import app.core.common.presenter.game.FollowPresenter;

public abstract class ItemMyFollowGamesBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout tagLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout wikiLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameScore;

  @NonNull
  public final TextView categoryName;

  /**
   * The implementation reads this only when the item layout is clicked, to forward the game id.
   */
  @Bindable
  public FollowPresenter mPresenter;

  /**
   * The source of every value shown in the item: tags, wiki visibility, icon, name, score and
   * category.
   */
  @Bindable
  public MyFollowGamesResult mGameResult;

  /**
   * Parameter order must match the subclass's super call, which passes views by their
   * binding-array index.
   */
  public ItemMyFollowGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout tagLayout, ConstraintLayout itemLayout, ConstraintLayout wikiLayout,
      TextView followWikiTx1, TextView followWikiTx2, RoundImageView gameIcon,
      LinearLayout linearLayout, LinearLayout linearLayout2, TextView gameName, TextView gameScore,
      TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.itemLayout = itemLayout;
    this.wikiLayout = wikiLayout;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameScore = gameScore;
    this.categoryName = categoryName;
  }

  public abstract void setPresenter(@Nullable FollowPresenter presenter);

  public abstract void setGameResult(@Nullable MyFollowGamesResult gameResult);

  @NonNull
  public static ItemMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_follow_games and returns the binding created for it.
    return ViewDataBinding.<ItemMyFollowGamesBinding>inflateInternal(inflater, R.layout.item_my_follow_games, root, attachToRoot, component);
  }
}
