/*
 * Binds the reply-thread layout into the fields its parent class declares. The static table gives
 * each id'd view a slot in the array mapBindings fills, with slot 0 the root LinearLayout, and the
 * private constructor casts those slots into the parent's fields before calling invalidateAll.
 * setData, or setVariable with id 12, stores the comment, raises bit 0 and asks for a rebind;
 * executeBindings later takes and clears the flags under the lock.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds act_message_replay. Each variable has its own dirty bit in the order of the flag mapping at
 * the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class ActMessageReplayBindingImpl extends ActMessageReplayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array: title 1, list 2, hint 3, like icon 4, like count
        // 5, matching the casts in the private constructor.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.title, 1);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.rv_home_message, 2);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_reply_hint, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_agree, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_agree_num, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMessageReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 slots: the root at 0 plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActMessageReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings read from the root, then setRootTag ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: the full-rebind bit replaces any pending data bit,
                // since a full pass covers it.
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
        // 12 is the id setData reports through notifyPropertyChanged; any other id leaves mData
        // untouched and returns false.
        if (12 == variableId) {
            setData((com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local observable fields (count 0), so no field change can
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a setData arriving during the pass
            // raises a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data data = mData;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
