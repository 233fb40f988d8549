/*
 * Declares the abstract binding for the item_gift layout. It holds the views that carry bindings,
 * the bindable presenter and gift variables, and static inflate methods that create an instance
 * through ViewDataBinding.inflateInternal. Setters for both variables are abstract, so a concrete
 * subclass decides how they update views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.gift.GiftEntity;
import com.yuewan.sfgdt01.R;

import app.gift.presenter.GiftPresenter;

public abstract class ItemGiftBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView statusView;
    // variables
    @Bindable
    public GiftPresenter presenter;
    @Bindable
    public GiftEntity gift;

    /**
     * Views arrive in the order the subclass passes them from its bindings array. _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleView
        , LinearLayout action
        , TextView subtitleView
        , TextView priceView
        , TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.statusView = statusView;
    }

    public abstract void setPresenter(@Nullable GiftPresenter Presenter);
    public abstract void setGift(@Nullable GiftEntity Gift);

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil; the four-argument form
        // lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout parameters.
        return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
    }

}
