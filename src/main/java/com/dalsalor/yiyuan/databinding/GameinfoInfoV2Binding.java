/*
 * Declares the views of the game page head and one bindable value, which the generated
 * implementation supplies. The protected constructor takes each view, plus the two included
 * layouts as their own bindings, in a fixed order and keeps them in final fields. setDiscount is
 * left to the subclass, and getDiscount returns the last stored value.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.custom.SourceView;

/**
 * Binding for gameinfo_info_v2, the head of the game page: the header picture and its blurred
 * strip, the card (icon, name, tag, score, players, open-server time), the discount label (the
 * discount variable is handed to it), the recommend tags and the welfare bar. The page fills the
 * views itself.
 */
public abstract class GameinfoInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View headerBlur;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameTag;

  @NonNull
  public final TextView score;

  @NonNull
  public final SourceView scoreView;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final TextView playersNum;

  @NonNull
  public final TextView playersLabel;

  @NonNull
  public final LinearLayout openServer;

  @NonNull
  public final TextView openServerTime;

  @NonNull
  public final View arrow;

  /**
   * This is an included layout's own binding rather than a view; the implementation hands it the
   * discount value.
   */
  @NonNull
  public final LayoutDiscountLabelGameInfoBinding discountLabel;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final GameinfoSublayoutV2Binding welfareBar;

  /**
   * Null until setDiscount is called.
   */
  @Bindable
  protected DiscountLabelBean mDiscount;

  /**
   * _localFieldCount goes to the base class unchanged; the views arrive already found and cast.
   */
  protected GameinfoInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, View headerBlur, LinearLayout headerContent, RoundImageView gameIcon,
      TextView gameName, TextView gameTag, TextView score, SourceView scoreView, TextView scoreLabel,
      TextView playersNum, TextView playersLabel, LinearLayout openServer, TextView openServerTime,
      View arrow, LayoutDiscountLabelGameInfoBinding discountLabel, RecyclerView tagList,
      GameinfoSublayoutV2Binding welfareBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.headerBlur = headerBlur;
    this.headerContent = headerContent;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameTag = gameTag;
    this.score = score;
    this.scoreView = scoreView;
    this.scoreLabel = scoreLabel;
    this.playersNum = playersNum;
    this.playersLabel = playersLabel;
    this.openServer = openServer;
    this.openServerTime = openServerTime;
    this.arrow = arrow;
    this.discountLabel = discountLabel;
    // Registers the included binding as contained in this one, so its rebind requests go through
    // this binding. This must come after the field assignment, because the argument is the field.
    setContainedBinding(this.discountLabel);
    this.tagList = tagList;
    this.welfareBar = welfareBar;
    // Same registration for the welfare bar.
    setContainedBinding(this.welfareBar);
  }

  public abstract void setDiscount(@Nullable DiscountLabelBean discount);

  @Nullable
  public DiscountLabelBean getDiscount() {
    return mDiscount;
  }
}
