/*
 * Declares the views and variables of the single-game recommendation item: icon images, a tag row
 * and an ordered tag container, name, score, size and download texts, and an included discount
 * label binding. It carries two variables, a recommendation result as game info and a discount
 * label bean, whose abstract setters the generated subclass implements. The static inflate methods
 * pass item_recommend_single_game to the data binding runtime, which builds that subclass and maps
 * each view into the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AutoWeightImageView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemRecommendSingleGameBinding extends ViewDataBinding {
    @NonNull
    public final LayoutDiscountLabelBinding discountLabel;

    @NonNull
    public final AutoWeightImageView gameIcon;

    @NonNull
    public final RoundImageView roundIcon;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final OrderLayout orderLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final TextView sizeView;

    @NonNull
    public final TextView downloadView;

    /**
     * Last value given to setGameInfo; it holds a whole recommendation result, not a single card
     * game entry.
     */
    @Bindable
    public RecommendResultBean mGameInfo;

    /**
     * Last value given to setDiscountLabelBean.
     */
    @Bindable
    public DiscountLabelBean mDiscountLabelBean;

    public ItemRecommendSingleGameBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, FrameLayout frameLayout, LayoutDiscountLabelBinding discountLabel,
                                             AutoWeightImageView gameIcon,
                                             RoundImageView roundIcon, ImageView iconView, LinearLayout tagLayout,
                                             OrderLayout orderLayout, ConstraintLayout rootLayout, Space space, TextView nameView,
                                             TextView extraText, TextView scoreView, TextView sizeView, TextView downloadView) {
        // The local field count is passed up so the runtime knows how many fields this binding
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountLabel = discountLabel;
        // Registers the included label binding as contained in this one, so the runtime treats it
        // as part of this binding.
        setContainedBinding(this.discountLabel);
        this.gameIcon = gameIcon;
        this.roundIcon = roundIcon;
        this.iconView = iconView;
        this.tagLayout = tagLayout;
        this.orderLayout = orderLayout;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.sizeView = sizeView;
        this.downloadView = downloadView;
    }

    public abstract void setDiscountLabelBean(@Nullable DiscountLabelBean discountLabelBean);

    public abstract void setGameInfo(@Nullable RecommendResultBean gameInfo);

    @NonNull
    public static ItemRecommendSingleGameBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component from DataBindingUtil, if one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overload takes the component as a plain Object; the three-argument form
     * delegates to it.
     */
    @Deprecated
    @NonNull
    public static ItemRecommendSingleGameBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                        R.layout.item_recommend_single_game, root, attachToRoot, component);
    }
}
