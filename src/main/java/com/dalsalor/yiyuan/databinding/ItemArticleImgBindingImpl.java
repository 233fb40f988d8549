/*
 * Binds one grid cell: url goes to the image through bindImageUrl, showCount sets the count
 * label's visibility, and countText sets its text. Each of the three setters sets its own bit and
 * requests a rebind. executeBindings clears the bits and updates only the views whose bit, or the
 * invalidateAll bit 0x8, is set, so the three values change independently.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_article_img_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N.
 */
public class ItemArticleImgBindingImpl extends ItemArticleImgBinding {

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
    private final android.widget.TextView mboundView2;

    public ItemArticleImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout, the image in slot 1, and the count label in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x8 makes the first pass apply all three values. If unset they are null, false and
        // null, so the label starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // showCount, countText have no id in the app's BR table, so
        // they are set only through their setters.
        if (102 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only url raises a property change; the other two setters do not notify observers.
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setShowCount(boolean ShowCount) {
        this.mShowCount = ShowCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setCountText(@Nullable java.lang.String CountText) {
        this.mCountText = CountText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String url = this.mUrl;
        boolean showCount = this.mShowCount;
        java.lang.String countText = this.mCountText;

        // 0x9 is url (0x1) or invalidateAll (0x8). For example, setShowCount(true) alone leaves
        // dirtyFlags at 0x2, which passes only the 0xa test, so the image is not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {
            app.binding.ImageBindings.bindImageUrl(this.image, url);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The label uses GONE rather than INVISIBLE, so a hidden label takes no space in the
            // FrameLayout.
            this.mboundView2.setVisibility(showCount ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        // 0xc is countText (0x4) or invalidateAll. The text is set even while the label is hidden,
        // so a later setShowCount(true) shows the last text without setting it again.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): showCount
        flag 2 (0x4L): countText
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
