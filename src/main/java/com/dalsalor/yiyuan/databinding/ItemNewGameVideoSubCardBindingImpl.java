/*
 * Binds one game card in a list: a game bean fills the cover image, name, tags, score and the
 * root's background and top padding, while a separate discount-label bean is handed to an included
 * label layout. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock and updates only the
 * views whose bits are set. The included binding is treated as a child: invalidation, pending
 * checks, the lifecycle owner and the final bind pass are all forwarded to it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yuewan.sfgdt01.R;

import app.binding.ImageBindings;
import app.binding.TagBindings;
import app.adapter.ViewBindingAdapter2;

public class ItemNewGameVideoSubCardBindingImpl extends ItemNewGameVideoSubCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the array size passed to mapBindings; slot 1, the content layout,
        // holds an include whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_discount_label"},
            new int[] {8},
            new int[] {R.layout.layout_discount_label});
        // Slots 9 to 12 are found by id rather than by a binding tag, and they receive no values
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_bottom, 9);
        sViewsWithIds.put(R.id.tv_open_server_text, 10);
        sViewsWithIds.put(R.id.card_video, 11);
        sViewsWithIds.put(R.id.fl_dkVideo, 12);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemNewGameVideoSubCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array, indexed as in the
        // static tables, which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemNewGameVideoSubCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the included discount label
        // binding, watched through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.coverImage.setTag(null);
        this.playIcon.setTag(null);
        this.nameView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.tagView.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor schedules a first full bind, so the views get their
        // defaults even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here because 0x8 falls inside both rebind masks
        // (0xa and 0xc), so every view is refreshed whatever bits were pending.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included label is invalidated too, since its dirty bits are kept apart from this
        // object's.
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
        // A bind is pending if either this object or the included label has unprocessed changes.
        if (discountLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (107 == variableId) {
            setCardGame((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean) variable);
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
    public void setCardGame(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean CardGame) {
        this.cardGame = CardGame;
        synchronized(this) {
            // Bit 0x2 marks the game bean; only mask 0xa contains it, so setting the game leaves
            // the discount label alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel) {
        this.discountLabel = discountLabel;
        synchronized(this) {
            // Bit 0x4 marks the discount bean and is in mask 0xc only, so it reaches the included
            // binding without touching the card views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout tied to the same lifecycle as this card.
        this.discountLabelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the included binding sets bit 0x1, which neither rebind mask tests, so
     * such a change leads only to the executeBindingsOn call at the end of the bind.
     */
    public final boolean onChangeDiscountLabel(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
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
        // Copying and clearing the flags under the lock means a setter that runs during the bind
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean cardGame = this.cardGame;
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = this.discountLabel;
        boolean hasScore = false;
        java.lang.String gameNamecardGameGameName = null;
        java.lang.String cardGameGameIconCardGame = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> cardGameFirstTagListCardGame = null;
        java.util.List<java.lang.String> cardGameTagListCardGame = null;
        android.graphics.drawable.Drawable cardGameBackGroundCardGame = null;
        float cardGamePaddingTopCardGame = 0f;
        float cardGameScoreCardGame1 = 0f;

        if ((dirtyFlags & 0xaL) != 0) {
                // With a null game every local keeps its default: null strings and lists, no
                // background, top padding 0 and score 0, so hasScore stays false.
                if (cardGame != null) {
                    // read cardGame.gameIcon
                    cardGameGameIconCardGame = cardGame.getGameIcon();
                    // read cardGame.BackGround
                    cardGameBackGroundCardGame = cardGame.getBackGround();
                    // read cardGame.paddingTop
                    cardGamePaddingTopCardGame = cardGame.getPaddingTop();
                    // read cardGame.tagList
                    cardGameTagListCardGame = cardGame.getTagList();
                    // read cardGame.score
                    cardGameScoreCardGame1 = cardGame.getScore();
                    // read cardGame.gameName
                    gameNamecardGameGameName = cardGame.getGameName();
                    // read cardGame.firstTagList
                    cardGameFirstTagListCardGame = cardGame.getFirstTagList();
                }

                // the play icon and the score show only when a score is set
                if (cardGameScoreCardGame1 != 0f) {
                    hasScore = true;
                }
        }
        // Example: after setDiscountLabel alone the flags are 0x4; 0x4 & 0xc is non-zero and 0x4 &
        // 0xa is zero, so only this call runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.discountLabelBinding.setDiscountLabel(discountLabel);
        }

        if ((dirtyFlags & 0xaL) != 0) {
        ImageBindings.bindImageWithPlaceholder(this.coverImage, cardGameGameIconCardGame, null);
        // For a score of 4.5, hasScore is true and both playIcon and scoreView are shown; a score
        // of exactly 0 hides both.
        ViewBindingAdapter2.setVisible(this.playIcon, hasScore);
        ViewBindingAdapter2.setTagList(this.tagView, cardGameTagListCardGame);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, cardGameBackGroundCardGame);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, cardGamePaddingTopCardGame);
        TagBindings.bindDefaultTags(this.orderLayout, cardGameFirstTagListCardGame);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, gameNamecardGameGameName);
        ViewBindingAdapter2.setVisible(this.scoreView, hasScore);
        ViewBindingAdapter2.setScore(this.scoreView, cardGameScoreCardGame1);
        }
        // Runs the included binding's pending work now, inside this pass, rather than waiting for
        // its own scheduled rebind.
        executeBindingsOn(this.discountLabelBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountLabel
        flag 1 (0x2L): cardGame
        flag 2 (0x4L): discountLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
