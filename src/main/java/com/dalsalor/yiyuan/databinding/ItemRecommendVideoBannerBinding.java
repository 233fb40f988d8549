/*
 * Declares the typed views and bindable variables for the recommend video banner item, which
 * contains an included discount label and a BannerCardVideoView. The inflate overloads build it
 * from the item_recommend_video_banner layout through ViewDataBinding.inflateInternal. A concrete
 * subclass supplies the two setters that accept the banner bean and the label bean.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.yuewan.sfgdt01.R;

public abstract class ItemRecommendVideoBannerBinding extends ViewDataBinding {
  /**
   * The included discount label binding, registered as a contained binding in the constructor.
   */
  @NonNull
  public final LayoutDiscountLabelBinding layoutDiscountLabel;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  /**
   * The banner video view from the layout, held as its own type so callers can use it directly.
   */
  @NonNull
  public final BannerCardVideoView bannerVideo;

  /**
   * The banner entry currently bound; it stays null until setBannerList assigns it.
   */
  @Bindable
  public RecomTopResult.BannerListBean mBannerList;

  @Bindable
  public DiscountLabelBean mDiscountLabel;

  /**
   * _localFieldCount goes to the base class to size its observed-field slots. The included label
   * is registered as contained immediately after it is stored.
   */
  public ItemRecommendVideoBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDiscountLabelBinding layoutDiscountLabel, ImageView ivCover,
      TextView tvTitle, OrderLayout orderLayout, ConstraintLayout rootLayout, Space space,
      TextView tvDuration, TextView tvName, BannerCardVideoView bannerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDiscountLabel = layoutDiscountLabel;
    setContainedBinding(this.layoutDiscountLabel);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.bannerVideo = bannerVideo;
  }

  public abstract void setBannerList(@Nullable RecomTopResult.BannerListBean bannerList);

  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  @NonNull
  public static ItemRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource, parent, attach flag and component straight to inflateInternal and
   * returns the typed binding.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendVideoBannerBinding>inflateInternal(inflater, R.layout.item_recommend_video_banner, root, attachToRoot, component);
  }
}
