/*
 * Colours the two option texts from the selected flag so that one of them is shown in color_green
 * and the other in color_FF333333. setSelected sets bit 0x1 in mDirtyFlags and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock, then
 * resolves both colours and applies them only when one of those bits is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

public class PopStatusSelectOptionBindingImpl extends PopStatusSelectOptionBinding  {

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

    public PopStatusSelectOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 bound views into an array indexed as the next
        // constructor reads it: 0 is the root ConstraintLayout, 1 the second option text and 2 the
        // first option text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopStatusSelectOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.firstOptionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondOptionText.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings pass set both colours even if setSelected
        // is never called, using the default false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x2 is the invalidate-all bit, which
                // executeBindings treats like a change to selected.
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
        // 40 is the selected variable's id, also sent with notifyPropertyChanged. The argument
        // must be a non-null Boolean because the cast unboxes it, and any other id returns false.
        if (40 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        int colorSelectedColorGreenColorFF333333 = 0;
        boolean selectedMTemSelected = false;
        int colorSelectedColorFF333333ColorGreen = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (selected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }


        // The negated flag picks the second option's colour by the opposite rule. With selected
        // true the first text gets color_FF333333 and the second color_green; with selected false
        // they swap, so only one option is green at a time.
        selectedMTemSelected = !selected;
        // read selected ? color_FF333333 : color_green
        colorSelectedColorFF333333ColorGreen = ((selected) ? (getColorFromResource(firstOptionText, R.color.color_FF333333)) : (getColorFromResource(firstOptionText, R.color.color_green)));
        // read !selected ? color_FF333333 : color_green
        colorSelectedColorGreenColorFF333333 = ((selectedMTemSelected) ? (getColorFromResource(secondOptionText, R.color.color_FF333333)) : (getColorFromResource(secondOptionText, R.color.color_green)));

                if ((dirtyFlags & 0x3L) != 0) {
                    if (selectedMTemSelected) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstOptionText.setTextColor(colorSelectedColorFF333333ColorGreen);
            this.secondOptionText.setTextColor(colorSelectedColorGreenColorFF333333);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
