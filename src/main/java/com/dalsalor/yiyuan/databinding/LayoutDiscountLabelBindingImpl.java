/*
 * Turns a DiscountLabelBean into the state of three views: the FrameLayout root's visibility, the
 * ImageView background, and the TextView text and color. setDiscountLabel stores the bean and sets
 * bit 0x1, invalidateAll sets 0x2, and each asks for a rebind. executeBindings then takes the bits
 * and, when either is set, recomputes every view from the latest bean, so several sets before a
 * pass collapse into one pass that sees only the last bean.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_discount_label. Each variable has its own dirty bit in the order of the flag mapping
 * at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class LayoutDiscountLabelBindingImpl extends LayoutDiscountLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutDiscountLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // All three slots come from binding_N tags, since sViewsWithIds is null, so the count of 3
        // covers the root and tags 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // None of these variables has an id in the mapper's BR table, so none is set by id.
        variableSet = false;
            return variableSet;
    }

    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        // The bean is stored first and the bit after it, so the pass that the bit leads to reads
        // this bean or a later one.
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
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
        // Either bit triggers the whole block. Example: a setDiscountLabel right after
        // construction leaves 0x2 | 0x1 = 0x3. The pass takes 0x3 and clears the flags to 0, and
        // 0x3 & 0x3 is non-zero, so all four view updates run.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean, or one whose discount text is null or of length 0, hides the root. The
            // views below still get values: in the null case, the text is null and the red flag is
            // false.
            this.mboundView0.setVisibility((discountLabel != null && !android.text.TextUtils.isEmpty(discountLabel.getDiscountStr())) ? android.view.View.VISIBLE : android.view.View.GONE);
            app.binding.ImageBindings.setDiscountImage(this.mboundView1, discountLabel != null && discountLabel.isRedBg());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, discountLabel != null ? discountLabel.getDiscountStr() : null);
            app.binding.TextBindings.setDiscountTextColor(this.mboundView2, discountLabel != null && discountLabel.isRedBg());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountLabel
        flag 1 (0x2L): null
    flag mapping end*/
}
