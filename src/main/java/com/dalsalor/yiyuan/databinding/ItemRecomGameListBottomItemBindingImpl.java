/*
 * Binds one recommended-game row: a card game bean feeds the icon, name, score and tag views, and
 * a discount label bean is handed down to an included label layout. Setters store the bean, set a
 * dirty bit and request a rebind; executeBindings later snapshots and clears the bits and rewrites
 * only the views whose inputs changed. Bit 0x1 marks a change reported by the included layout, 0x2
 * the card game, 0x4 the discount label bean and 0x8 a full invalidation. The included binding is
 * invalidated, queried for pending work, given the lifecycle owner and executed together with this
 * one, so it stays in step with the row.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.yuewan.sfgdt01.R;

import app.binding.ImageBindings;
import app.binding.TagBindings;
import app.adapter.ViewBindingAdapter2;

public class ItemRecomGameListBottomItemBindingImpl extends ItemRecomGameListBottomItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table is sized for the nine binding slots; the included label layout sits
        // under slot 0, the root, and its binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[]{"layout_discount_label"}, new int[]{7}, new int[]{R.layout.layout_discount_label});
        // The space view carries no binding tag, so it is found by id and stored in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 8);
    }

    public ItemRecomGameListBottomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array with the tagged views,
        // the included binding and the id-only space view, which the other constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemRecomGameListBottomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included label binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[7]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.dalsalor.common.view.OrderLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are cleared from the mapped views once they have been found, and the root
        // is then marked with this binding.
        this.roundIcon.setTag(null);
        this.iconImage.setTag(null);
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Requesting a full pass here makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing is enough because 0x8 lies inside both masks
                // executeBindings tests, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well means a full rebind also refreshes the label layout.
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
        // The row still counts as pending when only the included layout has work, so anyone
        // waiting on this binding also waits for the label.
        if (discountLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107: card game, 15: discount label bean
        if (107 == variableId) {
            setCardGame((RecommendResultBean.CardGameListBean) variable);
        }
        else if (15 == variableId) {
            setDiscountLabelBean((DiscountLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than the two handled ones returns false, telling the caller the
            // variable does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setCardGame(@Nullable RecommendResultBean.CardGameListBean CardGame) {
        // The bean is stored before the bit is set, so a pass that sees 0x2 reads the new value.
        this.mCardGame = CardGame;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified under the same id that setVariable accepts for
        // the card game.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabelBean(@Nullable DiscountLabelBean DiscountLabelBean) {
        this.mDiscountLabelBean = DiscountLabelBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountLabelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included label binding, is observed; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiscountLabel(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and counts as handled; other field
        // ids return false.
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
        // Copying and clearing the flags in one locked step keeps bits set by setters running
        // meanwhile for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> cardGameActivityTagList = null;
        java.util.List<java.lang.String> cardGameTagList = null;
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabelBean = mDiscountLabelBean;
        java.lang.String cardGameGameName = null;
        float cardGameScore = 0;
        boolean hasScore = false;
        java.lang.String cardGameGameIcon = null;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean cardGame = mCardGame;

        // Mask 0xa matches a new card game (0x2) or a full invalidation (0x8); with only 0x4 set,
        // all card reads and card view writes are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null card game leaves every value at its default: null texts and lists and a
                // score of 0. A score of exactly 0 counts as none, so 4.5 shows the score views
                // and 0 hides them.
                if (cardGame != null) {
                    // read cardGame.activityTagList
                    cardGameActivityTagList = cardGame.getActivityTagList();
                    // read cardGame.tagList
                    cardGameTagList = cardGame.getTagList();
                    // read cardGame.gameName
                    cardGameGameName = cardGame.getGameName();
                    // read cardGame.gameIcon
                    cardGameGameIcon = cardGame.getGameIcon();
                    // read cardGame.score
                    cardGameScore = cardGame.getScore();
                }


                // read !(cardGame.score == (float)0)
                hasScore = !(cardGameScore == (float)0);
        }

        // Mask 0xc matches a new discount label bean (0x4) or a full invalidation; the bean is
        // passed to the included layout, which binds it itself.
        if ((dirtyFlags & 0xcL) != 0) {
            this.discountLabelBinding.setDiscountLabelBean(discountLabelBean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindings.bindImageWithPlaceholder(this.roundIcon, cardGameGameIcon, null);
            // The icon image and the subtitle both follow hasScore, so they appear and vanish
            // together.
            ViewBindingAdapter2.setShown(this.iconImage, hasScore);
            TagBindings.bindDefaultTags(this.orderLayout, cardGameActivityTagList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardGameGameName);
            ViewBindingAdapter2.setShown(this.subtitleText, hasScore);
            // setScore still receives 0 when hasScore is false; the subtitle is then hidden
            // anyway.
            ViewBindingAdapter2.setScore(this.subtitleText, cardGameScore);
            ViewBindingAdapter2.setTagList(this.tagText, cardGameTagList);
        }
        // The included label binding is executed on every pass, after this row's own views.
        executeBindingsOn(discountLabelBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
