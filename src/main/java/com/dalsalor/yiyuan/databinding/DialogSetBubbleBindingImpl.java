/*
 * Builds the dialog_set_bubble binding around one included title layout and a RecyclerView found
 * by id. The constructor fills the parent's fields from mapBindings and invalidates both itself
 * and layoutTitle. After that, each lifecycle or rebind call on this object also reaches the
 * child. Each pass clears this binding's single dirty bit and then runs the title row's pass; the
 * bubble grid itself is never touched here.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_set_bubble, which has no variables: it only holds the views found by mapBindings.
 */
public class DialogSetBubbleBindingImpl extends DialogSetBubbleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and the grid at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include under the root tagged item_title_dialog_bottom is inflated with its own
        // binding, which lands in slot 1 instead of a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"item_title_dialog_bottom"},
            new int[] {1},
            new int[] {com.yuewan.sfgdt01.R.layout.item_title_dialog_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_bubble is looked up by id and placed in slot 2.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.rv_bubble, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSetBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSetBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Here the parent's order matches the slot order: title from slot 1, grid from slot 2.
        super(bindingComponent, root, 0
            , (com.dalsalor.yiyuan.databinding.ItemTitleDialogBottomBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title row.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title row makes this binding report pending as well.
        if (layoutTitle.hasPendingBindings()) {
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
        // Gives the title row the same owner after this binding registers its own.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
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
        // The title row's pass runs after this flag is cleared; no view of this layout changes.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
