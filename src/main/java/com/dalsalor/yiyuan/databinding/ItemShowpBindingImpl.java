/*
 * Binds one search result row. The SearchBean feeds the icon, name, tag and score views, and the
 * DiscountLabelBean is passed on to the included label binding. A tap on the root reports the
 * bean's game id to the click listener. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, updates only the groups whose bits
 * are set, then runs the included binding. Click handling reads the current fields at tap time, so
 * a listener set after binding still receives clicks.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.click.IndexedClickListener;

/**
 * Binds layout/item_showp_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N, and views found only by id follow in sViewsWithIds.
 */
public class ItemShowpBindingImpl extends ItemShowpBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The root, slot 0, includes layout_discount_label, whose binding
        // takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_discount_label"},
            new int[] {5},
            new int[] {com.yuewan.sfgdt01.R.layout.layout_discount_label});
        // rank_icon and rank_text carry no binding tag, so they are found by id and placed after
        // the tagged views, in slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.rank_icon, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.rank_text, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener object for the root, created once and attached on the first full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemShowpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 matches the highest slot used (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShowpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included discount label. The casts pick
        // slots by tag number: 5 label, 1 icon, 2 name, 6 rank icon, 7 rank text, 4 score, 3 tag.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found through binding tags have their tags cleared; the two id-only rank
        // views are left as they are.
        this.gameIcon.setTag(null);
        this.gameNameText.setTag(null);
        this.tagText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit, and it refreshes every group in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its own views are rewritten on the same
        // pass.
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
        // A pending change in the included label also makes the row pending, even when this
        // binding's own bits are clear.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // searchBean, discountLabelBean have no id in the app's BR table, so
        // they are set only through their setters.
        if (10 == variableId) {
            setClickListener((app.core.common.presenter.game.FollowPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBean(@Nullable com.dalsalor.yiyuan.bean.search.SearchBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized(this) {
            // Bit 0x1 marks a new SearchBean. No property id is notified, since this variable has
            // none.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setDiscountLabelBean(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabelBean) {
        this.mDiscountLabelBean = DiscountLabelBean;
        synchronized(this) {
            // Bit 0x2 marks a new label bean for the included binding.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.core.common.presenter.game.FollowPresenter ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Only clickListener notifies a property id (10), matching the id that setVariable
        // accepts.
        notifyPropertyChanged(10);
        // The listener is not written into any view, so this rebind changes nothing visible. Taps
        // read mClickListener directly.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the included discount label. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscountLabel(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
        // Only field id 0, a change of the whole object, is handled. Returning true makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so that any LiveData it observes follows the
        // same lifecycle.
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps any setter that runs during the
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.search.SearchBean searchBean = this.mSearchBean;
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabelBean = this.mDiscountLabelBean;
        app.core.common.presenter.game.FollowPresenter clickListener = this.mClickListener;

        // 0x9 is searchBean (0x1) or invalidateAll (0x8). For example, setSearchBean alone gives
        // 0x1 & 0x9 = 1, so the four text and icon views are refreshed while the label is left
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String searchBeanGameIcon = null;
            java.lang.String searchBeanGameName = null;
            java.lang.String searchBeanTag = null;
            java.lang.String searchBeanScoreS = null;
            if (searchBean != null) {
                // read searchBean.gameIcon, searchBean.gameName, searchBean.tag and searchBean.scoreS
                searchBeanGameIcon = searchBean.getGameIcon();
                searchBeanGameName = searchBean.getGameName();
                searchBeanTag = searchBean.getTag();
                searchBeanScoreS = searchBean.getScoreS();
            }
            // With a null bean, all four values stay null and are still written, which clears the
            // row.
            app.binding.ImageBindings.bindImageWithPlaceholder(this.gameIcon, searchBeanGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, searchBeanGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, searchBeanTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, searchBeanScoreS);
        }

        // 0xa is discountLabelBean (0x2) or invalidateAll (0x8). The bean is handed to the
        // included binding, which applies it in its own pass.
        if ((dirtyFlags & 0xaL) != 0) {
            this.discountLabel.setDiscountLabel(discountLabelBean);
        }
        // Only a full invalidation attaches the click listener; the listener object itself never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Runs the included binding right after this one, so a label bean set above is shown in
        // the same frame.
        executeBindingsOn(discountLabel);
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Index 1 is the root row's listener created in the constructor. Other indexes do nothing.
        switch (index) {
            case 1: {
                com.dalsalor.yiyuan.bean.search.SearchBean searchBean = this.mSearchBean;
                app.core.common.presenter.game.FollowPresenter clickListener = this.mClickListener;
                // If either the listener or the bean is null, the tap is ignored without error.
                // Otherwise onGameClick receives the bean's game id as read at tap time.
                if (clickListener != null && searchBean != null) {
                    clickListener.onGameClick(searchBean.getGameId());
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBean
        flag 1 (0x2L): discountLabelBean
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): discountLabel
    flag mapping end*/
}
