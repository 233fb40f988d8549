/*
 * Drives the visibility of the nickname screen from three booleans. Each setter stores its value,
 * ORs in its own bit and schedules a rebind. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose bit, or the full bit, is set. Views with ids come from
 * slots 6 to 8; the other views are found by their binding tags, at index 0 to 5, and their tags
 * are cleared once they are kept.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds act_group_nick_setting. Each variable has its own dirty bit in the order of the flag
 * mapping at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class ActGroupNickSettingBindingImpl extends ActGroupNickSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit field, clear icon and confirm button are reached by id, in slots 6, 7 and 8.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.et_nick_name, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_clear, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.btn_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Space mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public ActGroupNickSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 slots: six tagged views plus three mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActGroupNickSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order matches the base constructor: button 8, edit field 6, clear icon 7, list 3,
        // link 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvShowAccounts.setTag(null);
        this.rvAccounts.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and all three masks in executeBindings include it,
                // so every view updates.
                mDirtyFlags = 0x8L;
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
     * Sets bit 0x1 and schedules a pass. Only the value stored last before that pass is shown.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setIsMaxLength(boolean IsMaxLength) {
        this.mIsMaxLength = IsMaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setShowAccounts(boolean ShowAccounts) {
        this.mShowAccounts = ShowAccounts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The values are read after the flags are cleared, so a setter that runs after the clear
        // sets a new bit and is picked up on the next pass.
        boolean isLoading = mIsLoading;
        boolean isMaxLength = mIsMaxLength;
        boolean showAccounts = mShowAccounts;
        // 0xa is the isMaxLength bit 0x2 plus the full bit 0x8. For example, after only
        // setIsLoading the flags are 0x1, and 0x1 & 0xa = 0, so the warning is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility((isMaxLength) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xc is 0x4 plus 0x8. The link and the spacer are shown exactly when the list is hidden,
        // so one of the two is always visible.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvShowAccounts.setVisibility((!showAccounts) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.rvAccounts.setVisibility((showAccounts) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility((!showAccounts) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x9 is the isLoading bit 0x1 plus the full bit, so the progress bar changes only when
        // loading changes or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setVisibility((isLoading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): isMaxLength
        flag 2 (0x4L): showAccounts
        flag 3 (0x8L): null
    flag mapping end*/
}
