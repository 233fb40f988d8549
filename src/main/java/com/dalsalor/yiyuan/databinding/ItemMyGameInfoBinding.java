/*
 * Declares the abstract data binding for the item_my_game_info layout, which exposes nine views,
 * including a RecyclerView and a RoundImageView, and one bindable MyGameResult whose setter a
 * subclass implements. Instances come from inflate, which delegates to
 * ViewDataBinding.inflateInternal with the default binding component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.yuewan.sfgdt01.R;

public abstract class ItemMyGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView prw;

  @NonNull
  public final TextView tagList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View separator;

  @Bindable
  public MyGameResult mGameResult;

  /**
   * Views are received in the binding subclass's order, which differs from the field order above;
   * for example, infoLayout comes near the end of the list.
   */
  public ItemMyGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RoundImageView gameIcon, RecyclerView recyclerView, TextView nameText,
      TextView prw, TextView timeText, TextView tagList, View separator,
      ConstraintLayout infoLayout, TextView statusText, TextView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.gameIcon = gameIcon;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.prw = prw;
    this.tagList = tagList;
    this.timeText = timeText;
    this.separator = separator;
  }

  public abstract void setGameResult(@Nullable MyGameResult gameResult);

  @NonNull
  public static ItemMyGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_game_info and returns the binding created for it, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<ItemMyGameInfoBinding>inflateInternal(inflater, R.layout.item_my_game_info, root, attachToRoot, component);
  }
}
