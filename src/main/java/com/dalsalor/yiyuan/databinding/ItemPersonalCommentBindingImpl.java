/*
 * Concrete binding for a published-review row. mapBindings fills five slots: slot 0 is the root
 * and becomes the parent's rootLayout, slots 1 to 3 are the icon and two texts kept privately, and
 * slot 4 is the picture list. setComment stores the review, sets flag 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags and, when either bit is set, loads the game icon
 * through ImageBindings.bindImageUrl and writes the game name and text.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_personal_comment_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N, and views found only by id follow in sViewsWithIds.
 */
public class ItemPersonalCommentBindingImpl extends ItemPersonalCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the picture list is found by id; the other views carry binding tags and need no
        // entry, which puts pic_list after them at slot 4.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.pic_list, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPersonalCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPersonalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Reached through the parent's field, which super set above, because this class keeps no
        // private root field.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs even before setComment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // comment has no id in the app's BR table, so
        // it is set only through its setter.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: 0x2 becomes 0x3.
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
            // Read and clear happen under one lock, so a bit set by a setter during the pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult comment = this.mComment;

        // True after setComment (0x1) or invalidateAll (0x2). Once executeBindings has cleared the
        // flags, nothing is written again until one of them runs.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String commentGameIcon = null;
            java.lang.String commentGameName = null;
            java.lang.String commentContent = null;
            if (comment != null) {
                // read comment.gameIcon, comment.gameName and comment.content
                commentGameIcon = comment.getGameIcon();
                commentGameName = comment.getGameName();
                commentContent = comment.getContent();
            }
            app.binding.ImageBindings.bindImageUrl(this.mboundView1, commentGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
