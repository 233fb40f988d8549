/*
 * Implements the mute-time item binding with a dirty-flag scheme: setMuteTime stores the bean and
 * sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and
 * clears the flags under the object lock. It then copies the bean's name into the TextView and
 * uses its select value for the ImageView's visibility. mDirtyFlags is the state shared between
 * the setters and the binding pass, and every access to it is synchronized on the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMuteTimeBindingImpl extends ItemMuteTimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemMuteTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, at indices 0 to 2, from the layout; there are no
        // included layouts and no extra id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMuteTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, since they served only to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first pass fills the views even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value narrows to just the
                // full-refresh flag 0x2.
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
        // Only variable id 95 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (95 == variableId) {
            setMuteTime((com.dalsalor.yiyuan.bean.chart.MuteTimeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMuteTime(@Nullable com.dalsalor.yiyuan.bean.chart.MuteTimeBean MuteTime) {
        this.mMuteTime = MuteTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String muteTimeName = null;
        com.dalsalor.yiyuan.bean.chart.MuteTimeBean muteTime = mMuteTime;
        boolean muteTimeSelect = false;

        // Mask 0x3 covers both the bean bit and the invalidate bit, so either one refreshes both
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the text is set to null and the select flag stays false.
                if (muteTime != null) {
                    // read muteTime.name
                    muteTimeName = muteTime.getName();
                    // read muteTime.select
                    muteTimeSelect = muteTime.getSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, muteTimeName);
            app.adapter.ViewBindingAdapter2.setVisible(this.mboundView2, muteTimeSelect);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): muteTime
        flag 1 (0x2L): null
    flag mapping end*/
}
