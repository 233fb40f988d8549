/*
 * Fills a search result row from a SearchBean and forwards a DiscountLabelBean to the included
 * discount-label binding. Each setter sets its own bit in mDirtyFlags and requests a rebind: 0x2
 * for the discount label, 0x4 for the search bean, 0x8 for full invalidation and 0x1 for a change
 * of the included binding. executeBindings takes and clears the bits under the lock, reads every
 * bean getter in one block, then updates only the views whose bits are set. Invalidation, pending
 * checks, the lifecycle owner and execution are also passed on to the included binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ImageBindings;
import app.binding.TagBindings;

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.yuewan.sfgdt01.R;

public class SearchLayoutBindingImpl extends SearchLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root view at index 0 includes layout_discount_label, whose binding lands at index 8
        // of a view array of size 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_discount_label"},
            new int[] {8},
            new int[] {R.layout.layout_discount_label});
        // ll_game_name has an id but no expression, so it is found by id and placed at index 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_game_name, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included discount-label
        // binding, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.orderLayout.setTag(null);
        this.firstServerIcon.setTag(null);
        this.gameIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openServerText.setTag(null);
        this.scoreText.setTag(null);
        this.tagText.setTag(null);
        this.gameNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone covers every view, because both view masks, 0xc and 0xa,
                // include it.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redraws the discount label.
        discountLabelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row.
        if (discountLabelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 12 are the ids of discountLabelBean and searchBean, matching the
        // notifyPropertyChanged calls; an object of any other type fails the cast with
        // ClassCastException.
        if (15 == variableId) {
            setDiscountLabelBean((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else if (12 == variableId) {
            setSearchBean((com.dalsalor.yiyuan.bean.search.SearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountLabelBean(@Nullable DiscountLabelBean DiscountLabelBean) {
        this.mDiscountLabelBean = DiscountLabelBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSearchBean(@Nullable SearchBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its bindings follow the same lifecycle.
        discountLabelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabelLayout((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiscountLabelLayout(LayoutDiscountLabelBinding DiscountLabelLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, so the framework schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabelBean = mDiscountLabelBean;
        java.lang.String scoreStringS = null;
        int isFirstServerSMboundView2VISIBLEMboundView2GONE = 0;
        java.lang.String searchBeanTag = null;
        java.lang.String searchBeanOpenServer = null;
        java.lang.String searchBeanGameIcon = null;
        com.dalsalor.yiyuan.bean.search.SearchBean searchBean = mSearchBean;
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> searchBeanAllTag = null;
        boolean isFirstServerS = false;
        java.lang.String searchBeanGameName = null;

        // 0xc is the search bean bit plus the invalidate-all bit.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every value keeps its default: the texts, icon URL and tag list
                // stay null and isFirstServerS stays false, so the first-server icon becomes GONE.
                if (searchBean != null) {
                    // read SearchBean.scoreS
                    scoreStringS = searchBean.getScoreS();
                    // read SearchBean.tag
                    searchBeanTag = searchBean.getTag();
                    // read SearchBean.allTag
                    searchBeanAllTag = searchBean.getAllTag();
                    // read SearchBean.firstServerS
                    isFirstServerS = searchBean.isFirstServerS();
                    // read SearchBean.openServer
                    searchBeanOpenServer = searchBean.getOpenServer();
                    // read SearchBean.gameName
                    searchBeanGameName = searchBean.getGameName();
                    // read SearchBean.gameIcon
                    searchBeanGameIcon = searchBean.getGameIcon();
                }


                // Bits 0x10 and 0x20 only record the branch taken, in the local copy.
                // isFirstServerS true maps to VISIBLE and false to GONE, which also frees the
                // icon's space in the layout.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (isFirstServerS) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read isFirstServerS ? View.VISIBLE : View.GONE
                isFirstServerSMboundView2VISIBLEMboundView2GONE = ((isFirstServerS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is the discount bean bit plus invalidate-all, so a change to the search bean alone
        // leaves the child's bean untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.discountLabelLayout.setDiscountLabelBean(discountLabelBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TagBindings.bindWhiteTags(this.orderLayout, searchBeanAllTag, null);
            this.firstServerIcon.setVisibility(isFirstServerSMboundView2VISIBLEMboundView2GONE);
            ImageBindings.bindImageWithPlaceholder(this.gameIcon, searchBeanGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openServerText, searchBeanOpenServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreStringS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, searchBeanTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, searchBeanGameName);
        }
        // Runs the included binding's pending work on every pass, after its bean has been set
        // above, so the child shows the new value in this same pass.
        executeBindingsOn(discountLabelLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
