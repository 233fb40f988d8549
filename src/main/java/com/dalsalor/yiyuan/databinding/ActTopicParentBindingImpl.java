/*
 * Turns the five flags of the topic page binding into view visibility and alpha. A setter stores
 * its value, ORs its dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock, writes only the views whose bit or the full-rebind bit 0x20 is set, and
 * then runs the included topGame binding. mapBindings fills a 15-slot array from the layout's tags
 * and the id table in the static block, and the constructor passes those slots to the parent's
 * fields.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds act_topic_parent. Each variable has its own dirty bit in the order of the flag mapping at
 * the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class ActTopicParentBindingImpl extends ActTopicParentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots. Slot 4, the title container, holds an include of
        // item_game_topic_top whose binding goes in slot 6 and becomes topGame.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(4, 
            new String[] {"item_game_topic_top"},
            new int[] {6},
            new int[] {com.yuewan.sfgdt01.R.layout.item_game_topic_top});
        // Views that have an id but no binding expression are matched by id into slots 8 to 14;
        // slots 0 to 7 come from the layout's tags and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_hint, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_message, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_message_num, 10);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_agree, 11);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_agree_num, 12);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.status_bar_top, 13);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.title_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActTopicParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActTopicParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no variable is observed, so onFieldChange never has
        // anything to handle. The arguments follow the parent constructor's parameter order, not
        // the slot numbers: ivBack comes from slot 7 and ivAgree from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[13]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[14]
            , (com.dalsalor.yiyuan.databinding.ItemGameTopicTopBinding) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the binding tags after mapping leaves the views' own tags free for app code;
        // setRootTag then marks the root so the binding can be found from it.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.flBottom.setTag(null);
        this.ivShape.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ivShapeTitleLayout.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every bound view once even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending per-variable bits can be dropped, because
                // 0x20 alone makes every mask test in executeBindings pass.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, since its views sit inside this layout.
        topGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in topGame counts as pending here, so flushing the parent also covers the
        // child.
        if (topGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only showTop (89) and titleAlpha (98) can be set by id. The Boolean or Float is unboxed,
        // so a null value throws NullPointerException. Any other id returns false and changes
        // nothing, which leaves showContent, showShare and showTitle settable only through their
        // setters.
        if (89 == variableId) {
            setShowTop((java.lang.Boolean) variable);
        }
        else if (98 == variableId) {
            setTitleAlpha((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowContent(boolean ShowContent) {
        this.mShowContent = ShowContent;
        // The bit is ORed inside the lock, so it cannot be lost when executeBindings reads and
        // clears the flags at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setShowShare(boolean ShowShare) {
        this.mShowShare = ShowShare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setShowTitle(boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setShowTop(boolean ShowTop) {
        this.mShowTop = ShowTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Unlike the other three setters, showTop and titleAlpha also tell observers that their
        // property ids changed.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setTitleAlpha(float TitleAlpha) {
        this.mTitleAlpha = TitleAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so topGame works under the same lifecycle.
        topGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter called during the pass
        // therefore marks a new rebind instead of having its bit erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showContent = mShowContent;
        boolean showShare = mShowShare;
        boolean showTitle = mShowTitle;
        boolean showTop = mShowTop;
        float titleAlpha = mTitleAlpha;
        // Each mask pairs one variable bit with 0x20; for example, 0x21 means showContent changed
        // or a full rebind is due. The list turns INVISIBLE and keeps its layout space, while the
        // bottom bar turns GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            this.recyclerView.setVisibility((showContent) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.flBottom.setVisibility((showContent) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivShape.setVisibility((showShare) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivShapeTitleLayout.setVisibility((showShare) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView4.setVisibility((showTitle) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The back icon is the inverse of the title container: when showTitle is true,
            // mboundView4 shows and ivBack is removed; when false, the reverse happens.
            this.ivBack.setVisibility((!showTitle) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Alpha is applied even while the container is GONE, so the value is already in place
            // when showTitle makes it visible.
            this.mboundView4.setAlpha(titleAlpha);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The visibility goes on topGame's root view, because topGame itself is a binding, not
            // a view.
            this.topGame.getRoot().setVisibility((showTop) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the child's pending bindings on every pass, whatever the parent's flags held.
        executeBindingsOn(topGame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showContent
        flag 1 (0x2L): showShare
        flag 2 (0x4L): showTitle
        flag 3 (0x8L): showTop
        flag 4 (0x10L): titleAlpha
        flag 5 (0x20L): null
    flag mapping end*/
}
