/*
 * The constructor maps three views, clears their binding tags and marks everything dirty. setItem
 * records the item, sets bit 0x1 and asks for a rebind. executeBindings then writes the item's
 * gift code into codeView. copyView is found by id and gets no binding here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_gift_detail_code_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N, and views found only by id follow in sViewsWithIds.
 */
public class ItemGiftDetailCodeBindingImpl extends ItemGiftDetailCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // copy_view has no binding tag, so it is found by id and placed in slot 2, after the root
        // in 0 and codeView in 1.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.copy_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGiftDetailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, codeView and copyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGiftDetailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only views that carried binding tags have them cleared; copyView was found by id.
        this.mboundView0.setTag(null);
        this.codeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit, 0x2.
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
        // 45 is the id of the item variable; any other id returns false.
        if (45 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.welfare.GiftCodesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.welfare.GiftCodesBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 45 that setVariable accepts.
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
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.welfare.GiftCodesBean item = this.mItem;

        // 0x3 covers item (0x1) and invalidateAll (0x2); with a null item, the code text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemGiftCode = null;
            if (item != null) {
                // read item.giftCode
                itemGiftCode = item.getGiftCode();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, itemGiftCode);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
