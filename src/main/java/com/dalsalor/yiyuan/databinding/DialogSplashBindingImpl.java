/*
 * Sets the agreement dialog's title and refusal button text from the isFirst flag. setIsFirst
 * stores the flag, sets bit 0x1 and asks for a rebind. executeBindings takes and clears the bits
 * under the lock and chooses both strings from one test. tvAgree and tvContent are only found by
 * id and are not written here.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_splash. Each variable has its own dirty bit in the order of the flag mapping at the
 * end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class DialogSplashBindingImpl extends DialogSplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvContent and tvAgree take slots 3 and 4 by id. Slots 0 to 2 hold the root, the title
        // and tvDisagree, found by tag, so mapBindings is sized 5.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_content, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_agree, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvDisagree is bound to an expression, so its lookup tag is cleared like those of the
        // other tagged views.
        this.tvDisagree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass set both strings even if setIsFirst is never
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

    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the rebind is requested; no property-change notice is sent for this variable.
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
        java.lang.Boolean isFirst = mIsFirst;
        // A null isFirst counts as false. Calling setIsFirst(null), or never calling it, gives the
        // second string of each pair, and only Boolean.TRUE picks the first. Both views are
        // written together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (isFirst != null && isFirst) ? "用户协议与隐私政策" : "用户协议与隐私政策更新");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisagree, (isFirst != null && isFirst) ? "不同意并退出" : "不同意");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFirst
        flag 1 (0x2L): null
    flag mapping end*/
}
