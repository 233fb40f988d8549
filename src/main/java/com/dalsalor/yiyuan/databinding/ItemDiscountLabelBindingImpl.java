/*
 * Shows a discount text on a label whose background and text colour depend on whether the discount
 * label bean asks for a red background. setDiscountLabel stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the bean once, picks the red or white background
 * drawable and passes the matching colour flag to both text views. A null bean is shown as a white
 * label with no text.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindings;

public class ItemDiscountLabelBindingImpl extends ItemDiscountLabelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemDiscountLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the discount text and 2 a second text view that
        // receives only the colour.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDiscountLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with the setter's 0x1 it forms the 0x3 mask
                // that executeBindings tests.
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
        // Only variable id 18 is accepted. Any other id returns false.
        if (18 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock the setter uses, so a bean set during this
        // pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable backgroundDrawable = null;
        boolean redBgGame = false;
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = mDiscountLabel;
        java.lang.String discountLabelDiscountStr = null;

        // Runs when the bean changed or a full rebind is pending; both cases do the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (discountLabel != null) {
                    // read discountLabel.discountStr
                    discountLabelDiscountStr = discountLabel.getDiscountStr();
                    // read discountLabel.redBg
                    redBgGame = discountLabel.isRedBg();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(redBgGame) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // Drawables are resolved through the root view's context with AppCompatResources. For
            // example, isRedBg true gives the red drawable and, after the negation below, false to
            // setDiscountTextColor; a null bean gives the white drawable and true.
            backgroundDrawable = redBgGame ?
                androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(),
                        com.yuewan.sfgdt01.R.drawable.ic_discount_game_red_bg)
                :
                androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(),
                        com.yuewan.sfgdt01.R.drawable.ic_discount_game_white_bg);

                // from here on true when the label has the white background
                redBgGame = !redBgGame;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Both text views get the same colour flag, so the second text always matches the
                // discount text.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
                TextBindings.setDiscountTextColor(this.mboundView2, redBgGame);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discountLabelDiscountStr);
                TextBindings.setDiscountTextColor(this.discountText, redBgGame);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
