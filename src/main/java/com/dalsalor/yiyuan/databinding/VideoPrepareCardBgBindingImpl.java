/*
 * Pushes the url variable into the ImageView of video_prepare_card_bg through
 * ImageBindings.bindImageUrl. setUrl or setVariable records the change as a dirty bit and requests
 * a rebind. executeBindings later takes the bits under the lock and reloads the image when either
 * bit is set. The constructor runs invalidateAll last, so the first pass binds whatever url holds,
 * even null.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds video_prepare_card_bg. Each variable has its own dirty bit in the order of the flag mapping
 * at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class VideoPrepareCardBgBindingImpl extends VideoPrepareCardBgBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public VideoPrepareCardBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two views are mapped: bindings[0] is the FrameLayout root and bindings[1] is the
        // ImageView. With no id table, both are found only by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoPrepareCardBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It falls inside the 0x3 mask in executeBindings, so
                // the first pass binds url even if setUrl was never called.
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
        // 102 is the variable id for url, the same id setUrl reports to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (102 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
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
        java.lang.String url = mUrl;
        // Mask 0x3 joins the url bit 0x1 and the full-rebind bit 0x2. After setUrl the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the image is rebound; a pass with no bits skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.ImageBindings.bindImageUrl(this.mboundView1, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
