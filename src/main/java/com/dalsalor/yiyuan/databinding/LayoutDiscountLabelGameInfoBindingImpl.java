/*
 * Derives the state of the game page's discount label from one DiscountLabelBean. Two booleans,
 * computed from the discount ratio and the protect flag, decide the visibility of the root, the
 * discount part and the protect text. The background, text and text color are set from isRedBg and
 * getDiscountStr whenever the block runs. setDiscountLabel stores the bean and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings applies everything when either bit was set.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_discount_label_game_info. The discount part shows for a ratio between 0 and 10
 * (exclusive), the price protection mark for isProtect; the whole label hides without either.
 */
public class LayoutDiscountLabelGameInfoBindingImpl extends LayoutDiscountLabelGameInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.discount_layout, 1);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.discount_background, 2);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.discount_text, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.protect_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDiscountLabelGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 5 covers the root plus the four views with ids, placed in slots 1 to 4
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountLabelGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The label is set through setDiscountLabel; no variable id is mapped to it.
        return false;
    }

    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            // There is no equality check, so setting the same bean again still marks it dirty and
            // every call leads to a pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = mDiscountLabel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: a ratio of 8 shows the discount, while a ratio of 10 or 0 hides it,
            // since both ends fail the strict comparisons. A null bean hides both parts.
            boolean showDiscount = discountLabel != null && discountLabel.getDiscountRatio() > 0 && discountLabel.getDiscountRatio() < 10;
            boolean showProtect = discountLabel != null && discountLabel.isProtect();
            // The root shows if either part does. Example: a ratio of 10 with isProtect true shows
            // the root and the protect text, while discountLayout is gone.
            this.mboundView0.setVisibility(showDiscount || showProtect ? android.view.View.VISIBLE : android.view.View.GONE);
            this.discountLayout.setVisibility(showDiscount ? android.view.View.VISIBLE : android.view.View.GONE);
            this.protectText.setVisibility(showProtect ? android.view.View.VISIBLE : android.view.View.GONE);
            // These run even while discountLayout is gone, so the hidden views still hold the
            // current bean's values. The text comes from getDiscountStr, not from the ratio that
            // decided visibility.
            app.binding.ImageBindings.setDiscountImage(this.discountBackground, discountLabel != null && discountLabel.isRedBg());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discountLabel != null ? discountLabel.getDiscountStr() : null);
            app.binding.TextBindings.setDiscountTextColor(this.discountText, discountLabel != null && discountLabel.isRedBg());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountLabel
        flag 1 (0x2L): null
    flag mapping end*/
}
