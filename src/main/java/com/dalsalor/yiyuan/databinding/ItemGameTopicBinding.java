/*
 * Typed handle for a game row in a topic list. It exposes the row's views (order tag strip,
 * download button, cover images, name, open-server time, score and tag text) plus the included
 * discount-label binding. It holds three bindable values: the game DataBean, a DiscountLabelBean
 * and a FollowPresenter click handler. The static inflate methods build the concrete subclass for
 * R.layout.item_game_topic; callers then set the three values through their abstract setters, and
 * the subclass refreshes the views on the next rebind.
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

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.yuewan.sfgdt01.R;

import app.core.common.presenter.game.FollowPresenter;

public abstract class ItemGameTopicBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final RoundImageView roundCoverView;

  @NonNull
  public final TextView gameNameView;

  @NonNull
  public final AlwaysMarqueeTextView openServerTimeView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView tagView;

  /**
   * This game feeds the row's name, icon, open-server time, tag strip and visibilities, and its id
   * is what a tap on the content area reports.
   */
  @Bindable
  public GameTopicBean.DataBeanX.ContentListBean.DataBean mGameBean;

  @NonNull
  public final LayoutDiscountLabelBinding layoutDiscountLabel;

  public ItemGameTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadButton,
      LayoutDiscountLabelBinding layoutDiscountLabel, ConstraintLayout contentLayout,
      ConstraintLayout rootLayout, ImageView coverImageView, RoundImageView roundCoverView,
      LinearLayout tagLayout1, LinearLayout tagLayout2, TextView gameNameView,
      AlwaysMarqueeTextView openServerTimeView, TextView scoreView, TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.downloadButton = downloadButton;
    this.layoutDiscountLabel = layoutDiscountLabel;
    // Registers the included discount-label binding as a child of this one; the subclass also
    // forwards invalidation, pending checks, the lifecycle owner and execution to it.
    setContainedBinding(this.layoutDiscountLabel);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.coverImageView = coverImageView;
    this.roundCoverView = roundCoverView;
    this.gameNameView = gameNameView;
    this.openServerTimeView = openServerTimeView;
    this.scoreView = scoreView;
    this.tagView = tagView;
  }

  public abstract void setGameBean(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean gameBean);

  @NonNull
  public static ItemGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGameTopicBinding>inflateInternal(inflater, R.layout.item_game_topic, root, attachToRoot, bindingComponent);
  }

  /**
   * The discount label is not drawn by this binding's own views; the subclass passes it down to
   * layoutDiscountLabel during a rebind.
   */
  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  @Bindable
  public DiscountLabelBean mDiscountLabel;
  public abstract void setClickHandler(@Nullable FollowPresenter clickHandler);

  /**
   * Receives onGameClick with the game id when the content area is tapped; if no handler is set,
   * taps do nothing.
   */
  @Bindable
  public FollowPresenter mClickHandler;
}
