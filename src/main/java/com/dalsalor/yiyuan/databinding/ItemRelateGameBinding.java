/*
 * Declares the views and bindable variables of the item_relate_game row layout. The Impl subclass
 * supplies the setters and the binding logic, and the static inflate methods create that binding
 * from the layout id. Callers reach the five view fields directly and set mClickHandler and
 * mRelateResult through the abstract setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;
import com.yuewan.sfgdt01.R;

import app.core.common.presenter.game.FollowPresenter;

public abstract class ItemRelateGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView secondaryText;

  /**
   * The Impl reads this when the row is tapped, so the handler can be set or replaced after the
   * row has been bound.
   */
  @Bindable
  public FollowPresenter mClickHandler;

  /**
   * Null until setRelateResult is called; getRelateResult returns this last stored value.
   */
  @Bindable
  public GameRelateResult.DataPage.Result mRelateResult;

  public ItemRelateGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ConstraintLayout innerLayout, RoundImageView gameIcon,
      TextView gameName, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.innerLayout = innerLayout;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.secondaryText = secondaryText;
  }

  public abstract void setClickHandler(@Nullable FollowPresenter clickHandler);

  public abstract void setRelateResult(@Nullable GameRelateResult.DataPage.Result relateResult);

  @Nullable
  public GameRelateResult.DataPage.Result getRelateResult() {
    return mRelateResult;
  }

  @NonNull
  public static ItemRelateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_relate_game and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemRelateGameBinding>inflateInternal(inflater, R.layout.item_relate_game, root, attachToRoot, component);
  }
}
