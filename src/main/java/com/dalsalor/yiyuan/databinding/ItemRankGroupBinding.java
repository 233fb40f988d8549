/*
 * Declares the view handles and the single bindable game for one ranked group row inflated from
 * item_rank_group. A concrete subclass passes the located views to the constructor and implements
 * setGroupGame to push the bean's fields into them. getGroupGame returns whatever bean was stored
 * last, which may be null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GroupGameBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemRankGroupBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView numImage;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tagText;

  /**
   * Stored through setGroupGame; it is null until the first call and may be set back to null.
   */
  @Bindable
  public GroupGameBean mGroupGame;

  public ItemRankGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout rootLayout, ImageView firstImage,
      RoundImageView iconImage, LinearLayout llContent, LinearLayout gameName, TextView numText,
      ImageView numImage, TextView gameNameText, TextView scoreText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.iconImage = iconImage;
    this.numText = numText;
    this.numImage = numImage;
    this.gameNameText = gameNameText;
    this.scoreText = scoreText;
    this.tagText = tagText;
  }

  public abstract void setGroupGame(@Nullable GroupGameBean groupGame);

  @Nullable
  public GroupGameBean getGroupGame() {
    // Returns the stored bean as is, or null before any setGroupGame call.
    return mGroupGame;
  }

  @NonNull
  public static ItemRankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rank_group; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemRankGroupBinding>inflateInternal(inflater, R.layout.item_rank_group, root, attachToRoot, component);
  }
}
