/*
 * Binds a recommended game bean to a sub card (cover image, name, open-server time in a marquee
 * view, score) and passes a discount label bean to the nested label binding included in the
 * layout. The dirty bits are 0x1 for a change in the nested binding, 0x2 for the game, 0x4 for the
 * label and 0x10 for a full invalidation. executeBindings takes and clears the bits, updates the
 * views whose bits are set, then always runs the nested binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into the nested binding, so the two behave as
 * one unit.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;
import app.binding.ImageBindings;

public class ItemNewGameSubCardBindingImpl extends ItemNewGameSubCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots. The include sits inside the view at slot 1, and its
        // binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_discount_label"},
            new int[] {6},
            new int[] {R.layout.layout_discount_label});
        // Id-only views take slots 7 to 14, after the tagged views (0–5) and the include (6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag1, 7);
        sViewsWithIds.put(R.id.ol_tag, 8);
        sViewsWithIds.put(R.id.card_video, 9);
        sViewsWithIds.put(R.id.fl_img, 10);
        sViewsWithIds.put(R.id.cl_loading, 11);
        sViewsWithIds.put(R.id.iv_loading, 12);
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.tv_bg_title, 14);
    }

    public ItemNewGameSubCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemNewGameSubCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the nested binding is watched as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (LayoutDiscountLabelBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dalsalor.common.view.OrderLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.coverImage.setTag(null);
        this.containerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.nameView.setTag(null);
        this.marqueeText.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks 0x12 and 0x14, so a full invalidation refreshes the
                // game views and resends the label.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so the whole card redraws from scratch.
        discountLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending work for this binding.
        if (discountLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted, and any other id returns false.
        if (107 == variableId) {
            setCardGame((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean) variable);
        }
        else if (15 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else if (33 == variableId) {
            setCardVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardGame(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean CardGame) {
        super.cardGame = CardGame;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        super.discountLabel = DiscountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCardVisible(boolean CardVisible) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so both bindings follow one lifecycle.
        discountLabelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included discount-label binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabel((LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiscountLabel(LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Bit 0x1 is in none of the masks in executeBindings, so it
        // only marks pending work, and the rebind that follows still reaches executeBindingsOn for
        // the nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
        // With a null game these defaults go to the views: null text and a score of 0.0f.
        float cardGameScore = 0.0f;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean cardGame = this.cardGame;
        java.lang.String cardGameGameIcon = null;
        java.lang.String cardGameOpenServerTimeStr = null;
        java.lang.String cardGameGameName = null;
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = this.discountLabel;

        // 0x12 is the game bit plus the full bit. For example, setDiscountLabel alone gives flags
        // 0x4: 0x4 & 0x12 is 0, so the game views are skipped, and 0x4 & 0x14 is not 0, so the
        // label is sent on.
        if ((dirtyFlags & 0x12L) != 0) {
                if (cardGame != null) {
                    // read cardGame.score
                    cardGameScore = cardGame.getScore();
                    // read cardGame.openServerTimeStr
                    cardGameOpenServerTimeStr = cardGame.getOpenServerTimeStr();
                    // read cardGame.gameIcon
                    cardGameGameIcon = cardGame.getGameIcon();
                    // read cardGame.gameName
                    cardGameGameName = cardGame.getGameName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Sent on even when it is null, so the nested binding clears its previous label.
            this.discountLabelBinding.setDiscountLabel(discountLabel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageBindings.bindImageWithPlaceholder(this.coverImage, cardGameGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cardGameGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeText, cardGameOpenServerTimeStr);
            ViewBindingAdapter2.setScore(this.scoreView, cardGameScore);
        }
        // Runs every time, so the nested binding's own pending changes are applied in the same
        // pass.
        executeBindingsOn(discountLabelBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
