/*
 * Links the comment tab's views to data, a filter listener and a visibility flag. Each setter
 * stores its value, sets one dirty bit under the lock and asks for a rebind. executeBindings then
 * writes the score text and the filter card's visibility, and on a full rebind it also sets the
 * click listeners. The listeners read mOnFilterClick when clicked rather than when bound, so a
 * later setOnFilterClick takes effect without re-wiring them.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds gameinfo_comment. Each variable has its own dirty bit in the order of the flag mapping at
 * the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class GameinfoCommentBindingImpl extends GameinfoCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and take slots 8 to 11. Slots 0 to 7
        // are the tagged views, and slot 2 is held only here, as mboundView2.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.scroll_view, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_score_label, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.rv_comment, 10);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.rv_order_type, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public GameinfoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 12 slots: the eight tagged views 0 to 7 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GameinfoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dalsalor.common.view.ObservableScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the eight views that mapBindings located by tag.
        this.clContainer.setTag(null);
        this.tvScore.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOrderType.setTag(null);
        this.cvFilter.setTag(null);
        this.tvHottest.setTag(null);
        this.tvNewest.setTag(null);
        this.tvGameTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, 0x8, which every branch of executeBindings
                // includes in its mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted. onFilterClick and showFilter have no id here and go through
        // their own setters; every other id returns false.
        if (12 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.GameCommentBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameCommentBean.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setOnFilterClick(@Nullable com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OnFilterClickListener OnFilterClick) {
        this.mOnFilterClick = OnFilterClick;
        synchronized(this) {
            // The bit is set, yet no branch of executeBindings tests 0x2 alone, because the click
            // listeners read the field at click time.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setShowFilter(boolean ShowFilter) {
        this.mShowFilter = ShowFilter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameCommentBean.Data data = mData;
        com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OnFilterClickListener onFilterClick = mOnFilterClick;
        boolean showFilter = mShowFilter;
        // The mask 0x9 means data or full rebind. After setData only, 0x1 & 0x9 is nonzero and the
        // score is rewritten; after setShowFilter only, 0x4 & 0x9 is 0 and the score is left
        // alone. Null data gives null text.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, data != null ? data.getGameScoreShow() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Each listener reads mOnFilterClick at click time and does nothing if it is null.
            this.mboundView2.setOnClickListener(v -> { com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OnFilterClickListener callback = mOnFilterClick; if (callback != null) callback.onClick(0); });
            this.tvOrderType.setOnClickListener(v -> { com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OnFilterClickListener callback = mOnFilterClick; if (callback != null) callback.onClick(1); });
            this.tvHottest.setOnClickListener(v -> { com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OnFilterClickListener callback = mOnFilterClick; if (callback != null) callback.onClick(2); });
            this.tvNewest.setOnClickListener(v -> { com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OnFilterClickListener callback = mOnFilterClick; if (callback != null) callback.onClick(3); });
            this.tvGameTime.setOnClickListener(v -> { com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OnFilterClickListener callback = mOnFilterClick; if (callback != null) callback.onClick(4); });
        }
        // The mask 0xc means showFilter or full rebind, so the card is shown or set GONE on the
        // first bind and after each setShowFilter; GONE also removes it from layout.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cvFilter.setVisibility((showFilter) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onFilterClick
        flag 2 (0x4L): showFilter
        flag 3 (0x8L): null
    flag mapping end*/
}
