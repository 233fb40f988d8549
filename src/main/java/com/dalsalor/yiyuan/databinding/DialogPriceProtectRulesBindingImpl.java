/*
 * Builds the price protection rules binding, together with its included title bar, and keeps the
 * child in step with the parent. The include table tells mapBindings to create the child binding
 * in its own slot, and the constructor hands it to the base. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to titleBar, so the pair behaves as one
 * binding.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_price_protect_rules, which has no variables: it only holds the views found by
 * mapBindings.
 */
public class DialogPriceProtectRulesBindingImpl extends DialogPriceProtectRulesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The FrameLayout in slot 1 holds the include. Its dialog_single_title binding goes into
        // slot 2, the slot the constructor casts to DialogSingleTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"dialog_single_title"},
            new int[] {2},
            new int[] {com.yuewan.sfgdt01.R.layout.dialog_single_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id views take slots 3 and 4, after the include's slot.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.close_view, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.web_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The include's parent view; like the root, its layout tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public DialogPriceProtectRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPriceProtectRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dalsalor.yiyuan.databinding.DialogSingleTitleBinding) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next pass rebind the title bar, not only this
        // layout.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts as pending here too, because the child's
        // bindings run inside this binding's pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings inside this pass, so both update together.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
