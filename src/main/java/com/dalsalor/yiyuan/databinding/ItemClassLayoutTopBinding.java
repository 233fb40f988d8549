/*
 * Declares the views and bound values for the top variant of a category game row and leaves all
 * binding logic to a subclass. The constructor stores views that the subclass has already located
 * and registers the included discount label binding as a child. inflate creates an instance from
 * item_class_layout_top.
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
 * Subclasses supply the setters and the dirty-bit logic; these fields hold the state they read.
 */
public abstract class ItemClassLayoutTopBinding extends ViewDataBinding {
    /**
     * Takes views the subclass has already picked out; the local field count goes straight to
     * ViewDataBinding. The num view is stored as numText.
     */
    public ItemClassLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalsalor.common.view.OrderLayout orderLayout
        , com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding discountLabel
        , android.widget.ImageView iconImage
        , com.dalsalor.common.view.RoundImageView roundImage
        , android.widget.LinearLayout mid
        , android.widget.TextView num
        , android.widget.ImageView numIcon
        , android.widget.TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = orderLayout;
        this.discountLabel = discountLabel;
        // Registers the included label as a child binding of this one.
        setContainedBinding(this.discountLabel);
        this.iconImage = iconImage;
        this.roundImage = roundImage;
        this.numText = num;
        this.numIcon = numIcon;
        this.nameText = nameText;
    }
    // variables
    @Bindable
    public com.dalsalor.yiyuan.bean.category.CategoryGameBean mCategoryGame;
    @Bindable
    public com.dalsalor.yiyuan.bean.details.DiscountLabelBean mDiscountLabel;
    /**
     * Bound values read by the subclass when binding and when the row is tapped; the abstract
     * setters below write them.
     */
    @Bindable
    public app.core.common.presenter.game.FollowPresenter mGameHandler;
    // views
    @NonNull
    public final com.dalsalor.common.view.OrderLayout orderLayout;
    @NonNull
    public final com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding discountLabel;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView roundImage;
    @NonNull
    public final android.widget.TextView numText;
    @NonNull
    public final android.widget.ImageView numIcon;
    @NonNull
    public final android.widget.TextView nameText;

    public abstract void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGame);
    public abstract void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel);
    public abstract void setGameHandler(@Nullable app.core.common.presenter.game.FollowPresenter GameHandler);
    /**
     * Declared here; the subclass accepts the value without storing it.
     */
    public abstract void setSelected(@Nullable java.lang.Boolean Selected);

    @NonNull
    public static ItemClassLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemClassLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_class_layout_top and casts the binding that data binding creates for it to
        // this type.
        return (ItemClassLayoutTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_class_layout_top, root, attachToRoot, bindingComponent);
    }
}
