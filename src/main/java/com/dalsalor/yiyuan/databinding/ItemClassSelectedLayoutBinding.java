/*
 * Declares the views and bound values for a selected-style category game row whose layout also
 * holds a player view, and leaves all binding logic to a subclass. The constructor keeps views the
 * subclass has already located and registers the included discount label binding as a child.
 * inflate creates an instance from item_class_selected_layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Exposes three bound values through abstract setters; unlike the top row, it has no selected
 * setter.
 */
public abstract class ItemClassSelectedLayoutBinding extends ViewDataBinding {
    /**
     * Receives views a subclass has already picked out; the local field count goes straight to
     * ViewDataBinding.
     */
    public ItemClassSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalsalor.common.view.OrderLayout orderLayout
        , androidx.cardview.widget.CardView tipText
        , com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding discountLabel
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView playerView
        , com.dalsalor.common.view.RoundImageView roundImage
        , android.widget.LinearLayout iconLayout
        , android.widget.TextView titleText
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.discountLabel = discountLabel;
        // Registers the included label as a child binding.
        setContainedBinding(this.discountLabel);
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.roundImage = roundImage;
        this.titleText = titleText;
        this.divider = divider;
    }
    // variables
    @Bindable
    public app.core.common.presenter.game.FollowPresenter mGameHandler;
    /**
     * Bound values kept for the subclass that implements the setters below.
     */
    @Bindable
    public com.dalsalor.yiyuan.bean.category.CategoryGameBean mCategoryGame;
    @Bindable
    public com.dalsalor.yiyuan.bean.details.DiscountLabelBean mDiscountLabel;
    // views
    @NonNull
    public final com.dalsalor.common.view.OrderLayout orderLayout;
    @NonNull
    public final com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding discountLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The player view from the layout is stored here; nothing in this class acts on it.
     */
    @NonNull
    public final com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView playerView;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView roundImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View divider;

    public abstract void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGame);
    public abstract void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel);
    public abstract void setGameHandler(@Nullable app.core.common.presenter.game.FollowPresenter GameHandler);

    @NonNull
    public static ItemClassSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemClassSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_class_selected_layout and casts the binding created for it to this type.
        return (ItemClassSelectedLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_class_selected_layout, root, attachToRoot, bindingComponent);
    }
}
