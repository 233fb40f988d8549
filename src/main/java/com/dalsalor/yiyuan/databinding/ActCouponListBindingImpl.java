package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds act_coupon_list. Each variable has its own dirty bit in the order of the flag mapping at
 * the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class ActCouponListBindingImpl extends ActCouponListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.account_text, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.action_button, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.empty_layout, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.placeholder_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // None of these variables has an id in the mapper's BR table, so none is set by id.
        variableSet = false;
            return variableSet;
    }

    public void setHasAccount(boolean HasAccount) {
        this.mHasAccount = HasAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setHasVouchers(boolean HasVouchers) {
        this.mHasVouchers = HasVouchers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasAccount = mHasAccount;
        boolean hasVouchers = mHasVouchers;
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility((hasVouchers) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The vouchers show whether or not an account is chosen: claiming one asks for the account (or for creating
        // one) first.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasAccount
        flag 1 (0x2L): hasVouchers
        flag 2 (0x4L): null
    flag mapping end*/
}
