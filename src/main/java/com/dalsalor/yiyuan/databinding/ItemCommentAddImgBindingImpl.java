/*
 * Binds an image URL and an add-icon flag to a comment image item. The flag switches which of
 * three views are shown, and the URL is loaded into the rounded image. Setters record a bit in
 * mDirtyFlags and request a rebind; executeBindings takes a snapshot of the bits, clears them and
 * updates only the views whose inputs changed.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.adapter.ViewBindingAdapter2;

public class ItemCommentAddImgBindingImpl extends ItemCommentAddImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every slot of the bindings array
        // comes from a tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommentAddImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the secondary icon, 2 the rounded image and 3 the
        // primary icon, as the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCommentAddImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.roundImage.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of both masks that executeBindings tests,
                // so it refreshes the visibility flags and the image.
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
        // Any id not listed makes it return false.
        boolean variableSet = true;
        if (102 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setShowAddIcon((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setAdapterListener((com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterListener(@Nullable com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.AdapterListener AdapterListener) {
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setShowAddIcon(@Nullable java.lang.Boolean ShowAddIcon) {
        this.mShowAddIcon = ShowAddIcon;
        synchronized(this) {
            // 0x2 matches only the 0xa mask, so changing the flag does not reload the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean showAddIcon = mShowAddIcon;
        boolean showAddIconBooleanValue = false;
        boolean roundImageViewShowAddIcon = false;
        boolean secondaryIconImageViewShowAddIconBooleanFalse = false;
        boolean primaryIconImageViewShowAddIcon = false;

        // 0xa covers a changed add-icon flag or a full rebind. safeUnbox turns a null flag into
        // false, so null acts like false: the rounded image and primary icon get false and the
        // secondary icon gets true, while true gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read showAddIcon
                    showAddIconBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(showAddIcon);



                    // read !showAddIcon
                    secondaryIconImageViewShowAddIconBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!showAddIconBooleanValue);
            roundImageViewShowAddIcon = showAddIconBooleanValue;
            primaryIconImageViewShowAddIcon = showAddIconBooleanValue;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter2.setVisible(this.roundImage, roundImageViewShowAddIcon);
            ViewBindingAdapter2.setVisible(this.primaryIcon, primaryIconImageViewShowAddIcon);
            ViewBindingAdapter2.setVisible(this.secondaryIcon, secondaryIconImageViewShowAddIconBooleanFalse);
        }
        // 0x9 covers a new URL or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindings.bindImageWithPlaceholder(this.roundImage, imageUrl, null);
        }
    }
    /**
     * Bits: 0x1 is the URL, 0x2 the add-icon flag and 0x8 a full rebind. This initializer runs
     * before the constructor body, so invalidateAll there replaces the all-ones value with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
