/*
 * Binds one category game entry to a row that also includes a discount label layout, and turns a
 * click on the row into a follow request. Setters store the game, the discount label bean or the
 * follow handler, set a bit in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and updates only the views whose inputs changed. A change
 * reported by the included label binding reaches onFieldChange and marks the row dirty. The
 * handler and game are read only when the row is clicked, so setting the handler alone updates no
 * view.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.binding.TagBindings;
import app.binding.TextBindings;
import app.click.IndexedClickListener;
import app.core.common.presenter.game.FollowPresenter;
import app.adapter.ViewBindingAdapter2;

import com.yuewan.sfgdt01.R;

/**
 * The class is its own click callback: the IndexedClickListener built in the constructor routes
 * row clicks back into onItemClick.
 */
public class ItemClassSelectedLayoutBindingImpl extends ItemClassSelectedLayoutBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        // Thirteen binding slots in all. Slot 1, the rootLayout container, holds the included
        // layout_discount_label, whose binding is stored at slot 8 and passed to the superclass as
        // discountLabel.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(1, 
            new String[] {"layout_discount_label"},
            new int[] {8},
            new int[] {R.layout.layout_discount_label});
        // Views found by id instead of by a binding tag are put at slots 9 to 12 of the bindings
        // array, and the constructor then reads them from those fixed indices.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.mid, 9);
        viewIndexMap.put(R.id.card_video, 10);
        viewIndexMap.put(R.id.dkVideo, 11);
        viewIndexMap.put(R.id.view_space, 12);
    }
    /**
     * Bits of pending work: 0x1 means the included label reported a change, 0x4 a new handler, 0x8
     * a new discount label bean, 0x10 a new game and 0x20 a full rebind. invalidateAll in the
     * constructor replaces the all-ones start value with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    public final android.widget.TextView scoreDescText;
    @NonNull
    public final android.widget.TextView gameTagText;
    @NonNull
    public final android.widget.TextView serviceTimeText;
    @Nullable
    public final View.OnClickListener mCallback19;

    public ItemClassSelectedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndexMap));
    }
    public ItemClassSelectedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the included discount label
        // binding, which is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView) bindings[11]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.roundImage.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.scoreDescText = (android.widget.TextView) bindings[4];
        this.scoreDescText.setTag(null);
        this.gameTagText = (android.widget.TextView) bindings[5];
        this.gameTagText.setTag(null);
        this.serviceTimeText = (android.widget.TextView) bindings[6];
        this.serviceTimeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The 1 comes back as the index argument of onItemClick. The listener is attached to
        // rootLayout only during a full rebind.
        mCallback19 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so this bit alone
                // refreshes all views, the click listener and the bold title.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included label too, so its own views also refresh on the next pass.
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
        // Pending work in the included label counts as pending for this row, because
        // executeBindings runs that work at its end.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
    }
    @Override
    public void setGameHandler(@Nullable FollowPresenter GameHandler) {
        this.mGameHandler = GameHandler;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            // 0x8 matches only the 0x28 mask in executeBindings, so a new bean updates the label
            // and no game view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCategoryGame(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean CategoryGame) {
        this.mCategoryGame = CategoryGame;
        synchronized(this) {
            // 0x10 falls within the 0x30 mask, so a new game refreshes every game view but not the
            // label or the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included label binding, is observed. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onDiscountLabelChange((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Asks for a rebind only for field id 0. Other property ids from the included binding return
     * false.
     */
    public final boolean onDiscountLabelChange(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
        switch (fieldId) {
            // 0 is reported when all properties of the included binding changed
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
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter that runs after this
            // point sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals, so the whole pass uses one set of inputs even if a
        // setter runs in the meantime.
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = mDiscountLabel;
        java.lang.String categoryGameScoreDesc = null;
        java.lang.String categoryGameGameTag = null;
        java.lang.String categoryGameServiceTime = null;
        boolean categoryGameGameTagIsEmpty = false;
        java.lang.String categoryGameGameName = null;
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> categoryGameGameTagList = null;
        boolean categoryGameServiceTimeIsEmpty = false;
        double categoryGameScore = 0.0;
        boolean categoryGameScoreNumberZero = false;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = mCategoryGame;
        java.lang.String categoryGameIconUrl = null;

        // Values are computed only when the game changed or a full rebind is pending. With a null
        // game every string stays null and the score stays 0.0, so all texts are cleared and the
        // score, tag and service time views get false.
        if ((dirtyFlags & 0x30L) != 0) {
            if (categoryGame != null) {
                categoryGameGameTagList = categoryGame.getGameTagList();
                categoryGameScoreDesc = categoryGame.getScoreDesc();
                categoryGameScore = categoryGame.getScore();
                categoryGameGameName = categoryGame.getGameName();
                categoryGameServiceTime = categoryGame.getServiceTime();
                categoryGameIconUrl = categoryGame.getIconUrl();
                categoryGameGameTag = categoryGame.getGameTag();
            }


            // True when the score is non-zero. For example, a score of 0.0 gives false for the
            // score description view, and 4.5 gives true.
            categoryGameScoreNumberZero = !(categoryGameScore == 0.0);
            // TextUtils.isEmpty treats null and "" alike. The two negations below turn these
            // results into "has text" flags, so a service time of "" gives false and "A1" gives
            // true.
            categoryGameServiceTimeIsEmpty = TextUtils.isEmpty(categoryGameServiceTime);
            categoryGameGameTagIsEmpty = TextUtils.isEmpty(categoryGameGameTag);
            categoryGameServiceTimeIsEmpty = !categoryGameServiceTimeIsEmpty;
            categoryGameGameTagIsEmpty = !categoryGameGameTagIsEmpty;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TagBindings.bindWhiteTags(this.orderLayout, categoryGameGameTagList, null);
            ImageBindings.bindImageWithPlaceholder(this.roundImage, categoryGameIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreDescText, categoryGameScoreDesc);
            // Each text view's visibility flag is passed to setVisible right after its text is
            // set, so the text and its flag always come from the same game.
            ViewBindingAdapter2.setVisible(this.scoreDescText, categoryGameScoreNumberZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTagText, categoryGameGameTag);
            ViewBindingAdapter2.setVisible(this.gameTagText, categoryGameGameTagIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTimeText, categoryGameServiceTime);
            ViewBindingAdapter2.setVisible(this.serviceTimeText, categoryGameServiceTimeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryGameGameName);
        }
        // 0x28 covers a new discount label bean or a full rebind. The bean is handed to the
        // included binding's own setter.
        if ((dirtyFlags & 0x28L) != 0) {

            this.discountLabel.setDiscountLabel(discountLabel);
        }
        // Runs only on a full rebind, that is at construction or after invalidateAll, because
        // neither the listener nor the bold title depends on any variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mCallback19);
            TextBindings.bindFakeBold(this.titleText, java.lang.Boolean.TRUE);
        }
        // Runs the included label's pending bindings after its bean was set above, so it shows the
        // new bean in this same pass.
        executeBindingsOn(this.discountLabel);
    }

    @Override
    public final void onItemClick(int index, View v) {
        // The handler and game are read at click time, so a click uses the values most recently
        // set. The index argument is not used.
        FollowPresenter gameHandler = mGameHandler;
        com.dalsalor.yiyuan.bean.category.CategoryGameBean categoryGame = mCategoryGame;

        // A click before both the handler and the game are set does nothing.
        if (gameHandler != null && categoryGame != null) {
            gameHandler.follow(categoryGame.getGameId());
        }
    }
}
