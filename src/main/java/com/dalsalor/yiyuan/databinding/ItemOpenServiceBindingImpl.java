/*
 * Binds one OpenData bean into a row of the open-service list. It finds the views once and keeps a
 * two-bit dirty mask. In executeBindings it fills the server and time texts and drives firstIcon's
 * visibility from the bean's isFist value. setOpenData sets bit 0x1 and requests a rebind,
 * invalidateAll sets bit 0x2, and both bits match the single mask 0x3 tested in executeBindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.details.OpenData;
import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;

public class ItemOpenServiceBindingImpl extends ItemOpenServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only day is located by id, into slot 4, and
        // executeBindings never writes to it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 4);
    }
    @NonNull
    public final ImageView firstIcon;

    public ItemOpenServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from one walk of the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemOpenServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. Slot 0 is
        // the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // firstIcon exists only in this subclass and comes from slot 1.
        this.firstIcon = (ImageView) bindings[1];
        this.firstIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.server.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than OR-ed; 0x2 falls inside mask 0x3, so a full
                // pass follows.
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

    // 12 is the generated id of the openData variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; a value that is not an OpenData fails with ClassCastException at
        // the cast.
        if (12 == variableId) {
            setOpenData((OpenData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOpenData(@Nullable OpenData OpenData) {
        this.mOpenData = OpenData;
        synchronized(this) {
            // No equality check is made, so setting the same bean again still refreshes the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // The mask is taken and cleared under the lock, so a concurrent setOpenData leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // The defaults matter: with a null bean, isFist stays 0, the comparison yields false, and
        // both texts are bound to null.
        int openDataIsFist = 0;
        boolean openDataIsFistEqualsIntIs1 = false;
        String openDataTime = null;
        String openDataServer = null;
        OpenData openData = mOpenData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only an isFist of exactly 1 passes true to bindVisibility for firstIcon; a value
                // of 0 or 2, or a missing bean, passes false.
                if (openData != null) {
                    // read openData.isFist
                    openDataIsFist = openData.isFist();
                    // read openData.server
                    openDataServer = openData.getServer();
                    // read openData.time
                    openDataTime = openData.getTime();
                }


                // read (openData.isFist) == (1)
                openDataIsFistEqualsIntIs1 = (openDataIsFist) == (1);
        }

        // This is the same mask as the one above, so the values computed there and these view
        // writes always happen in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapter2.bindVisibility(this.firstIcon, openDataIsFistEqualsIntIs1);
                TextViewBindingAdapter.setText(this.server, openDataServer);
                TextViewBindingAdapter.setText(this.time, openDataTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openData
        flag 1 (0x2L): null
    flag mapping end*/
}
