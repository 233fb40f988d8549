/*
 * Shows one picture URL in an image view inside a frame. setPicture and invalidateAll set dirty
 * bits under the object's lock and request a rebind. executeBindings takes and clears the bits
 * and, if any was set, hands the current string, possibly null, to the image adapter.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_personal_tag_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N.
 */
public class ItemPersonalTagBindingImpl extends ItemPersonalTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemPersonalTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the frame root and the image. There are no includes or id-only views, so both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPersonalTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Binding tags are cleared once the views are mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds the image even before setPicture is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself triggers the full refresh, so the previous bits need not be kept.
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
        // Every id ends with false; the picture reaches this binding only through setPicture.
        boolean variableSet = true;
        // picture has no id in the app's BR table, so
        // it is set only through its setter.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setPicture(@Nullable java.lang.String Picture) {
        this.mPicture = Picture;
        synchronized(this) {
            // Bit 0x1 records a new picture; the lock pairs with the read-and-clear in
            // executeBindings.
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
            // Clearing inside the lock keeps a concurrent setPicture from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String picture = this.mPicture;

        // 0x3 covers a new picture (0x1) and invalidateAll (0x2). For example, with flags 0x2 from
        // the constructor, 0x2 & 0x3 = 2, so the image is bound with whatever mPicture holds, null
        // at first.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.ImageBindings.bindImageUrl(this.mboundView1, picture);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picture
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
