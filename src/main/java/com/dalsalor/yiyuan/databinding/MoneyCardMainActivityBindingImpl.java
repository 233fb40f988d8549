/*
 * Keeps the alpha of the page's title text in step with a stored value. setAlpha saves the value
 * and sets bit 0, requestRebind schedules a pass, and executeBindings takes and zeroes the flags
 * under the lock. It then applies mAlpha when bit 0 or the full-rebind bit was set. Views come
 * from mapBindings, by id or by binding tag, and are passed up to the base class.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds money_card_main_activity. Each variable has its own dirty bit in the order of the flag
 * mapping at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class MoneyCardMainActivityBindingImpl extends MoneyCardMainActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor; for example,
        // iv_back is slot 9 and becomes ivBack. Slots 0 and 1, the root and the title, are found
        // by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_valid_time, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_received, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_purchase, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.view_pager, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.v_status_bar_top, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.v_title_bar, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_back, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_rule, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MoneyCardMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MoneyCardMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mAlpha is still 0f here, so this first full rebind sets the title's alpha to 0, and the
        // title stays transparent until setAlpha is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so after construction only the full-rebind
                // bit is pending.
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
        // None of these variables has an id in the mapper's BR table, so none is set by id.
        variableSet = false;
            return variableSet;
    }

    public void setAlpha(float Alpha) {
        // The value is stored before the flag is set under the lock, so a pass that sees the flag
        // also sees this value.
        this.mAlpha = Alpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Read after the flags are zeroed, so a setAlpha that lands now sets its bit again and
        // gets a later pass.
        float alpha = mAlpha;
        // 0x3 is bit 0 plus bit 1. After setAlpha(0.5f) the flags are 0x1, 0x1 & 0x3 is nonzero,
        // and the title's alpha becomes 0.5. The value passes unchanged to View.setAlpha, which
        // takes 0 to 1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAlpha(alpha);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alpha
        flag 1 (0x2L): null
    flag mapping end*/
}
