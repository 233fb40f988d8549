/*
 * Drives the alpha of the two layers of the game page's title bar. setTopAlpha and setBottomAlpha
 * each store a value, set their dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock. It applies each alpha whose own bit, or the invalidateAll bit,
 * is set. The views come from mapBindings over the root, with slot 0 being the root FrameLayout.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds gameinfo_top_bar_v2: topAlpha and bottomAlpha are the alphas of the white-icon layer and of the white bar.
 */
public class GameinfoTopBarV2BindingImpl extends GameinfoTopBarV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow the order of the base-class constructor arguments, so top_layer must
        // stay slot 1 and follow_white slot 7.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.top_layer, 1);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.bottom_layer, 2);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.back, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.download, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.share, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.follow, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.follow_white, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GameinfoTopBarV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GameinfoTopBarV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies both alphas. If no setter runs before that pass,
        // both layers get the float default alpha 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every other bit, since bit 0x4 alone stands for all variables.
                mDirtyFlags = 0x4L;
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
            return variableSet;
    }

    @Override
    public void setTopAlpha(float TopAlpha) {
        this.mTopAlpha = TopAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setter calls before the next frame fold into one pass, since each only ORs in
        // its bit.
        super.requestRebind();
    }

    @Override
    public void setBottomAlpha(float BottomAlpha) {
        this.mBottomAlpha = BottomAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // 0x5 is topAlpha (0x1) or invalidateAll (0x4). For example, after setTopAlpha alone
        // dirtyFlags is 0x1, so topLayer is updated and the 0x6 test below fails, leaving
        // bottomLayer alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.topLayer.setAlpha(mTopAlpha);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomLayer.setAlpha(mBottomAlpha);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topAlpha
        flag 1 (0x2L): bottomAlpha
        flag 2 (0x4L): null
    flag mapping end*/
}
