/*
 * Holds direct references to the four views of a half-width card: an activity image, an
 * auto-weighted background image, a title bar layout and its title text. It has no variables and
 * no inflate helpers; a subclass constructor passes in the already-mapped views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AutoWeightImageView;

/**
 * Half-width activity card of the recommend page: background picture, activity picture and a
 * title bar.
 */
public abstract class ItemRecommendHalfActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final AutoWeightImageView ivBg;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  protected ItemRecommendHalfActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activeImg, AutoWeightImageView ivBg,
      ConstraintLayout rlTitle, TextView tvTitle) {
    // The four view references are final and assigned once here, so they stay valid for the
    // binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeImg = activeImg;
    this.ivBg = ivBg;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }
}
