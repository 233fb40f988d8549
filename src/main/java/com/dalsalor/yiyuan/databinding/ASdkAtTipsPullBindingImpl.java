/*
 * Fills the mention banner from one NimTipsBean. The constructor keeps the four views that
 * mapBindings found and calls invalidateAll; setBean stores the bean and sets its dirty bit;
 * executeBindings later copies the icon, name and content into the views. The setters and the
 * rebind share mDirtyFlags under the instance lock. With a null bean, null is passed to all three
 * views, so earlier values are not left in place.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a_sdk_at_tips_pull. Each variable has its own dirty bit in the order of the flag mapping at
 * the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class ASdkAtTipsPullBindingImpl extends ASdkAtTipsPullBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id,
     * so mapBindings finds all four views through their binding tags, at index 0 to 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalsalor.common.view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ASdkAtTipsPullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the size of the array mapBindings returns, one slot per bound view, indexed by tag
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ASdkAtTipsPullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag mapBindings used leaves each view's tag free once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalsalor.common.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can be looked up again
        // from that view.
        setRootTag(root);
        // This schedules a first pass, so the views are filled (with nulls) even if setBean is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit, which the 0x3 mask in
                // executeBindings includes, so wiping pending bits loses nothing.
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
        // 5 is the id of bean; any other id returns false and stores nothing.
        if (5 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so several changes before the next frame
        // make one pass.
        notifyPropertyChanged(5);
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
            // Flags are copied and cleared under the lock, so a setter running during binding sets
            // a new bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean bean = mBean;
        // 0x3 is the bean bit plus the full bit. For example, after setBean the flags are 0x1, and
        // 0x1 & 0x3 = 1, so all three views update.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.ImageBindings.bindImageUrl(this.mboundView1, bean != null ? bean.getIcon() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean != null ? bean.getContent() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
