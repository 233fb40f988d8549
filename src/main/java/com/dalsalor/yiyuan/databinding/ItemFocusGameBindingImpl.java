/*
 * Connects the focus game card's views to its binding fields and keeps the included discount label
 * in step with it. setDiscountLabelBean marks bit 0x1, invalidateAll marks bit 0x2 and also
 * invalidates the include, and a change reported by the include marks bit 0x4. Each binding pass
 * hands the bean to the include only when bit 0x1 or 0x2 is set, and then always runs the
 * include's own pending bindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_focus_game_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N, and views found only by id follow in sViewsWithIds.
 */
public class ItemFocusGameBindingImpl extends ItemFocusGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the slot count passed to mapBindings; the include sits under the root
        // (index 0), and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_discount_label"},
            new int[] {1},
            new int[] {com.yuewan.sfgdt01.R.layout.layout_discount_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_title, 2);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_image, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.link_layout, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_icon, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_game_name, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_score, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_tags, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.activity_tag_layout, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.open_server_first_view, 10);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_open_server_time, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFocusGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFocusGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included discountLabel binding is watched as field 0, which is why
        // onFieldChange routes id 0 to onChangeDiscountLabel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind also rewrites the discount label's own
        // views.
        discountLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card still reports pending work when only the include is dirty, so callers checking
        // this flag see work still owed by the discount label.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // discountLabelBean has no id in the app's BR table, so
        // it is set only through its setter.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setDiscountLabelBean(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabelBean) {
        this.mDiscountLabelBean = DiscountLabelBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountLabel(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
        // Field id 0 means all properties changed; only that case marks bit 0x4, and any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe with the same lifecycle as the card.
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabelBean = this.mDiscountLabelBean;

        // 0x3 means the bean or invalidateAll changed; bit 0x4 alone skips this step, since 0x4 &
        // 0x3 is 0, so then only the include's own bindings run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.discountLabel.setDiscountLabel(discountLabelBean);
        }
        // Runs unconditionally, so the include binds its pending changes in the same pass as the
        // card, after it has received the new bean.
        executeBindingsOn(discountLabel);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountLabelBean
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): discountLabel
    flag mapping end*/
}
