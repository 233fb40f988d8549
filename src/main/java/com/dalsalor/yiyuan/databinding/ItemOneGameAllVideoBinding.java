/*
 * Exposes the views of the item_one_game_all_video layout as typed final fields, including a
 * BannerCardVideoView. It also declares two bindable variables, a game card bean and a discount
 * label bean. inflate passes the layout resource to ViewDataBinding.inflateInternal and gets back
 * the concrete subclass, which implements both setters and writes bean values into the views. The
 * included discount label binding is registered as a contained child during construction, so
 * rebinding and lifecycle reach it through this object.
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
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.yuewan.sfgdt01.R;

public abstract class ItemOneGameAllVideoBinding extends ViewDataBinding {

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
     * Filled from the view found by id; executeBindings in the subclass never writes to it.
     */
    @NonNull
    public final BannerCardVideoView videoView;

    /**
     * Written only by setGameImageCardList in the subclass, which also sets its dirty bit. A
     * direct assignment to this field leaves the views unchanged until another change causes a
     * rebind.
     */
    @Bindable
    public GameImageCardListBean mGameImageCardList;

    @Bindable
    public DiscountLabelBean mDiscountLabel;

    public ItemOneGameAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LayoutDiscountLabelBinding discountLabel, TextView gameName, TextView gameScore,
                                         ImageView scoreIcon, OrderLayout tagLayout, TextView tags, CardView card,
                                         TextView title, BannerCardVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountLabel = discountLabel;
        // Links the included label binding as a child of this binding, so it is part of the same
        // binding hierarchy.
        setContainedBinding(this.discountLabel);
        this.gameName = gameName;
        this.gameScore = gameScore;
        this.scoreIcon = scoreIcon;
        this.tagLayout = tagLayout;
        this.tags = tags;
        this.card = card;
        this.title = title;
        this.videoView = videoView;
    }

    public abstract void setGameImageCardList(@Nullable GameImageCardListBean gameImageCardList);

    public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

    @NonNull
    public static ItemOneGameAllVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemOneGameAllVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept as a deprecated overload; the component is handed to inflateInternal as given, and
        // the layout resource decides which concrete class is built.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_one_game_all_video, root, attachToRoot, component);
    }
}
