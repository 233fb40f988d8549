/*
 * Declares the views and variables of the image-banner recommendation item: banner and corner
 * images, title, game name and tag texts, an ordered tag container and an included discount label
 * binding. The two variables, a banner item and a discount label bean, are set through abstract
 * setters that the generated subclass implements to mark dirty bits and rebind. inflate passes
 * item_recommend_image_banner to the data binding runtime, which creates that subclass and maps
 * each view into the constructor.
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
import com.yuewan.sfgdt01.R;

public abstract class ItemRecommendImageBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView cornerImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final OrderLayout orderLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView gameNameView;

    @NonNull
    public final TextView tagView;

    /**
     * Holds the last value given to setDiscountLabel; the subclass reads it during its binding
     * pass.
     */
    @Bindable
    public DiscountLabelBean mDiscountLabel;
    /**
     * Holds the last value given to setBannerItem; when it is null the subclass binds empty
     * defaults.
     */
    @Bindable
    public RecomTopResult.BannerListBean mBannerItem;
    /**
     * Binding of the included label layout, kept so the parent can forward the label bean,
     * lifecycle owner and rebinds to it.
     */
    @NonNull
    public final LayoutDiscountLabelBinding discountLabelLayout;

    public ItemRecommendImageBannerBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, LayoutDiscountLabelBinding discountLabelLayout, ImageView bannerImage, ImageView cornerImage, TextView titleView,
                                              OrderLayout orderLayout, ConstraintLayout rootLayout, Space space, TextView gameNameView,
                                              TextView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountLabelLayout = discountLabelLayout;
        // Registers the included binding as contained in this one, so the runtime treats it as
        // part of this binding rather than as a standalone one.
        setContainedBinding(this.discountLabelLayout);
        this.bannerImage = bannerImage;
        this.cornerImage = cornerImage;
        this.titleView = titleView;
        this.orderLayout = orderLayout;
        this.rootLayout = rootLayout;
        this.gameNameView = gameNameView;
        this.tagView = tagView;
    }

    @NonNull
    public static ItemRecommendImageBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component, if one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendImageBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                        R.layout.item_recommend_image_banner, root, attachToRoot, component);
    }

  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);
  public abstract void setBannerItem(@Nullable RecomTopResult.BannerListBean bannerItem);
}
