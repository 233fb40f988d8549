/*
 * Keeps the top-row views in step with three stored values: a category game bean, a discount label
 * bean and a click handler. A fourth value, the selected flag, is accepted and dropped. Each
 * setter sets one dirty bit and requests a rebind. executeBindings takes and clears the bits and
 * updates the game views, the label bean and the one-time settings under masks 0x30, 0x28 and
 * 0x20. The included discount label follows this binding's invalidation, pending state and
 * lifecycle owner and is rebound last on each pass, and a tap on the root forwards the game id to
 * the handler.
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

import com.dalsalor.yiyuan.bean.details.TabBean;
import com.yuewan.sfgdt01.R;

import java.util.List;

/**
 * Dirty bits: 0x1 included label field, 0x4 handler, 0x8 label bean, 0x10 game, 0x20 full refresh;
 * nothing sets 0x2.
 */
public class ItemClassLayoutTopBindingImpl extends ItemClassLayoutTopBinding implements IndexedClickListener.ClickCallback {

    /**
     * One include: the root at slot 0 holds layout_discount_label, whose binding is kept at slot 9
     * of a 13-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id: num at 10, num_iv at 11 and mid at 12; the first two become numText and
     * numIcon.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_discount_label"},
            new int[] {9},
            new int[] {R.layout.layout_discount_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.num, 10);
        sViewsWithIds.put(R.id.num_iv, 11);
        sViewsWithIds.put(R.id.mid, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Score description at slot 4, shown only for a non-zero score.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Game tag text at slot 5, shown only when the tag is non-empty.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Service time text at slot 6, shown only when it is non-empty.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Short description at slot 7, whose visibility comes from canShowDes.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Created once with id 1 and attached to the root on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemClassLayoutTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 13-slot array from the inflated tree before the array constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemClassLayoutTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with the include and id tables and with the layout; the 1 is the
        // count of observed local fields, which is the label binding.
        super(bindingComponent, root, 1
            , (com.dalsalor.common.view.OrderLayout) bindings[8]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on views this class binds; slots 10 to 12, found by id, are left
        // as they are.
        this.orderLayout.setTag(null);
        this.iconImage.setTag(null);
        this.roundImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20, so the first pass runs every branch and
        // sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x20 is in every mask, so the next pass refreshes
                // everything.
                mDirtyFlags = 0x20L;
        }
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
        // An included label with pending work also makes this binding pending.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 42 reaches setSelected, which stores nothing, yet the call still reports success;
        // unknown ids return false.
        boolean variableSet = true;
        if (42 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setGameHandler((FollowPresenter) variable);
        }
        else if (15 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else if (12 == variableId) {
            setCategoryGame((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The selected state is not bound in this layout.
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
    }
    @Override
    public void setGameHandler(@Nullable FollowPresenter GameHandler) {
        // Bit 0x4 is tested by no mask in executeBindings; the handler is read only in
        // onItemClick.
        this.mGameHandler = GameHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        // Bit 0x8 falls in mask 0x28, the label branch.
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGame) {
        // Bit 0x10 falls in mask 0x30, the game branch.
        this.mCategoryGame = CategoryGame;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included label binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which no mask tests. The bit leaves the binding pending, and the
     * label is brought up to date by executeBindingsOn.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is also passed to the included label.
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a setter running during the pass
     * schedules another one. Each mask pairs one variable's bit with 0x20, so a full refresh runs
     * every branch.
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
        long dirtyDiscountLabel = 0x28L & dirtyFlags;
        long dirtyCategoryGame = 0x30L & dirtyFlags;
        List<TabBean> categoryGameGameTagList = null;
        int categoryGameIsFirst = 0;
        String categoryGameScoreDesc = null;
        String categoryGameGameName = null;
        double categoryGameScore = 0.0;
        String categoryGameServiceTime = null;
        String categoryGameIconUrl = null;
        boolean categoryGameCanShowDes = false;
        String categoryGameGameTag = null;
        String categoryGameShortDesc = null;
        boolean categoryGameIsFirstInt1 = false;
        boolean categoryGameScoreNotZero = false;
        boolean categoryGameGameTagNotEmpty = false;
        boolean categoryGameServiceTimeNotEmpty = false;

        // Example: a null game leaves every string null, isFirst at 0 and the score at 0.0. The
        // first-place icon and every optional text are then hidden and all texts are cleared.
        if (dirtyCategoryGame != 0) {
            if (categoryGame != null) {
                categoryGameGameTagList = categoryGame.getGameTagList();
                categoryGameIsFirst = categoryGame.isFirst();
                categoryGameScoreDesc = categoryGame.getScoreDesc();
                categoryGameGameName = categoryGame.getGameName();
                categoryGameScore = categoryGame.getScore();
                categoryGameServiceTime = categoryGame.getServiceTime();
                categoryGameIconUrl = categoryGame.getIconUrl();
                categoryGameCanShowDes = categoryGame.canShowDes();
                categoryGameGameTag = categoryGame.getGameTag();
                categoryGameShortDesc = categoryGame.getShortDesc();
            }
            categoryGameIsFirstInt1 = categoryGameIsFirst == 1;
            categoryGameScoreNotZero = categoryGameScore != 0.0;
            boolean categoryGameServiceTimeEmpty = TextUtils.isEmpty(categoryGameServiceTime);
            categoryGameGameTagNotEmpty = !TextUtils.isEmpty(categoryGameGameTag);
            categoryGameServiceTimeNotEmpty = !categoryGameServiceTimeEmpty;
        }

        if (dirtyCategoryGame != 0) {
            // Passes null where the standard row passes its top-three flag.
            TagBindings.bindWhiteTags(this.orderLayout, categoryGameGameTagList, null);
            ViewBindingAdapter2.setVisible(this.iconImage, categoryGameIsFirstInt1);
            ImageBindings.bindImageWithPlaceholder(this.roundImage, categoryGameIconUrl, null);
            TextViewBindingAdapter.setText(this.mboundView4, categoryGameScoreDesc);
            ViewBindingAdapter2.setVisible(this.mboundView4, categoryGameScoreNotZero);
            TextViewBindingAdapter.setText(this.mboundView5, categoryGameGameTag);
            ViewBindingAdapter2.setVisible(this.mboundView5, categoryGameGameTagNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView6, categoryGameServiceTime);
            ViewBindingAdapter2.setVisible(this.mboundView6, categoryGameServiceTimeNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, categoryGameShortDesc);
            ViewBindingAdapter2.setVisible(this.mboundView7, categoryGameCanShowDes);
            TextViewBindingAdapter.setText(this.nameText, categoryGameGameName);
        }
        // Sets the included label's bean only when it changed or on a full refresh.
        if (dirtyDiscountLabel != 0) {
            this.discountLabel.setDiscountLabel(discountLabel);
        }
        // The click listener and the fake bold never change, so they are applied on a full refresh
        // only.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            TextBindings.bindFakeBold(this.nameText, java.lang.Boolean.TRUE);
        }
        // Runs the included label's own pending bindings after this row's views.
        executeBindingsOn(this.discountLabel);
    }

    /**
     * Ignores sourceId and the view. The handler is called only when the handler and the game are
     * both non-null, so a tap before both are set does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gameHandler
        FollowPresenter gameHandler = mGameHandler;
        // categoryGame
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = mCategoryGame;
        // gameHandler != null && categoryGame != null
        boolean gameHandlerJavaLangObjectNullCategoryGameJavaLangObjectNull = false;
        // gameHandler != null
        boolean gameHandlerJavaLangObjectNull = false;
        // categoryGame != null
        boolean categoryGameJavaLangObjectNull = false;

        gameHandlerJavaLangObjectNull = (gameHandler) != (null);
        categoryGameJavaLangObjectNull = (categoryGame) != (null);
        gameHandlerJavaLangObjectNullCategoryGameJavaLangObjectNull = ((gameHandlerJavaLangObjectNull) && (categoryGameJavaLangObjectNull));
        if (gameHandlerJavaLangObjectNullCategoryGameJavaLangObjectNull) {

            gameHandler.onGameClick(categoryGame.getGameId());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
