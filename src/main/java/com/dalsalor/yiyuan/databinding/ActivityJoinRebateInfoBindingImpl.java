/*
 * This implementation fills the base binding from one mapBindings pass. A static table gives each
 * of the ten ids a slot from 1 to 10, and slot 0 is the root LinearLayout. The constructor casts
 * each slot to the type the base constructor expects and clears the root's layout tag. It then
 * stores this binding on the root and marks a full rebind. With no variables or expressions,
 * executeBindings only clears the pending flag.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_join_rebate_info, which has no variables: it only holds the views found by
 * mapBindings.
 */
public class ActivityJoinRebateInfoBindingImpl extends ActivityJoinRebateInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number is the slot in the array mapBindings fills: title_layout lands in bindings[1]
        // and tv_apply_again in bindings[10].
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.title_layout, 1);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_game_icon, 2);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_game_name, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_status, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_status_msg, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_info, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.ll_prize, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.rv_prize, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_submit_prize, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_apply_again, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJoinRebateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 slots cover the root at index 0 plus the ten id slots; it must exceed the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJoinRebateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order:
        // ivGameIcon is bindings[2], llPrize bindings[7] and titleLayout bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings used the root's layout tag to find it; once that tag is cleared, setRootTag
        // stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the full-rebind bit; with no variables there are no other bits.
                mDirtyFlags = 0x1L;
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
            // Reports every id as accepted while storing nothing, since the layout declares no
            // variables to match.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no object is observed, so this is never asked to handle a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock; with no expressions
        // nothing is applied, so the pass only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
