/*
 * Binds a RecommendResultBean and a DiscountLabelBean onto the single-game recommend card, whose
 * root is a CardView that contains an included discount label layout. Setters and invalidateAll
 * record pending work as bits in mDirtyFlags under a lock, then request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, reads the game fields with null checks and
 * pushes the values to the views through the app's binding helpers. The included label binding
 * receives the label bean, the lifecycle owner and each invalidation, and it runs its own bindings
 * at the end of every pass.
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

public class ItemRecommendSingleGameBindingImpl extends ItemRecommendSingleGameBinding {

    /**
     * Fifteen binding slots. The view in slot 3 holds the included discount label layout, and that
     * layout's binding goes into slot 10.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"layout_discount_label"},
            new int[] {10},
            new int[] {R.layout.layout_discount_label});
        // These views are found by resource id rather than by binding tag, and they fill the
        // trailing slots 11 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more, 11);
        sViewsWithIds.put(R.id.card_video, 12);
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.space, 14);
    }
    /**
     * The root CardView comes from slot 0. No binding expression targets it; it only has its tag
     * cleared.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemRecommendSingleGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-element array that the next
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemRecommendSingleGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included label binding, which
        // onFieldChange handles. Each array index must match the slot that mapping assigned to
        // that view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[10]
            , (com.dalsalor.common.view.AutoWeightImageView) bindings[13]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalsalor.common.view.OrderLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those view tags are
        // free again.
        this.roundIcon.setTag(null);
        this.iconView.setTag(null);
        this.tagLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.scoreView.setTag(null);
        this.sizeView.setTag(null);
        this.downloadView.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 lies inside both the 0xa and the 0xc
                // masks, so this one bit reruns every block of executeBindings, including the
                // fake-bold step that only this bit triggers.
                mDirtyFlags = 0x8L;
        }
        // The included label keeps its own flags, so it is invalidated separately.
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
        // Pending work may exist only in the included binding, so it is checked after this
        // binding's own flags.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 107 goes to the game info setter and 15 to the label setter.
        // Any other id returns false, which tells the caller that this layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (107 == variableId) {
            setGameInfo((com.dalsalor.yiyuan.bean.details.RecommendResultBean) variable);
        }
        else if (15 == variableId) {
            setDiscountLabelBean((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameInfo(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean GameInfo) {
        // The bean is stored before bit 0x2 is set, so a pass triggered by that bit reads the new
        // value.
        this.mGameInfo = GameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers that variable 107 changed, then schedules a pass. Repeated calls before
        // the pass only OR in the same bit again.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabelBean(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel) {
        // Follows the same sequence as setGameInfo, using bit 0x4 and variable id 15.
        this.mDiscountLabelBean = discountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included label observes data with the same lifecycle.
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included label binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabelLayout((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiscountLabelLayout(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding DiscountLabelLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Bit 0x1 is in neither the 0xa nor the 0xc
        // mask, so it only keeps hasPendingBindings true until the next pass.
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
        // Copies and clears the flags under the lock. A setter called during this pass therefore
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameInfoGameName = null;
        float gameInfoSingleGameVoScore = 0f;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameInfoSingleGameVoActivityTagList = null;
        java.util.List<java.lang.String> gameInfoSingleGameVoTagList = null;
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = mDiscountLabelBean;
        boolean gameInfoSingleGameVoScore_0 = false;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean gameInfo = mGameInfo;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.SingleGameVoBean gameInfoSingleGameVo = null;
        boolean gameInfoShowTitle = false;
        java.lang.String gameInfoTitle = null;
        java.lang.String gameInfoSingleGameVoGameIcon = null;

        // Mask 0xa covers bit 0x2 (game info) and bit 0x8 (full invalidate). For example, flags of
        // 0x4 alone skip this block.
        if ((dirtyFlags & 0xaL) != 0) {



                // If the bean or its singleGameVo is null, every value keeps its default: null
                // texts, lists and icon, a score of 0f and showTitle false.
                if (gameInfo != null) {
                    // read gameInfo.title
                    gameInfoTitle = gameInfo.getTitle();
                    // read gameInfo.showTitle
                    gameInfoShowTitle = gameInfo.showTitle();
                    // read gameInfo.singleGameVo
                    gameInfoSingleGameVo = gameInfo.getSingleGameVo();
                }


                if (gameInfoSingleGameVo != null) {
                    // read gameInfo.singleGameVo.tagList
                    gameInfoSingleGameVoTagList = gameInfoSingleGameVo.getTagList();
                    // read gameInfo.singleGameVo.activityTagList
                    gameInfoSingleGameVoActivityTagList = gameInfoSingleGameVo.getActivityTagList();
                    // read gameInfo.singleGameVo.score
                    gameInfoSingleGameVoScore = gameInfoSingleGameVo.getScore();
                    // read gameInfo.singleGameVo.gameName
                    gameInfoGameName = gameInfoSingleGameVo.getGameName();
                    // read gameInfo.singleGameVo.gameIcon
                    gameInfoSingleGameVoGameIcon = gameInfoSingleGameVo.getGameIcon();
                }


            // read gameInfo.singleGameVo.score != 0f
            gameInfoSingleGameVoScore_0 = (gameInfoSingleGameVoScore) != (0f);
        }
        // Mask 0xc covers bit 0x4 (label bean) and bit 0x8. The bean, which may be null, is handed
        // to the included binding.
        if ((dirtyFlags & 0xcL) != 0) {

                    this.discountLabel.setDiscountLabel(discountLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Loads the game icon into roundIcon, passing null as the third argument.
            ImageBindings.bindImageWithPlaceholder(this.roundIcon, gameInfoSingleGameVoGameIcon, null);
            // iconView and sizeView both follow the score-nonzero flag. A score of 4.5 gives true;
            // a score of 0f, which is also the default when the bean is null, gives false.
            ViewBindingAdapter2.setVisible(this.iconView, gameInfoSingleGameVoScore_0);
            ViewBindingAdapter2.setVisible(this.tagLayout, gameInfoShowTitle);
            // orderLayout receives activityTagList, while downloadView below receives the plain
            // string tagList.
            TagBindings.bindDefaultTags(this.orderLayout, gameInfoSingleGameVoActivityTagList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, gameInfoTitle);
            // scoreView receives the game name, and nameView receives the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, gameInfoGameName);
            ViewBindingAdapter2.setVisible(this.sizeView, gameInfoSingleGameVoScore_0);
            // sizeView also receives the raw score value.
            ViewBindingAdapter2.setScore(this.sizeView, gameInfoSingleGameVoScore);
            ViewBindingAdapter2.setTags(this.downloadView, gameInfoSingleGameVoTagList);
        }
        // This runs only on bit 0x8, so bold is applied on the first pass and after each
        // invalidateAll, never on plain setter updates.
        if ((dirtyFlags & 0x8L) != 0) {

            TextBindings.bindFakeBold(this.nameView, Boolean.TRUE);
        }
        // The included label runs its own pending bindings last, after its bean was set earlier in
        // this same pass.
        executeBindingsOn(this.discountLabel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountLabel
        flag 1 (0x2L): gameInfo
        flag 2 (0x4L): discountLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
