package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gameinfo_top_bar_v2, the title bar of the game page: the layer of white icons over
 * the header picture (topAlpha) and the white bar with the dark icons that take the taps (back,
 * download manager, share, follow; bottomAlpha). followWhite is the follow icon of the white layer.
 */
public abstract class GameinfoTopBarV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayer;

  @NonNull
  public final LinearLayout bottomLayer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final ImageView followWhite;

  @Bindable
  protected float mTopAlpha;

  @Bindable
  protected float mBottomAlpha;

  protected GameinfoTopBarV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayer, LinearLayout bottomLayer, ImageView back, ImageView download,
      ImageView share, ImageView follow, ImageView followWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayer = topLayer;
    this.bottomLayer = bottomLayer;
    this.back = back;
    this.download = download;
    this.share = share;
    this.follow = follow;
    this.followWhite = followWhite;
  }

  public abstract void setTopAlpha(float topAlpha);

  public abstract void setBottomAlpha(float bottomAlpha);

  public float getTopAlpha() {
    return mTopAlpha;
  }

  public float getBottomAlpha() {
    return mBottomAlpha;
  }
}
