/*
 * Concrete binding for the game-tag item. The constructor maps two views, the root LinearLayout
 * and tagView, and then marks the binding dirty. setOrderType stores the value, raises bit 0x1 and
 * requests a rebind. executeBindings copies the OrderType's description into tagView whenever
 * either bit in 0x3 is pending.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGameTagBindingImpl extends ItemGameTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemGameTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGameTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped views is the tag TextView handed up to the base class, and slot 0
        // is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing is enough, since any bit in 0x3 refreshes
                // tagView.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 107 is known here; other ids return false and leave the binding unchanged.
        if (107 == variableId) {
            setOrderType((com.dalsalor.yiyuan.bean.details.OrderType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderType(@Nullable com.dalsalor.yiyuan.bean.details.OrderType OrderType) {
        this.mOrderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 107 first, then schedules the rebind that actually redraws tagView.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a concurrent setOrderType from
            // being lost; its new bit starts another pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.OrderType orderType = mOrderType;
        java.lang.String orderTypeDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no OrderType the text is set to null, which blanks the tag label instead of
                // leaving an old description.
                if (orderType != null) {
                    // read orderType.desc
                    orderTypeDesc = orderType.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, orderTypeDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderType
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
