/*
 * Builds FragmentPersonalFilesBinding from an inflated fragment_personal_files tree with a
 * NestedScrollView root. mapBindings fills seven slots: the root at 0 and six views at the slots
 * given by the id table. The constructor passes those views to the superclass in its parameter
 * order. setResult stores the profile, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings takes and clears whatever bits are set, under the binding's lock.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_personal_files. Each variable has its own dirty bit in the order of the flag
 * mapping at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class FragmentPersonalFilesBindingImpl extends FragmentPersonalFilesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the table: play layout 1, play count 2, play list 3, group layout 4, group
        // count 5, group list 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.layout_play, 1);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_play_num, 2);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.rl_play, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.layout_group, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_group_num, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.rl_group, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPersonalFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 counts the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Parameters run group layout, play layout, group list, play list, group count, play
        // count, so the slots come out 4, 1, 6, 3, 5, 2. For example, layoutGroup gets
        // bindings[4]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setResult is replaced by 0x2,
                // which already covers a full rebind.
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

    public void setResult(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalFilesResult Result) {
        this.mResult = Result;
        synchronized(this) {
            // ORs, so other bits survive. After invalidateAll (0x2) and then setResult, the flags
            // read 0x3 until executeBindings takes them.
            mDirtyFlags |= 0x1L;
        }
        // The rebind is scheduled, not run here, so several setResult calls before the next pass
        // lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setResult that runs after this point sets a fresh
            // bit, and hasPendingBindings turns true again for another pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.personal.PersonalFilesResult result = mResult;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
