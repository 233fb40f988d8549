/*
 * Exposes the views of the item_one_game_all_image layout as typed final fields, plus two bindable
 * variables: a game card bean and a discount label bean. Callers get an instance through inflate,
 * which passes the layout resource to ViewDataBinding.inflateInternal and gets back the concrete
 * subclass. That subclass implements both setters and writes the bean values into the views. The
 * nested discountLabel binding is registered as contained during construction, so this binding can
 * reach it for lifecycle and rebinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemOneGameAllImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actImg;

    @NonNull
    public final LayoutDiscountLabelBinding discountLabel;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView gameScore;

    @NonNull
    public final ImageView scoreIcon;

    @NonNull
    public final OrderLayout tagLayout;

    @NonNull
    public final TextView tags;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView title;

    /**
     * Holds the last value passed to setGameImageCardList. Assigning this field directly sets no
     * dirty bit, so the views stay stale until something else triggers a rebind.
     */
    @Bindable
    public GameImageCardListBean mGameImageCardList;

    @Bindable
    public DiscountLabelBean mDiscountLabel;

    public ItemOneGameAllImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView actImg, LayoutDiscountLabelBinding discountLabel, TextView gameName,
                                         TextView gameScore, ImageView scoreIcon, OrderLayout tagLayout, TextView tags,
                                         CardView card, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actImg = actImg;
        this.discountLabel = discountLabel;
        // Marks the included discount-label binding as a child of this one, so it belongs to the
        // same binding hierarchy rather than standing alone.
        setContainedBinding(this.discountLabel);
        this.gameName = gameName;
        this.gameScore = gameScore;
        this.scoreIcon = scoreIcon;
        this.tagLayout = tagLayout;
        this.tags = tags;
        this.card = card;
        this.title = title;
    }

    public abstract void setGameImageCardList(@Nullable GameImageCardListBean gameImageCardList);

    public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

    @NonNull
    public static ItemOneGameAllImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default DataBindingComponent, which is null unless one
        // was installed through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemOneGameAllImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource decides which concrete binding class comes back; the component
        // argument is passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_one_game_all_image, root, attachToRoot, component);
    }
}
