/*
 * Holds the views of the item_open_service layout and one bindable OpenData variable, and inflate
 * obtains the concrete subclass through ViewDataBinding.inflateInternal. Unlike the game card
 * bindings it has no included layout. It adds a getter that returns the last value handed to
 * setOpenData.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.OpenData;
import com.yuewan.sfgdt01.R;

public abstract class ItemOpenServiceBinding extends ViewDataBinding {

    @NonNull
    public final TextView day;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView server;

    @NonNull
    public final TextView time;

    /**
     * Assigned by the subclass setter together with its dirty bit. getOpenData returns it as
     * stored, or null before any set.
     */
    @Bindable
    public OpenData mOpenData;

    public ItemOpenServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView day, ConstraintLayout rootLayout, TextView server, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.rootLayout = rootLayout;
        this.server = server;
        this.time = time;
    }

    public abstract void setOpenData(@Nullable OpenData openData);

    @Nullable
    public OpenData getOpenData() {
        return mOpenData;
    }

    @NonNull
    public static ItemOpenServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemOpenServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed to inflateInternal as given; the item_open_service resource
        // selects the concrete class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_open_service, root, attachToRoot, component);
    }
}
