/*
 * Declares the views and bindable variables of the item_reserve_games row; the Impl subclass
 * implements the setters and the binding logic. Callers set a MyReserveGamesResult and a
 * FollowPresenter, and the static inflate methods build the binding from
 * R.layout.item_reserve_games.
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
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.yuewan.sfgdt01.R;

import app.core.common.presenter.game.FollowPresenter;

public abstract class ItemReserveGamesBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout clickLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView scoreText;

  /**
   * This is the source for the icon, name, tag row and score text; it stays null until
   * setReserveGame is called.
   */
  @Bindable
  public MyReserveGamesResult mReserveGame;

  /**
   * Receives follow calls with the reserved game's id when clickLayout is tapped.
   */
  @Bindable
  public FollowPresenter mClickHandler;

  /**
   * The argument order matches the slot casts in the Impl constructor, so reordering one side
   * means reordering the other.
   */
  public ItemReserveGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout clickLayout, DownloadButton download,
      RoundImageView gameIcon, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout5, TextView tvDownload, TextView gameName, TextView scoreText,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.clickLayout = clickLayout;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.scoreText = scoreText;
  }

  public abstract void setReserveGame(@Nullable MyReserveGamesResult reserveGame);

  public abstract void setClickHandler(@Nullable FollowPresenter clickHandler);

  @NonNull
  public static ItemReserveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ItemReserveGamesBinding>inflateInternal(inflater, R.layout.item_reserve_games, root, attachToRoot, component);
  }
}
