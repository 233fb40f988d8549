/*
 * Keeps a slide-card page's image address and subtitle in step with its views using dirty flags.
 * Each setter stores its value, sets its bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears all bits at once and rewrites only the views
 * whose bits were set. invalidateAll sets a bit that both update masks include, so the first pass
 * after construction fills both views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_slide_card_content_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N, and views found only by id follow in sViewsWithIds.
 */
public class ItemSlideCardContentBindingImpl extends ItemSlideCardContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // click_layout has no binding tag, so it is found by id into the slot after the three
        // tagged views; mapBindings is sized 4 to hold slots 0 to 3.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.click_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSlideCardContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSlideCardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is mapped; the frame in slot 3 was
        // found by id and keeps whatever tag it had.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // subTitle has no id in the app's BR table, so
        // it is set only through its setter.
        if (24 == variableId) {
            setImg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImg(@Nullable java.lang.String Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only img has a BR id (24), so only this setter notifies property observers; setSubTitle
        // just sets its flag and rebinds.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The bits are read and cleared under the lock, so a setter that runs after this point
            // sets its bit again and requests another pass, and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String img = this.mImg;
        java.lang.String subTitle = this.mSubTitle;

        // Worked example: after setSubTitle alone the flags are 0x2. 0x2 & 0x5 is 0, so the image
        // is not reloaded, while 0x2 & 0x6 is 2, so the text is rewritten. After invalidateAll the
        // flags are 0x4 and both masks match.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.ImageBindings.bindImageUrl(this.mboundView1, img);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): img
        flag 1 (0x2L): subTitle
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
