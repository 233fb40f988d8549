/*
 * Concrete binding for the recommend-tag item. The constructor maps three views (the root
 * LinearLayout, an ImageView and a TextView) and then marks the binding dirty. setRecommendTag
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and, if either bit in 0x3 is set, pushes the bean's icon into
 * the image and its name into the text. Every flag read and write goes through synchronized(this),
 * so a setter call and a rebind pass do not lose each other's bits.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;

public class ItemGameRecommendTagBindingImpl extends ItemGameRecommendTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemGameRecommendTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for exactly three slots; the constructor below reads indices 0 to 2 of
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGameRecommendTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings tests
                // mask 0x3 and either bit redraws both views.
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
        // Any other id returns false, so the caller learns this binding has no such variable; a
        // wrong-typed object for id 45 fails the cast.
        if (45 == variableId) {
            setRecommendTag((com.dalsalor.yiyuan.bean.details.GameRecommendTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendTag(@Nullable com.dalsalor.yiyuan.bean.details.GameRecommendTagBean RecommendTag) {
        this.mRecommendTag = RecommendTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 45 before scheduling the rebind, so observers hear about the new bean
        // even though the views update later.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameRecommendTagBean recommendTag = mRecommendTag;
        java.lang.String recommendTagName = null;
        java.lang.String recommendTagIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both values null, so the image binder is handed null and the
                // text shows nothing rather than the previous item's data.
                if (recommendTag != null) {
                    // read recommendTag.name
                    recommendTagName = recommendTag.getName();
                    // read recommendTag.icon
                    recommendTagIcon = recommendTag.getIcon();
                }
        }
        // Both views update together; for example, after setRecommendTag the bits are 0x1, and 0x1
        // & 0x3 = 0x1, which is nonzero, so both bindings run.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.bindImageWithPlaceholder(this.mboundView1, recommendTagIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recommendTagName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendTag
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
