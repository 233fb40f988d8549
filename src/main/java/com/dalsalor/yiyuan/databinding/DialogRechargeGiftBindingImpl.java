/*
 * Builds the recharge gift binding and wires its two text views to whatever listener is current.
 * The first pass installs click handlers on both views. Each handler looks up mListener when it is
 * clicked, so a later setListener only sets its own dirty bit and the handlers are never installed
 * again.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_recharge_gift. Each variable has its own dirty bit in the order of the flag mapping
 * at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class DialogRechargeGiftBindingImpl extends DialogRechargeGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the two text views are found through their binding tags, in slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogRechargeGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root FrameLayout and the two clickable text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRechargeGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which is the bit executeBindings checks
                // before installing the handlers.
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
     * Sets bit 0x1 and requests a rebind. Example: with the handlers already installed,
     * setListener(l) leaves the flags at 0x1, the pass skips the view code, and the next tap on
     * mboundView1 still calls l.onConfirm().
     */
    public void setListener(@Nullable com.dalsalor.yiyuan.dialog.RechargeGiftDialog.OnGiftActionListener Listener) {
        this.mListener = Listener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.dialog.RechargeGiftDialog.OnGiftActionListener listener = mListener;
        // Only a full rebind installs the handlers. After construction the flags are 0x2, so the
        // first pass does this.
        if ((dirtyFlags & 0x2L) != 0) {
            // A tap with no listener set does nothing, because the handler checks for null first.
            this.mboundView1.setOnClickListener(v -> { com.dalsalor.yiyuan.dialog.RechargeGiftDialog.OnGiftActionListener callback = mListener; if (callback != null) callback.onConfirm(); });
            // The second view does the same lookup but calls cancel.
            this.mboundView2.setOnClickListener(v -> { com.dalsalor.yiyuan.dialog.RechargeGiftDialog.OnGiftActionListener callback = mListener; if (callback != null) callback.cancel(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
