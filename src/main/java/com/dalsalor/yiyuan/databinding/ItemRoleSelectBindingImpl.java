/*
 * Shows one RoleBean as a row of two texts, the role name and the server name. The bean can be set
 * directly or through setVariable with id 45. Either way the setter sets a dirty bit, notifies
 * observers of property 45 and requests a rebind. executeBindings takes and clears the bits under
 * the lock and writes both texts, null when no bean is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_role_select_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N.
 */
public class ItemRoleSelectBindingImpl extends ItemRoleSelectBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRoleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row and the two texts, each found by its binding tag. No includes
        // or id-only views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clearing the mapping tags leaves the views' tags free.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass write both texts even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone refreshes both texts, so earlier bits need not be kept.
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
        // 45 is the id this binding accepts for item. Any other id returns false and changes
        // nothing.
        if (45 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.welfare.RoleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalsalor.yiyuan.bean.welfare.RoleBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new bean; it is set under the lock read by executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that item changed, before the rebind
        // runs.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so only setItem and invalidateAll cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together lets a setItem during the pass set a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.welfare.RoleBean item = this.mItem;

        // 0x3 means a new bean (0x1) or invalidateAll (0x2). For example, setItem(null) gives 0x1
        // & 0x3 = 1, so both texts receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemRoleName = null;
            java.lang.String itemServerName = null;
            if (item != null) {
                // read item.roleName and item.serverName
                itemRoleName = item.getRoleName();
                itemServerName = item.getServerName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemServerName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
