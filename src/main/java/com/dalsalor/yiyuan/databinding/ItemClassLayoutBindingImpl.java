/*
 * Keeps one list row's views in step with four bound values: a discount label bean, a category
 * game bean, a click handler and a top-three flag. Each setter stores its value, sets its own bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose mask matches; bit 0x20 stands for a full refresh and is part of every mask.
 * The included discount label binding follows this one's invalidation, pending state and lifecycle
 * owner, and is rebound at the end of every pass. A tap on the root view reads the current handler
 * and game and forwards the game id.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ViewBindingAdapter2;
import app.binding.ImageBindings;
import app.binding.TagBindings;
import app.binding.TextBindings;
import app.click.IndexedClickListener;
import app.core.common.presenter.game.FollowPresenter;

import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.TabBean;
import com.yuewan.sfgdt01.R;

import java.util.List;

/**
 * Binds one category game row. It implements the click callback so a tap on the root view reaches
 * onItemClick with the listener id as sourceId.
 */
public class ItemClassLayoutBindingImpl extends ItemClassLayoutBinding implements IndexedClickListener.ClickCallback {

    /**
     * Describes the one included layout: slot 0, the root, holds layout_discount_label, whose
     * binding is stored at slot 11 of the 13-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by id rather than by binding tag to their array slots; only
     * R.id.mid is listed, at slot 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_discount_label"},
            new int[] {11},
            new int[] {R.layout.layout_discount_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mid, 12);
    }
    /**
     * Root row view at slot 0; it gets the click listener on a full refresh.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Score description text at slot 7, shown only when the game's score is non-zero.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Service time text at slot 8, shown only when the service time is non-empty.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Short description text at slot 9, whose visibility follows canShowDes2.
     */
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Built once in the constructor with id 1 and attached to the root only when bit 0x20 is set,
     * which invalidateAll always sets.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Walks the inflated tree once to fill a 13-slot array, using the include and id tables above,
     * then hands that array to the array-based constructor.
     */
    public ItemClassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed local fields; field 0 is the included discount
        // label binding that onFieldChange handles. Each cast picks a view out by slot, so the
        // slot numbers must agree with the layout and the two tables above.
        super(bindingComponent, root, 1
            , (com.dalsalor.common.view.OrderLayout) bindings[10]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.dalsalor.common.view.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Tags are cleared only on the views this class binds; the slot-12 view found through
        // sViewsWithIds is left as it is.
        this.orderLayout.setTag(null);
        this.iconImage.setTag(null);
        this.roundImage.setTag(null);
        this.rankText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rankIcon.setTag(null);
        this.nameText.setTag(null);
        this.rankBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        // Field initializers run before this body, so the all-ones initial value of mDirtyFlags is
        // replaced here by 0x20, and the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits rather than adding to them; because 0x20 is in every mask,
        // each branch of executeBindings runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included label is invalidated too, so its own views refresh when executeBindingsOn
        // runs it.
        discountLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits are read under the same lock the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the included label still counts as pending.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave every field untouched and return false; a value of the wrong type for
        // a known id fails at its cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else if (12 == variableId) {
            setCategoryGame((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else if (46 == variableId) {
            setGameHandler((FollowPresenter) variable);
        }
        else if (43 == variableId) {
            setTopThree((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * observers of the property id, then request a rebind. Bit 0x2 falls in mask 0x22, the label
     * branch.
     */
    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives both the text and image branch (mask 0x24) and the tag branch (mask 0x34).
     */
    @Override
    public void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGame) {
        this.mCategoryGame = CategoryGame;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask in executeBindings; the handler is read only when the row is
     * tapped.
     */
    @Override
    public void setGameHandler(@Nullable FollowPresenter GameHandler) {
        this.mGameHandler = GameHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the colour and rank branch (mask 0x30) and also the tag branch, since tags
     * are bound with this flag.
     */
    @Override
    public void setTopThree(@Nullable java.lang.Boolean Selected) {
        this.mTopThree = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Only local field 0, the included label binding, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports a change. No mask in executeBindings tests 0x1, so the
     * bit only leaves this binding pending, and the label itself is brought up to date by
     * executeBindingsOn.
     */
    public final boolean onChangeDiscountLabel(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed down so the included label follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a setter that runs during the pass
     * sets fresh bits for a later pass instead of being lost. Bound values are read into locals
     * first, and each derived value keeps its null, false or 0 default when the game is null or
     * its bit is clear.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = mDiscountLabel;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = mCategoryGame;
        java.lang.Boolean selected = mTopThree;
        List<TabBean> categoryGameGameTagList = null;
        String categoryGameGameName = null;
        String categoryGameIconUrl = null;
        int categoryGameIsFirst = 0;
        String categoryGameScoreDesc = null;
        boolean categoryGameCanShowDes2 = false;
        double categoryGameScore = 0.0;
        String categoryGameServiceTime = null;
        String categoryGameShortDesc = null;
        boolean categoryGameIsFirstInt1 = false;
        boolean categoryGameScoreNotZero = false;
        boolean categoryGameServiceTimeNotEmpty = false;
        boolean safeUnboxSelected = false;
        boolean safeUnboxNotSelected = false;
        int shortDescTextColor = 0;
        int nameTextColor = 0;
        int serviceTimeTextColor = 0;
        int scoreDescTextColor = 0;

        // Tags need both the game's tag list and the top-three flag, so mask 0x34 covers the game
        // bit, the flag bit and a full refresh.
        if ((dirtyFlags & 0x34L) != 0) {
            if (categoryGame != null) {
                // read categoryGame.gameTagList
                categoryGameGameTagList = categoryGame.getGameTagList();
            }
            // Example: a game with isFirst() of 1, a score of 0.0 and an empty service time shows
            // the first-place icon and hides the score and service-time texts. A null game gives
            // isFirst 0, score 0.0 and a null service time, so all three flags are false.
            if ((dirtyFlags & 0x24L) != 0) {
                if (categoryGame != null) {
                    categoryGameGameName = categoryGame.getGameName();
                    categoryGameIconUrl = categoryGame.getIconUrl();
                    categoryGameIsFirst = categoryGame.isFirst();
                    categoryGameScoreDesc = categoryGame.getScoreDesc();
                    categoryGameCanShowDes2 = categoryGame.canShowDes2();
                    categoryGameScore = categoryGame.getScore();
                    categoryGameServiceTime = categoryGame.getServiceTime();
                    categoryGameShortDesc = categoryGame.getShortDesc();
                }
                categoryGameIsFirstInt1 = categoryGameIsFirst == 1;
                categoryGameScoreNotZero = categoryGameScore != 0.0;
                categoryGameServiceTimeNotEmpty = !TextUtils.isEmpty(categoryGameServiceTime);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // safeUnbox treats a null flag as false, so a row whose flag was never set gets
                // the normal colours and shows rankText.
                safeUnboxSelected = safeUnbox(selected);
                if ((dirtyFlags & 0x30L) != 0) {
                    if (safeUnboxSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read selected ? @color/white : @color/color_8A8A8F
                shortDescTextColor = safeUnboxSelected ? getColorFromResource(this.mboundView9, R.color.white) : getColorFromResource(this.mboundView9, R.color.color_8A8A8F);
                // read selected ? @color/white : @color/color_141C20
                nameTextColor = safeUnboxSelected ? getColorFromResource(this.nameText, R.color.white) : getColorFromResource(this.nameText, R.color.color_141C20);
                // rankText uses the inverse, so exactly one of rankIcon and rankText is visible.
                boolean notSelected = !safeUnboxSelected;
                // read selected ? @color/white : @color/appColor
                serviceTimeTextColor = safeUnboxSelected ? getColorFromResource(this.mboundView8, R.color.white) : getColorFromResource(this.mboundView8, R.color.appColor);
                // Same rule as the other colours, written the other way round: white when the flag
                // is true, color_8A8A8F otherwise.
                scoreDescTextColor = getColorFromResource(this.mboundView7, !safeUnboxSelected ? R.color.color_8A8A8F : R.color.white);
                safeUnboxNotSelected = safeUnbox(notSelected);
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The Boolean is passed as is, so the tag binder receives null when the flag was never
            // set.
            TagBindings.bindWhiteTags(this.orderLayout, categoryGameGameTagList, selected);
        }
        // The label bean is pushed into the included binding only when the label variable changed
        // or on a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            this.discountLabel.setDiscountLabel(discountLabel);
        }
        // With a null game every text here is set to null and every conditional view is hidden.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter2.setVisible(this.iconImage, categoryGameIsFirstInt1);
            ImageBindings.bindImageWithPlaceholder(this.roundImage, categoryGameIconUrl, null);
            TextViewBindingAdapter.setText(this.mboundView7, categoryGameScoreDesc);
            ViewBindingAdapter2.setVisible(this.mboundView7, categoryGameScoreNotZero);
            TextViewBindingAdapter.setText(this.mboundView8, categoryGameServiceTime);
            ViewBindingAdapter2.setVisible(this.mboundView8, categoryGameServiceTimeNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, categoryGameShortDesc);
            ViewBindingAdapter2.setVisible(this.mboundView9, categoryGameCanShowDes2);
            TextViewBindingAdapter.setText(this.nameText, categoryGameGameName);
        }
        // Example: with topThree true, rankIcon and rankBackground show, rankText hides and all
        // four texts are white; with false or null the visibility flips and the texts take the
        // grey, dark and app colours.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter2.setVisible(this.rankIcon, safeUnboxSelected);
            this.mboundView7.setTextColor(scoreDescTextColor);
            this.mboundView8.setTextColor(serviceTimeTextColor);
            this.mboundView9.setTextColor(shortDescTextColor);
            ViewBindingAdapter2.setVisible(this.rankText, safeUnboxNotSelected);
            this.nameText.setTextColor(nameTextColor);
            ViewBindingAdapter2.setVisible(this.rankBackground, safeUnboxSelected);
        }
        // The listener and the fake bold never change, so they are applied only on a full refresh,
        // which the first bind always is.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            TextBindings.bindFakeBold(this.nameText, java.lang.Boolean.TRUE);
        }
        // Runs after this row's own views, so the included label applies whatever bean
        // setDiscountLabel gave it above.
        executeBindingsOn(this.discountLabel);
    }

    /**
     * sourceId and the view are ignored. The tap reaches the handler only when both the handler
     * and the game are set; otherwise it does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gameHandler != null
        boolean gameHandlerJavaLangObjectNull = false;
        // categoryGame != null
        boolean categoryGameJavaLangObjectNull = false;
        // gameHandler
        FollowPresenter gameHandler = mGameHandler;
        // categoryGame
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = mCategoryGame;

        gameHandlerJavaLangObjectNull = (gameHandler) != (null);
        categoryGameJavaLangObjectNull = (categoryGame) != (null);
        if (gameHandlerJavaLangObjectNull) {

            if (categoryGameJavaLangObjectNull) {

                gameHandler.onGameClick(categoryGame.getGameId());
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
