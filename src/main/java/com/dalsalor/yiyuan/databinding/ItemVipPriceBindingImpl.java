/*
 * Fills the VIP price row from its two values. setItem and setIsFirst each store their value, set
 * one bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears every bit
 * under the lock and updates only what the bits cover. Mask 0x5 (item or invalidateAll) writes the
 * level and condition texts, and mask 0x6 (isFirst or invalidateAll) passes isFirst to
 * bindFakeBold for both texts. The constructor ends with invalidateAll, so the first pass runs
 * both groups.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_vip_price_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N.
 */
public class ItemVipPriceBindingImpl extends ItemVipPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public ItemVipPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root and the two tagged text views. No view is looked up by id and
        // there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVipPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is watched. Slot 0 is the root layout, slot
        // 1 the text bound to the level and slot 2 the text bound to the condition.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the view tags that mapBindings read to find these views.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it, because the invalidateAll bit alone
                // already selects both groups in executeBindings.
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
        // isFirst has no id in the app's BR table, so
        // it is set only through its setter.
        if (45 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with the same id that setVariable accepts, then schedules
        // the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sends no property-change notice here, only the dirty bit and the rebind request.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean.VipListBean item = this.mItem;
        boolean isFirst = this.mIsFirst;

        // For example, after setIsFirst alone the flags are 0x2. Since 0x2 & 0x5 is 0, the texts
        // are left as they are and only the bold block below runs.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemLevel = null;
            java.lang.String itemCondition = null;
            if (item != null) {
                // read item.level and item.condition
                itemLevel = item.getLevel();
                itemCondition = item.getCondition();
            }
            // A null item sets both texts to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemCondition);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.TextBindings.bindFakeBold(this.nameText, isFirst);
            app.binding.TextBindings.bindFakeBold(this.priceText, isFirst);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isFirst
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
