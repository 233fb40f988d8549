/*
 * Implements the video game card binding with the same flow as the image variant: find views once,
 * mark changes in a dirty mask, and apply them in executeBindings. There are two differences: the
 * include sits in slot 1 with the title in slot 2, and gameName also gets its own visibility flag.
 * The setters OR in 0x2 or 0x4 and request a rebind, and invalidateAll resets the mask to 0x8.
 * executeBindings takes and clears the mask, reads the game card bean's getters, forwards the
 * discount bean to the included binding, and flushes that binding at the end.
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
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;
import app.binding.TagBindings;
import app.binding.TextBindings;

import java.util.List;

public class ItemOneGameAllVideoBindingImpl extends ItemOneGameAllVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the view in slot 1 contains the layout_discount_label include, and its
        // binding object goes into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_discount_label"},
            new int[] {8},
            new int[] {R.layout.layout_discount_label});
        sViewsWithIds = new SparseIntArray();
        // The video view is located by id into slot 9 and is not written by this binding.
        sViewsWithIds.put(R.id.video_view, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemOneGameAllVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 10 slots from one walk of the view tree before the second
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemOneGameAllVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included label binding, matching localFieldId 0 in
        // onFieldChange. The casts follow slot numbers; slot 0 is the root CardView.
        super(bindingComponent, root, 1
            , (LayoutDiscountLabelBinding) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (OrderLayout) bindings[7]
            , (TextView) bindings[6]
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (BannerCardVideoView) bindings[9]
            );
        // Clears the lookup tags that mapBindings relied on, so these views' tags can be used
        // elsewhere.
        this.gameName.setTag(null);
        this.gameScore.setTag(null);
        this.scoreIcon.setTag(null);
        this.tagLayout.setTag(null);
        this.tags.setTag(null);
        // rootLayout is known only to this subclass; it is the parent that hosts the include.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.card.setTag(null);
        this.title.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it from
        // there.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views hold only layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty field is declared with every bit set, and this call narrows it to 0x8.
                // That value passes each of the masks 0xa, 0xc and 0x8, so one pass refreshes the
                // card views, the label and the bold title.
                mDirtyFlags = 0x8L;
        }
        // The child binding tracks its own dirty bits, so it is invalidated on its own.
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
        // Pending work inside the included label also makes this binding report pending bindings.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 107 and 15 are the generated ids of the gameImageCardList and discountLabel variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 107 and 15 are accepted and any other id yields false; a value of the wrong type
        // throws ClassCastException at the cast.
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
        // No equality check is made, so passing the same bean again still triggers a refresh.
        this.mGameImageCardList = GameImageCardList;
        synchronized(this) {
            // Bit 0x2 is caught by mask 0xa only, so just the card texts and visibilities are
            // redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setDiscountLabel(@Nullable DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            // Bit 0x4 is caught by mask 0xc only, so just the discount label is handed the new
            // bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to the included binding, so lifecycle-aware observation inside
        // it follows this one.
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is observed; every other id returns
                // false.
                return onDiscountLabelChange((LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onDiscountLabelChange(LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks ViewDataBinding for a rebind. No mask in executeBindings
                    // tests 0x1; the bit keeps hasPendingBindings true until the next pass, and
                    // the child updates through executeBindingsOn.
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
            // Clearing the mask inside the lock means bits set by a setter during the view updates
            // survive for the following pass.
            mDirtyFlags = 0;
        }
        String gameTagShowGameImageCardList = null;
        String gameNameGameImageCardList = null;
        boolean gameNameEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = false;
        List<GameTagListBean> gameTagListGameImageCardList = null;
        boolean scoreEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = false;
        String titleGameImageCardList = null;
        String gameScoreGameImageCardList = null;
        boolean titleEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = false;
        boolean tagsEmptyGameImageCardListListStringIsEmptyBooleanGameTagShowGameTagListMBooleanAllGameTipsGameImageCardList = false;
        boolean tagListEmptyGameImageCardList = false;
        // Reading both fields into locals keeps one pass on a single consistent snapshot of the
        // beans.
        GameImageCardListBean gameImageCardList = mGameImageCardList;
        List<String> tagListGameImageCardList = null;
        List<GameTagListBean> tagsFirstTagListGameImageCardList = null;
        DiscountLabelBean discountLabel = mDiscountLabel;

        // Runs for 0x2 or 0x8. If the bean is null, the texts are bound to null and every
        // visibility flag passed on stays false.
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
                    // read gameImageCardList.tagList
                    tagListGameImageCardList = gameImageCardList.getTagList();
                    // read gameImageCardList.gameName
                    gameNameGameImageCardList = gameImageCardList.getGameName();
                    // read gameImageCardList.firstTagList
                    tagsFirstTagListGameImageCardList = gameImageCardList.getFirstTagList();
                }


                // The emptiness checks are instance methods of the bean, so they run only when it
                // is non-null; unlike the image binding, gameName is checked here too.
                if (gameImageCardList != null) {
                    // read gameImageCardList.stringIsEmpty(GameImageCardListTitle)
                    titleEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = gameImageCardList.stringIsEmpty(titleGameImageCardList);
                    // read gameImageCardList.gameTipsIsShow(GameImageCardListGameTagShow,GameImageCardListGameTagList)
                    tagsEmptyGameImageCardListListStringIsEmptyBooleanGameTagShowGameTagListMBooleanAllGameTipsGameImageCardList = gameImageCardList.gameTipsIsShow(gameTagShowGameImageCardList, gameTagListGameImageCardList);
                    // read gameImageCardList.stringIsEmpty(GameImageCardListGameScore)
                    scoreEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = gameImageCardList.stringIsEmpty(gameScoreGameImageCardList);
                    // read gameImageCardList.listIsEmpty(GameImageCardListTagList)
                    tagListEmptyGameImageCardList = gameImageCardList.listIsEmpty(tagListGameImageCardList);
                    // read gameImageCardList.stringIsEmpty(GameImageCardListGameName)
                    gameNameEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList = gameImageCardList.stringIsEmpty(gameNameGameImageCardList);
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // The bean, possibly null, goes to the included binding, which applies it when
                // executeBindingsOn runs below.
                this.discountLabel.setDiscountLabel(discountLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.gameName, gameNameGameImageCardList);
            // This gameName visibility call is the only binding step this layout has beyond the
            // image card's.
            ViewBindingAdapter2.bindVisibility(this.gameName, gameNameEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList);
            TextViewBindingAdapter.setText(this.gameScore, gameScoreGameImageCardList);
            ViewBindingAdapter2.bindVisibility(this.gameScore, scoreEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList);
            // The score text and icon get the same flag, so they change visibility together.
            ViewBindingAdapter2.bindVisibility(this.scoreIcon, scoreEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList);
            // Tag content comes from firstTagList, while visibility comes from gameTipsIsShow over
            // gameTagShow and gameTagList.
            TagBindings.bindDefaultTags(this.tagLayout, tagsFirstTagListGameImageCardList);
            ViewBindingAdapter2.bindVisibility(this.tagLayout, tagsEmptyGameImageCardListListStringIsEmptyBooleanGameTagShowGameTagListMBooleanAllGameTipsGameImageCardList);
            ViewBindingAdapter2.bindTagList(this.tags, tagListGameImageCardList);
            ViewBindingAdapter2.bindVisibility(this.tags, tagListEmptyGameImageCardList);
            TextViewBindingAdapter.setText(this.title, titleGameImageCardList);
            ViewBindingAdapter2.bindVisibility(this.title, titleEmptyGameImageCardListMBooleanAllGameTipsGameImageCardList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Reached only through invalidateAll, since no setter sets 0x8; construction
                // therefore guarantees that the first pass applies it.
                TextBindings.applyFakeBold(title, true);
        }
        // Always runs, so the included binding's own pending changes are executed in this same
        // pass.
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
