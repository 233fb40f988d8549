/*
 * Declares view references for the item_new_fan layout and its bindable
 * MessageBean.Data.Page.Result variable. setResult is left to a subclass, and getResult returns
 * the stored field. Both inflate methods load the layout through inflateInternal; the shorter one
 * supplies the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemNewFanBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * getResult returns this field as is, so it reads null until something assigns it.
     */
    @Bindable
    public MessageBean.Data.Page.Result mResult;

    /**
     * _localFieldCount goes unchanged to the base class, which uses it as the number of observable
     * fields to track.
     */
    public ItemNewFanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, RoundImageView avatar, TextView firstText, TextView secondText, TextView thirdText, TextView userGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setResult(@Nullable MessageBean.Data.Page.Result result);

    @Nullable
    public MessageBean.Data.Page.Result getResult() {
        return mResult;
    }

    @NonNull
    public static ItemNewFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for the inflated layout, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemNewFanBinding>inflateInternal(inflater, R.layout.item_new_fan, root, attachToRoot, component);
    }
}
