/*
 * Declares the voucher item's two exposed views and its two bindable variables, a VoucherBase and
 * an Integer type, and leaves both setters to the subclass. The two inflate methods load
 * item_myvoucher through inflateInternal; the shorter one passes the default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.yuewan.sfgdt01.R;

public abstract class ItemMyvoucherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;

    @NonNull
    public final TextView nickName;

    @Bindable
    public VoucherBase mVoucher;

    /**
     * A boxed, nullable type; the subclass unboxes it with null treated as 0.
     */
    @Bindable
    public Integer mType;

    /**
     * Only background and nickName are held here; the subclass keeps its other views in its own
     * fields.
     */
    public ItemMyvoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, TextView nickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.nickName = nickName;
    }

    public abstract void setVoucher(@Nullable VoucherBase voucher);

    public abstract void setType(@Nullable Integer type);

    @NonNull
    public static ItemMyvoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyvoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyvoucherBinding>inflateInternal(inflater, R.layout.item_myvoucher, root, attachToRoot, component);
    }
}
