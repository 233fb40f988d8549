/*
 * This implementation ties three boolean variables to the visibility of four views through one
 * dirty-flag word. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings takes a snapshot of the flags, clears them, and updates only the views whose
 * variable bit or the full-rebind bit 0x8 is set. The constructor fills all seventeen slots from
 * one mapBindings pass and clears the layout tags on the expression views. It then stores this
 * binding on the root and calls invalidateAll, so the first pass applies all three variables.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_main. Each variable has its own dirty bit in the order of the flag mapping at the
 * end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 5 because slots 0 to 4 go to the views that carry binding expressions,
        // which mapBindings finds by their layout tags: the root, welfareIcon, welfareActivityIcon
        // and two views without ids.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.fl_fragment, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.home_tab, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.home_icon, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.home_text, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.class_tab, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.class_icon, 10);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.class_text, 11);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.welfare_tab, 12);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.welfare_text, 13);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.my_tab, 14);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.my_icon, 15);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.my_text, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 slots: 0 to 4 for the tagged views and 5 to 16 for the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // welfareActivityIcon is bindings[2] and welfareIcon bindings[1], the tagged slots, while
        // the other twelve views come from their id slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views have their layout tags cleared; views found through sViewsWithIds keep
        // their tags.
        this.welfareIcon.setTag(null);
        this.welfareActivityIcon.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the full-rebind bit; every mask in executeBindings includes it,
                // so this forces all four views to update.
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
        // Every id returns false, so setVariable by id never changes these booleans; only the
        // typed setters do.
        boolean variableSet = true;
        // None of these variables has an id in the mapper's BR table, so none is set by id.
        variableSet = false;
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1 under the lock, so a pass that sees the bit also
     * reads the new value.
     */
    public void setUnreadVisible(boolean UnreadVisible) {
        this.mUnreadVisible = UnreadVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setWelfareIconVisible(boolean WelfareIconVisible) {
        this.mWelfareIconVisible = WelfareIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in mask 0xc only, so this setter alone updates just the welfare red dot view.
     */
    public void setWelfareRedPoint(boolean WelfareRedPoint) {
        this.mWelfareRedPoint = WelfareRedPoint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setter that runs during the pass sets its bit again and
        // gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads all three fields even when only one bit is set, because the masks below pick which
        // views to touch.
        boolean unreadVisible = mUnreadVisible;
        boolean welfareIconVisible = mWelfareIconVisible;
        boolean welfareRedPoint = mWelfareRedPoint;
        // 0xa is 0x2 | 0x8. For example, after setWelfareRedPoint(true) alone the snapshot is 0x4,
        // and 0x4 & 0xa is 0, so neither icon changes.
        if ((dirtyFlags & 0xaL) != 0) {
            // When false the welfare icon is shown and the activity icon is GONE; when true the
            // welfare icon is only INVISIBLE and keeps its space, so the tab's layout does not
            // shift.
            this.welfareIcon.setVisibility((!welfareIconVisible) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.welfareActivityIcon.setVisibility((welfareIconVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xc is 0x4 | 0x8: the welfare red dot updates on welfareRedPoint changes or a full
        // rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility((welfareRedPoint) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x9 is 0x1 | 0x8: the unread dot updates when unreadVisible is set or on a full rebind,
        // such as the first pass after invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setVisibility((unreadVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unreadVisible
        flag 1 (0x2L): welfareIconVisible
        flag 2 (0x4L): welfareRedPoint
        flag 3 (0x8L): null
    flag mapping end*/
}
