/*
 * Shows either a card image or a text label, depending on one visibility flag. When visible is
 * true the image is shown and the text is hidden, and the reverse when it is false. Each setter
 * records its own dirty bit (text 0x1, image URL 0x2, visibility 0x4) and invalidateAll sets 0x8.
 * executeBindings then rewrites only the views whose inputs changed, and applies the fake-bold
 * text style only on a full invalidation.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapter2;
import app.binding.ImageBindings;
import app.binding.TextBindings;

public class ItemNewGameCardBindingImpl extends ItemNewGameCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view in this layout is tagged, so no id-only slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView cardImage;

    public ItemNewGameCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, image 1, text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNewGameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.cardImage = (android.widget.ImageView) bindings[1];
        this.cardImage.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xc, 0xa, 0x9, 0x8), so a full
                // invalidation rewrites every view.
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
        // Three ids are accepted, one for each setter. The visibility value arrives boxed and is
        // unboxed by the call.
        if (97 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // Each setter ORs in only its own bit, so views bound to other values are skipped on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.String imageUrl = this.imageUrl;
        boolean visible = this.visible;
        boolean textVisible = false;

        // 0xc is the visibility bit plus the full bit. For example, after setVisible(true) alone
        // the flags are 0x4: the image is shown and the text hidden, while the image URL and the
        // text stay untouched, because 0x4 & 0xa and 0x4 & 0x9 are both 0.
        if ((dirtyFlags & 0xcL) != 0) {
                // the text is shown when the image is hidden
                textVisible = !visible;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter2.setVisible(this.cardImage, visible);
            ViewBindingAdapter2.setVisible(this.textView, textVisible);
        }
        // 0xa is the image URL bit plus the full bit.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindings.bindImageWithPlaceholder(this.cardImage, imageUrl, null);
        }
        // 0x9 is the text bit plus the full bit.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        // The bold argument is constant, so it only needs applying on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindings.bindFakeBold(this.textView, Boolean.TRUE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
