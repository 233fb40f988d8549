/*
 * Maps the gift list layout onto its parent's fields and keeps the hint container in step with
 * hasGifts. setHasGifts stores the value, raises its dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and sets the container's
 * visibility.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_gift_list. Each variable has its own dirty bit in the order of the flag mapping at
 * the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class FragmentGiftListBindingImpl extends FragmentGiftListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.title_layout, 2);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tab_layout, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.swipe_refresh, 4);
        // Slots 2 to 5 come from these ids. Slot 1 is the inner LinearLayout, which mapBindings
        // finds by its binding tag instead.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root, the tagged LinearLayout and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[3]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the inner layout's binding tag once it is mapped, as is done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which the mask 0x3 in executeBindings still
                // covers, so the first pass sets the hint visibility even if setHasGifts was never
                // called.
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

    /**
     * The field is written before the lock and the bit inside it. requestRebind then schedules
     * executeBindings rather than changing the view now.
     */
    public void setHasGifts(boolean HasGifts) {
        this.mHasGifts = HasGifts;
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
            // Copies and clears the bits in one locked step, so a setHasGifts that arrives during
            // this pass raises a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasGifts = mHasGifts;
        // Either bit triggers the write. For example, hasGifts true gives GONE and false gives
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility((!hasGifts) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasGifts
        flag 1 (0x2L): null
    flag mapping end*/
}
