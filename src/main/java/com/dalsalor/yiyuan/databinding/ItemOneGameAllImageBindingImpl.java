/*
 * Implements the image game card binding: it finds the layout's views once, records which inputs
 * changed in a bit mask, and copies bean data into the views when ViewDataBinding runs
 * executeBindings. Each setter stores its variable, sets that variable's bit under the object's
 * lock and requests a rebind, while invalidateAll replaces the mask with the full-refresh bit.
 * executeBindings takes and clears the mask, reads the needed getters from the game card bean, and
 * forwards the discount bean to the included label binding. It then flushes that binding's own
 * pending work.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;
import app.binding.TagBindings;
import app.binding.TextBindings;

import java.util.List;

public class ItemOneGameAllImageBindingImpl extends ItemOneGameAllImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the view in slot 2 contains the include of layout_discount_label, and
        // that include's binding object is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_discount_label"},
            new int[] {8},
            new int[] {R.layout.layout_discount_label});
        sViewsWithIds = new SparseIntArray();
        // actImg is located by its id into slot 9; executeBindings never writes to it.
        sViewsWithIds.put(R.id.act_img, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemOneGameAllImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-entry array indexed as set up
        // above; the next constructor casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemOneGameAllImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, which is only the included discount-label
        // binding, reported as localFieldId 0 in onFieldChange. The casts must follow the slot
        // numbers; slot 0 is the root view, here the CardView.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (LayoutDiscountLabelBinding) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (OrderLayout) bindings[7]
            , (TextView) bindings[6]
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.gameName.setTag(null);
        this.gameScore.setTag(null);
        this.scoreIcon.setTag(null);
        this.tagLayout.setTag(null);
        this.tags.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.card.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding can later retrieve it
        // from that view.
        setRootTag(root);
        // Queues the first full bind; no view shows bean data until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty field starts with every bit set, and this call narrows it to exactly 0x8.
        // Assigning rather than OR-ing drops any pending individual bits, but 0x8 alone still
        // passes all three masks checked in executeBindings (0xa, 0xc and 0x8), so everything is
        // rebound.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // A change pending only in the included layout still counts, so a caller checking for
        // pending work does not skip it.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 107 and 15 are the generated ids of the gameImageCardList and discountLabel variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout does not declare
        // that variable. A value of the wrong type fails with ClassCastException at the cast.
        if (107 == variableId) {
            setGameImageCardList((GameImageCardListBean) variable);
        }
        else if (15 == variableId) {
            setDiscountLabel((DiscountLabelBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameImageCardList(@Nullable GameImageCardListBean GameImageCardList) {
        // Passing the same bean again still sets the bit below, so the views are refreshed whether
        // or not the value changed.
        this.mGameImageCardList = GameImageCardList;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa in executeBindings, so the game card views are
            // refreshed but the discount label and the bold style are not.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners of this binding about variable id 107; requestRebind
        // separately schedules the view update.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setDiscountLabel(@Nullable DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, which forwards the bean to the included label
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding does not pick up the owner by itself, so it is handed the same
        // lifecycle owner explicitly.
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed field, the included binding; any other id is
                // ignored and returns false.
                return onDiscountLabelChange((LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onDiscountLabelChange(LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets ViewDataBinding request a rebind. Bit 0x1 is not among
                    // the masks tested in executeBindings; it keeps hasPendingBindings true until
                    // the next pass clears the mask, while the included binding's work runs
                    // through executeBindingsOn.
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
            // Taking the mask out under the lock means a setter called while the views are being
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gameTagShowGameImageCardList = null;
        String gameNameGameImageCardList = null;
        boolean tagListEmptyGameImageCardList = false;
        List<GameTagListBean> gameTagListGameImageCardList = null;
        String titleGameImageCardList = null;
        boolean titleEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = false;
        boolean tagsEmptyGameImageCardListListStringIsEmptyBooleanGameTagShowGameTagListMBooleanAllGameTipsGameImageCardList = false;
        boolean scoreEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = false;
        String gameScoreGameImageCardList = null;
        // The variables are copied to locals once, so the whole pass works on one consistent pair
        // of beans.
        GameImageCardListBean gameImageCardList = mGameImageCardList;
        List<GameTagListBean> tagsFirstTagListGameImageCardList = null;
        DiscountLabelBean discountLabel = mDiscountLabel;
        List<String> tagListGameImageCardList = null;

        // Mask 0xa covers a new game card bean (0x2) and invalidateAll (0x8). With a null bean
        // every local keeps its default: texts are set to null and every visibility flag passed on
        // stays false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (gameImageCardList != null) {
                    // read gameImageCardList.gameTagShow
                    gameTagShowGameImageCardList = gameImageCardList.getGameTagShow();
                    // read gameImageCardList.title
                    titleGameImageCardList = gameImageCardList.getTitle();
                    // read gameImageCardList.gameTagList
                    gameTagListGameImageCardList = gameImageCardList.getGameTagList();
                    // read gameImageCardList.gameScore
                    gameScoreGameImageCardList = gameImageCardList.getGameScore();
                    // read gameImageCardList.gameName
                    gameNameGameImageCardList = gameImageCardList.getGameName();
                    // read gameImageCardList.firstTagList
                    tagsFirstTagListGameImageCardList = gameImageCardList.getFirstTagList();
                    // read gameImageCardList.tagList
                    tagListGameImageCardList = gameImageCardList.getTagList();
                }


                // The emptiness and tag checks are instance methods of the bean, fed the values
                // just read, so they are evaluated only when the bean is present.
                if (gameImageCardList != null) {
                    // read gameImageCardList.stringIsEmpty(GameImageCardListTitle)
                    titleEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = gameImageCardList.stringIsEmpty(titleGameImageCardList);
                    // read gameImageCardList.gameTipsIsShow(GameImageCardListGameTagShow,GameImageCardListGameTagList)
                    tagsEmptyGameImageCardListListStringIsEmptyBooleanGameTagShowGameTagListMBooleanAllGameTipsGameImageCardList = gameImageCardList.gameTipsIsShow(gameTagShowGameImageCardList, gameTagListGameImageCardList);
                    // read gameImageCardList.stringIsEmpty(GameImageCardListGameScore)
                    scoreEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = gameImageCardList.stringIsEmpty(gameScoreGameImageCardList);
                    // read gameImageCardList.listIsEmpty(GameImageCardListTagList)
                    tagListEmptyGameImageCardList = gameImageCardList.listIsEmpty(tagListGameImageCardList);
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Hands the discount bean, which may be null, to the included binding; its views
                // are brought up to date by executeBindingsOn at the end of this pass.
                this.discountLabel.setDiscountLabel(discountLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.gameName, gameNameGameImageCardList);
            TextViewBindingAdapter.setText(this.gameScore, gameScoreGameImageCardList);
            // The score text and its icon share one flag, so they always get the same visibility
            // value.
            ViewBindingAdapter2.bindVisibility(this.gameScore, scoreEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList);
            ViewBindingAdapter2.bindVisibility(this.scoreIcon, scoreEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList);
            // tagLayout takes its content from firstTagList, but its visibility comes from
            // gameTipsIsShow over gameTagShow and gameTagList, which is a different list.
            TagBindings.bindDefaultTags(this.tagLayout, tagsFirstTagListGameImageCardList);
            ViewBindingAdapter2.bindVisibility(this.tagLayout, tagsEmptyGameImageCardListListStringIsEmptyBooleanGameTagShowGameTagListMBooleanAllGameTipsGameImageCardList);
            ViewBindingAdapter2.bindTagList(this.tags, tagListGameImageCardList);
            ViewBindingAdapter2.bindVisibility(this.tags, tagListEmptyGameImageCardList);
            TextViewBindingAdapter.setText(this.title, titleGameImageCardList);
            ViewBindingAdapter2.bindVisibility(this.title, titleEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // This runs only on a full refresh, because no setter sets 0x8; the first pass
                // after construction therefore always applies it.
                TextBindings.applyFakeBold(title, true);
        }
        // Runs unconditionally, so work pending inside the included binding, including the state
        // left by its own invalidateAll, is flushed in the same pass.
        executeBindingsOn(this.discountLabel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountLabel (included binding)
        flag 1 (0x2L): gameImageCardList
        flag 2 (0x4L): discountLabel (variable)
        flag 3 (0x8L): null
    flag mapping end*/
}
