/*
 * Binds the pinned game card, setting the game icon through ImageBindings.bindImageUrl, the game
 * name as text and a click listener on the root. setData marks bit 0x1 and notifies property 12,
 * setOnGameClick marks bit 0x2, and invalidateAll marks bit 0x4. executeBindings installs the
 * listener only on a full rebind, and it rewrites the icon and name when data or a full rebind is
 * pending.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_game_topic_top. Each variable has its own dirty bit in the order of the flag mapping
 * at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class ItemGameTopicTopBindingImpl extends ItemGameTopicTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_score, 3);
        // tv_score and tv_tag have no binding expressions here, so they are found by id in slots 3
        // and 4 and handed to the base class as plain views.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_tag, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalsalor.common.view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGameTopicTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGameTopicTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalsalor.common.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets bit 0x4, the first pass always installs the root click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 12 maps to data; onGameClick has no id branch, so it can be set only through
        // setOnGameClick.
        if (12 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setOnGameClick(@Nullable app.base.common.ui.mine.handler.ItemClickListener OnGameClick) {
        this.mOnGameClick = OnGameClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Unlike setData, this setter makes no notifyPropertyChanged call, so property callbacks
        // hear nothing when the handler changes.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean data = mData;
        app.base.common.ui.mine.handler.ItemClickListener onGameClick = mOnGameClick;
        // The listener is installed once per full rebind and reads mOnGameClick at click time, so
        // a handler set later is used without reinstalling the listener. A null handler makes the
        // tap do nothing, and the listener always passes 0 to onClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnGameClick; if (callback != null) callback.onClick(0); });
        }
        // 0x5 is the data bit plus the full-rebind bit; for example, after only setOnGameClick the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the icon and name are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null data passes null to the image binding and null text to the name view.
            app.binding.ImageBindings.bindImageUrl(this.mboundView1, data != null ? data.getGameIcon() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getGameName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onGameClick
        flag 2 (0x4L): null
    flag mapping end*/
}
