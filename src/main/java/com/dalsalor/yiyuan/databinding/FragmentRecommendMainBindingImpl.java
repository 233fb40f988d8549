/*
 * Ties the recommend home layout to its one variable, darkMode. mapBindings walks the view tree
 * once and fills an eight-slot array, by id for the views in sViewsWithIds and by tag for slots 0
 * to 2. The constructor hands those slots to the base fields and forces a first bind. setDarkMode
 * stores the value, sets its dirty bit and asks for a rebind. executeBindings later takes and
 * clears all bits, and recolors both buttons if either bit was set.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_recommend_main. Each variable has its own dirty bit in the order of the flag
 * mapping at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class FragmentRecommendMainBindingImpl extends FragmentRecommendMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0, 1 and 2 are absent
        // here because those views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.view_pager, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.header_view, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.toolbar, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tab_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRecommendMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the array size, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (com.dalsalor.yiyuan.custom.ScrollableViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags from the three views found by tag: the root and both buttons.
        this.mboundView0.setTag(null);
        this.searchButton.setTag(null);
        this.downloadButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass colors the buttons even if setDarkMode is
        // never called. With the default false they get the white filter.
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
        boolean variableSet = true;
        // None of these variables has an id in the mapper's BR table, so none is set by id.
        variableSet = false;
            return variableSet;
    }

    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under one lock, so a setDarkMode call during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean darkMode = mDarkMode;
        // 0x3 covers both bits. For example, dirty 0x1 after setDarkMode(true) and 0x2 after
        // invalidateAll both pass, giving the dark filter when darkMode is true and the white one
        // otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchButton.setColorFilter(darkMode ? 0xFF191B1B : 0xFFFFFFFF);
            this.downloadButton.setColorFilter(darkMode ? 0xFF191B1B : 0xFFFFFFFF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): darkMode
        flag 1 (0x2L): null
    flag mapping end*/
}
