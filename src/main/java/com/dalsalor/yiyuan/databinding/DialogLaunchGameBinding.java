package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_launch_game, the promoted-game dialog of LaunchGameDialog.
 * DialogLaunchGameBindingImpl binds the variables under the names it was written with
 * (spreadGame, discountLabel, tipFlag, actionListener); the dialog sets them under its own names
 * (giftBean, labelBean, buttonEnabled, clickListener), which the methods at the end of this class
 * hand on. tvHint is the hint line under the activity tip (firstTipView).
 */
public abstract class DialogLaunchGameBinding extends ViewDataBinding {
  @NonNull
  public final OrderDirectionLayout directTagLayout;

  @NonNull
  public final LayoutDiscountLabelBinding discountLabel;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final RoundImageView roundGameIcon;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout h5Layout;

  @NonNull
  public final TextView firstTipView;

  @NonNull
  public final TextView gameNameView;

  @NonNull
  public final TextView tipTextView;

  @Bindable
  protected DiscountLabelBean mDiscountLabel;

  @Bindable
  protected SingleSpreadGameBean mSpreadGame;

  @Bindable
  protected boolean mTipFlag;

  @Bindable
  protected LaunchGameDialog.ButtonClickListener mActionListener;

  protected DialogLaunchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderDirectionLayout directTagLayout, LayoutDiscountLabelBinding discountLabel,
      ConstraintLayout normalLayout, DownloadButton download, RoundImageView roundGameIcon,
      ImageView ivGif, ImageView ivTip, LinearLayout h5Layout, TextView firstTipView,
      TextView gameNameView, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directTagLayout = directTagLayout;
    this.discountLabel = discountLabel;
    setContainedBinding(this.discountLabel);
    this.normalLayout = normalLayout;
    this.download = download;
    this.roundGameIcon = roundGameIcon;
    this.ivGif = ivGif;
    this.ivTip = ivTip;
    this.h5Layout = h5Layout;
    this.firstTipView = firstTipView;
    this.gameNameView = gameNameView;
    this.tipTextView = tipTextView;
  }

  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  public abstract void setSpreadGame(@Nullable SingleSpreadGameBean spreadGame);

  public abstract void setTipFlag(boolean tipFlag);

  public abstract void setActionListener(@Nullable LaunchGameDialog.ButtonClickListener actionListener);

  /**
   * The hint under the activity tip, as the dialog names it.
   */
  @NonNull
  public TextView getTvHint() {
    return firstTipView;
  }

  public void setGiftBean(@Nullable SingleSpreadGameBean giftBean) {
    setSpreadGame(giftBean);
  }

  @Nullable
  public SingleSpreadGameBean getGiftBean() {
    return mSpreadGame;
  }

  public void setLabelBean(@Nullable DiscountLabelBean labelBean) {
    setDiscountLabel(labelBean);
  }

  /**
   * True while the download has not started: the tip line shows the first tip, else the second.
   */
  public void setButtonEnabled(boolean buttonEnabled) {
    setTipFlag(buttonEnabled);
  }

  public void setClickListener(@Nullable LaunchGameDialog.ButtonClickListener clickListener) {
    setActionListener(clickListener);
  }

  @NonNull
  public static DialogLaunchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLaunchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLaunchGameBinding>inflateInternal(inflater, R.layout.dialog_launch_game, null, false, component);
  }
}
