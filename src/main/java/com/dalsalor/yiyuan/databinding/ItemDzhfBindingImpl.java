/*
 * Fills a message row from a MessageBean page result, writing the nickname into firstText and the
 * profile into secondText. setMessageResult stores the result and marks bit 0x1, and invalidateAll
 * marks bit 0x2. Either one schedules executeBindings, which copies both strings whenever either
 * bit is set. Nothing observes the result, so later edits to its fields show only after another
 * setter call or invalidateAll.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a like/reply message: who sent it in firstText and what was said in secondText.
 */
public class ItemDzhfBindingImpl extends ItemDzhfBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by id and placed in slot 3 of the
        // four-slot array that mapBindings fills.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDzhfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDzhfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the bound views, leaving the tags
        // free for other uses.
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Starting with only the invalidateAll bit forces the first pass to write both TextViews,
        // with null text when no result has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id falls through to false, so generic setVariable calls never reach
        // setMessageResult.
        boolean variableSet = true;
        // messageResult has no id in the app's BR table, so
        // it is set only through its setter.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setMessageResult(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result MessageResult) {
        this.mMessageResult = MessageResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs while the
            // views are being written marks a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result messageResult = this.mMessageResult;

        // 0x3 covers the result bit and the invalidateAll bit; for example, after setMessageResult
        // the flags are 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String messageResultNickname = null;
            java.lang.String messageResultProfile = null;
            if (messageResult != null) {
                // read messageResult.nickname and messageResult.profile
                messageResultNickname = messageResult.getNickname();
                messageResultProfile = messageResult.getProfile();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, messageResultNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, messageResultProfile);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageResult
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
