/*
 * Binds a RecommendResultBean and a DiscountLabelBean onto the video single-game recommend card, a
 * CardView that contains an included discount label. Each setter stores its bean, ORs a bit into
 * mDirtyFlags under a lock and requests a rebind. invalidateAll sets the bit that reruns
 * everything. executeBindings takes the pending bits, reads the game fields with null checks and
 * applies them through the app's image, tag, text and visibility helpers. It then hands the label
 * bean to the included binding and runs that binding's own pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

import app.binding.ImageBindings;
import app.binding.TagBindings;
import app.binding.TextBindings;
import app.adapter.ViewBindingAdapter2;

public class ItemRecommendSingleGameVideoBindingImpl extends ItemRecommendSingleGameVideoBinding {

    /**
     * Twelve binding slots. View slot 2 contains the included label, and that label's binding
     * takes slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_discount_label"},
            new int[] {9},
            new int[] {R.layout.layout_discount_label});
        // The video container and the space are located by id and take slots 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_dkVideo, 10);
        sViewsWithIds.put(R.id.space, 11);
    }
    /**
     * The root CardView from slot 0. No expression binds to it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemRecommendSingleGameVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from the inflated tree in a single walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemRecommendSingleGameVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: include 9, video frame 10, ivBg 3,
        // ivCover 5, orderLayout 8, rootLayout 2, space 11, then the four texts 1, 4, 6 and 7.
        // Reordering either side would cast the wrong view.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dalsalor.common.view.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.dalsalor.common.view.OrderLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapping used to find these views.
        this.ivBg.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvTags.setTag(null);
        // Associates root with this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Schedules the first pass with every block enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it satisfies both the 0xa and the 0xc masks, so a full
                // pass runs. It is also the only bit that applies the fake bold.
                mDirtyFlags = 0x8L;
        }
        // The include tracks its own dirty state, so it must be invalidated separately.
        layoutDiscountLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included label still needs to bind.
        if (layoutDiscountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 107 routes to setRecommendResult and id 15 to setDiscountLabel. Unknown ids
        // return false without changing anything.
        boolean variableSet = true;
        if (107 == variableId) {
            setRecommendResult((com.dalsalor.yiyuan.bean.details.RecommendResultBean) variable);
        }
        else if (15 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendResult(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean RecommendResult) {
        // The field is written before the bit is set, so the pass sees the new bean.
        this.mRecommendResult = RecommendResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 107 and then asks for a rebind. Several calls before the
        // pass collapse into one pass.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel) {
        // Same pattern as setRecommendResult, using bit 0x4 and id 15.
        this.mDiscountLabel = discountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included label observes with the same lifecycle owner as this binding.
        layoutDiscountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included label binding, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutDiscountLabel(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding LayoutDiscountLabel, int fieldId) {
        // Only field id 0 marks bit 0x1. That bit is outside both masks, so it triggers no block
        // here; it only keeps the binding reported as pending.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags atomically, so changes made while the views are being updated
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendResultSingleGameVoGameName = null;
        float recommendResultSingleGameVoScore = 0f;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> recommendResultSingleGameVoActivityTagList = null;
        java.util.List<java.lang.String> recommendResultSingleGameVoTagList = null;
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = mDiscountLabel;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean recommendResult = mRecommendResult;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.SingleGameVoBean recommendResultSingleGameVo = null;
        boolean recommendResultSingleGameVoScore_0 = false;
        boolean recommendResultShowTitle = false;
        java.lang.String recommendResultTitle = null;
        java.lang.String recommendResultSingleGameVoGameIcon = null;

        // Runs when bit 0x2 or bit 0x8 is set. A label-only change with flags 0x4 skips the game
        // reads.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null recommendResult or a null singleGameVo leaves the defaults in place: null
                // strings and lists, a score of 0f and showTitle false.
                if (recommendResult != null) {
                    // read recommendResult.title
                    recommendResultTitle = recommendResult.getTitle();
                    // read recommendResult.showTitle
                    recommendResultShowTitle = recommendResult.showTitle();
                    // read recommendResult.singleGameVo
                    recommendResultSingleGameVo = recommendResult.getSingleGameVo();
                }


                if (recommendResultSingleGameVo != null) {
                    // read recommendResult.singleGameVo.tagList
                    recommendResultSingleGameVoTagList = recommendResultSingleGameVo.getTagList();
                    // read recommendResult.singleGameVo.activityTagList
                    recommendResultSingleGameVoActivityTagList = recommendResultSingleGameVo.getActivityTagList();
                    // read recommendResult.singleGameVo.score
                    recommendResultSingleGameVoScore = recommendResultSingleGameVo.getScore();
                    // read recommendResult.singleGameVo.gameName
                    recommendResultSingleGameVoGameName = recommendResultSingleGameVo.getGameName();
                    // read recommendResult.singleGameVo.gameIcon
                    recommendResultSingleGameVoGameIcon = recommendResultSingleGameVo.getGameIcon();
                }


            // read recommendResult.singleGameVo.score != 0f
            recommendResultSingleGameVoScore_0 = (recommendResultSingleGameVoScore) != (0f);
        }
        // Runs on bit 0x4 or bit 0x8 and passes the possibly null label bean into the include.
        if ((dirtyFlags & 0xcL) != 0) {

                    this.layoutDiscountLabel.setDiscountLabel(discountLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The game icon goes into ivBg, with null as the third argument.
            ImageBindings.bindImageWithPlaceholder(this.ivBg, recommendResultSingleGameVoGameIcon, null);
            // ivCover and tvScore are shown based on score != 0f. For example, 3.8 gives true, and
            // 0f gives false even when no bean is set.
            ViewBindingAdapter2.setVisible(this.ivCover, recommendResultSingleGameVoScore_0);
            TagBindings.bindDefaultTags(this.orderLayout, recommendResultSingleGameVoActivityTagList);
            // tvTitle receives both the title text and the showTitle visibility, so showTitle
            // false, the default for a null bean, hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recommendResultTitle);
            ViewBindingAdapter2.setVisible(this.tvTitle, recommendResultShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, recommendResultSingleGameVoGameName);
            ViewBindingAdapter2.setVisible(this.tvScore, recommendResultSingleGameVoScore_0);
            // tvScore also receives the numeric score, after its visibility has been set.
            ViewBindingAdapter2.setScore(this.tvScore, recommendResultSingleGameVoScore);
            // tvTags receives the string tagList, while orderLayout above receives
            // activityTagList.
            ViewBindingAdapter2.setTags(this.tvTags, recommendResultSingleGameVoTagList);
        }
        // Only a full invalidate applies the bold, because setters never set bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            TextBindings.bindFakeBold(this.tvTitle, Boolean.TRUE);
        }
        // The include binds last, after it has received this pass's label bean.
        executeBindingsOn(layoutDiscountLabel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDiscountLabel
        flag 1 (0x2L): recommendResult
        flag 2 (0x4L): discountLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
