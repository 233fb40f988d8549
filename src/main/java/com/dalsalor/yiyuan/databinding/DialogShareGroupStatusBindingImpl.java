/*
 * Shows the result image and status text of a group share, both read from one ShareGroupBean.
 * setBean, or setVariable with id 5, stores the bean, sets bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and pulls getImg and getStatusText
 * from the bean.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_share_group_status. Each variable has its own dirty bit in the order of the flag
 * mapping at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class DialogShareGroupStatusBindingImpl extends DialogShareGroupStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The buttons take slots 3 and 4 by id, after the root and the two tagged views, so
        // mapBindings gets 5.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.btn_back, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.btn_go_group, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogShareGroupStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogShareGroupStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass to write the image and text even if no bean is ever set.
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
        if (5 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.chart.ShareGroupBean) variable);
        }
        else {
            // Returns false for any id other than 5, so the caller knows the variable is not part
            // of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalor.yiyuan.bean.chart.ShareGroupBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Clearing inside the lock keeps a setBean made during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.chart.ShareGroupBean bean = mBean;
        // 0x3 is the bean bit plus the full bit, so either one sets both views. A null bean writes
        // a null drawable and null text, which clears what an earlier bean showed. The getters are
        // read again on each pass, so changes inside the same bean show only after setBean or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setImageDrawable(bean != null ? bean.getImg() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getStatusText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
