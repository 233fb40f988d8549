/*
 * Maps five tagged views with no id-only lookups, keeps four of them in private fields and passes
 * frameView to the parent class, then binds the UserFrameBean. setItem sets dirty bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the lock and then sets the frame
 * picture, name, selected state and badge from the bean.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_head_frame_dress_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N.
 */
public class ItemHeadFrameDressBindingImpl extends ItemHeadFrameDressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view carries a binding tag; none is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHeadFrameDressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHeadFrameDressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // Slot 0 is the root LinearLayout, and slot 1, frameView, went to the parent constructor;
        // slots 2 to 4 are kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.frameView.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit 0x2 is set, which is enough on its own to pass the
                // 0x3 check in executeBindings.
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
        // Accepts only id 45, the item, and returns false for any other id.
        if (45 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.userinfo.UserFrameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserFrameBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Reading and zeroing the flags under the lock leaves any bit set by a setter during
            // the pass for the next pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.userinfo.UserFrameBean item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemFrameImg = null;
            java.lang.String itemFrameName = null;
            int itemStatus = 0;
            // With a null item, image and name are null and status is 0, so the frame is not
            // selected and the badge is hidden.
            if (item != null) {
                // read item.frameImg, item.frameName and item.status
                itemFrameImg = item.getFrameImg();
                itemFrameName = item.getFrameName();
                itemStatus = item.getStatus();
            }
            // A status other than 0 means the item is being worn.
            boolean worn = itemStatus != 0;
            // Example: status 1 gives worn true, so frameView is selected and mboundView3 is
            // visible; status 0 does the reverse.
            this.frameView.setSelected(worn);
            app.binding.ImageBindings.bindImageUrl(this.mboundView2, itemFrameImg);
            this.mboundView3.setVisibility(worn ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFrameName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
