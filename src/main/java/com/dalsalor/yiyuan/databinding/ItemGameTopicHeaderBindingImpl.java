/*
 * Shows a game topic header from a GameTopicBean.DataBeanX, taking the title text, the player's
 * visibility and the title's visibility from the bean. setTopicBean marks bit 0x1 and
 * invalidateAll marks bit 0x2, and either one schedules executeBindings, which reads the title,
 * spread type and image-loaded flag together. The bean is not observed, so a change to its fields
 * shows only after setTopicBean or invalidateAll runs again.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the topic header: the player shows for video topics (spreadType 2), and the title
 * appears once GameTopicHeaderViewHolder reports the background image loaded.
 */
public class ItemGameTopicHeaderBindingImpl extends ItemGameTopicHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.header_layout, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.share_view, 5);
        // header_layout, share_view and home have no binding expressions and are found by id in
        // slots 4 to 6 of the seven-slot array.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.home, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGameTopicHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGameTopicHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the background image and the player, both tagged for binding; slot 3,
        // the title TextView, is kept privately as mboundView3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backgroundView.setTag(null);
        this.player.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // No variable id is accepted here, so the bean reaches the binding only through
        // setTopicBean.
        boolean variableSet = true;
        // topicBean has no id in the app's BR table, so
        // it is set only through its setter.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setTopicBean(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX TopicBean) {
        this.mTopicBean = TopicBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setTopicBean call made during the pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX topicBean = this.mTopicBean;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String topicBeanTitle = null;
            int topicBeanSpreadType = 0;
            boolean topicBeanImgLoadingFinish = false;
            // With a null bean the defaults apply: spread type 0 hides the player, and false keeps
            // the title invisible.
            if (topicBean != null) {
                // read topicBean.title, topicBean.spreadType and topicBean.imgLoadingFinish
                topicBeanTitle = topicBean.getTitle();
                topicBeanSpreadType = topicBean.getSpreadType();
                topicBeanImgLoadingFinish = topicBean.isImgLoadingFinish();
            }
            // GONE removes the player from layout, so non-video topics leave no space for it; for
            // example, spread type 1 gives GONE.
            this.player.setVisibility(topicBeanSpreadType == 2 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topicBeanTitle);
            // INVISIBLE rather than GONE keeps the title's space reserved, so the header layout
            // does not shift when the flag turns true.
            this.mboundView3.setVisibility(topicBeanImgLoadingFinish ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicBean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
