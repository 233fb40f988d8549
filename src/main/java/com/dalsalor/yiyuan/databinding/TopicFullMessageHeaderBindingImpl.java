/*
 * Sets the visibility of the header's views from two Boolean variables. The root layout and
 * secondText follow titleVisible alone, while iconView and firstText are shown only when
 * fullMessage and titleVisible are both true, and null counts as false through safeUnbox. Setters
 * mark bit 0x1 for titleVisible or 0x2 for fullMessage and request a rebind, and invalidateAll
 * sets 0x4. executeBindings takes and clears the flags under the lock, then applies only the view
 * groups whose bits are set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapter2;

public class TopicFullMessageHeaderBindingImpl extends TopicFullMessageHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TopicFullMessageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped: the root layout at 0, secondText at 1, the icon at 2 and firstText
        // at 3; none needs a lookup by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopicFullMessageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 81 and 27 are the ids of titleVisible and fullMessage, matching their
        // notifyPropertyChanged calls.
        if (81 == variableId) {
            setTitleVisible((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setFullMessage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVisible(@Nullable Boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setFullMessage(@Nullable Boolean FullMessage) {
        this.mFullMessage = FullMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
        java.lang.Boolean titleVisible = mTitleVisible;
        java.lang.Boolean fullMessage = mFullMessage;
        boolean value = false;
        boolean titleVisibleSafeUnboxTitleVisible = false;
        boolean fullMessageFullMessageTitleVisible = false;

        // 0x5 is the titleVisible bit plus invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(titleVisible)
            titleVisibleSafeUnboxTitleVisible = androidx.databinding.ViewDataBinding.safeUnbox(titleVisible);
        }
        // 0x7 adds the fullMessage bit, because the icon and firstText depend on both variables.
        if ((dirtyFlags & 0x7L) != 0) {


            // read safeUnbox(fullMessage)
            value = androidx.databinding.ViewDataBinding.safeUnbox(fullMessage);

            if ((dirtyFlags & 0x7L) != 0) {
                if (value) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // Bit 0x10 is set only when fullMessage is true, so titleVisible is unboxed here even when
        // only fullMessage changed.
        if ((dirtyFlags & 0x10L) != 0) {
            titleVisibleSafeUnboxTitleVisible = androidx.databinding.ViewDataBinding.safeUnbox(titleVisible);
        }
        // Trace: fullMessage true and titleVisible true show the icon and firstText. fullMessage
        // false or null leaves the result false and hides them whatever titleVisible is.
        if ((dirtyFlags & 0x7L) != 0 && value) {
            // read fullMessage ? titleVisible : false
            fullMessageFullMessageTitleVisible = titleVisibleSafeUnboxTitleVisible;
        }
        // Only a titleVisible change or an invalidation touches the root and secondText, so a
        // change to fullMessage alone leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter2.setVisible(this.rootLayout, titleVisibleSafeUnboxTitleVisible);
            ViewBindingAdapter2.setVisible(this.secondText, titleVisibleSafeUnboxTitleVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter2.setVisible(this.iconView, fullMessageFullMessageTitleVisible);
            ViewBindingAdapter2.setVisible(this.firstText, fullMessageFullMessageTitleVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
