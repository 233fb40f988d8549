/*
 * Shows a SmallAccountBean in the account row: the nickname goes in the first text view, the
 * account in the second, and the select flag drives the mark. setItem, or setVariable with id 45,
 * stores the item and requests a rebind. executeBindings reads the three fields and writes all
 * three views together whenever the item bit or the invalidateAll bit is set. The layout has no
 * view ids, so mapBindings finds every view through its binding tag.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_account_select_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N.
 */
public class ItemAccountSelectBindingImpl extends ItemAccountSelectBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAccountSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout, the two text views, and the mark in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccountSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each binding tag is cleared once its view is mapped, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectMark.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the views even when no item is ever set, showing
        // empty texts and a hidden mark.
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
        // Any other id returns false and leaves the item unchanged. A value that is not a
        // SmallAccountBean throws ClassCastException.
        if (45 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.voucher.SmallAccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.voucher.SmallAccountBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 45 changed, before the views are
        // rebound.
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
        com.dalsalor.yiyuan.bean.voucher.SmallAccountBean item = this.mItem;

        // 0x3 covers setItem (0x1) and invalidateAll (0x2). The bean itself is not observed, so a
        // change to its fields shows only after setItem is called again or the binding is
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemNickName = null;
            java.lang.String itemAccount = null;
            boolean itemSelect = false;
            if (item != null) {
                // read item.nickName, item.account and item.select
                itemNickName = item.getNickName();
                itemAccount = item.getAccount();
                itemSelect = item.getSelect();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAccount);
            // Only the selected account shows the mark; the others keep its space.
            this.selectMark.setVisibility(itemSelect ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
