/*
 * Declares the view references and the bindable MyGiftBean variable for the gift item layout, and
 * leaves setGift to a subclass that drives the views. Both inflate methods end in inflateInternal
 * with item_my_gift; the shorter one supplies the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemMyGiftBinding extends ViewDataBinding {
    @NonNull
    public final TextView code;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final RoundImageView gameIcon;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView userNick;

    /**
     * Holds the gift the subclass reads when it refreshes the views.
     */
    @Bindable
    public MyGiftBean mGift;

    /**
     * _localFieldCount is passed straight to the base class, which uses it as the number of
     * observable fields to track.
     */
    public ItemMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView code, TextView endTime, TextView copyButton, RoundImageView gameIcon, TextView gameName, TextView userNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.endTime = endTime;
        this.copyButton = copyButton;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.userNick = userNick;
    }

    public abstract void setGift(@Nullable MyGiftBean gift);

    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it only when attachToRoot is true and
        // returns the binding for that tree.
        return ViewDataBinding.<ItemMyGiftBinding>inflateInternal(inflater, R.layout.item_my_gift, root, attachToRoot, component);
    }
}
