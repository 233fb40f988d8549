/*
 * Shows one PlayGamesObj as a row with an icon image and a name text. setPlayGame or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object's lock. If either relevant bit was set, it copies the icon URL and the name into the
 * two views. A null object sends null to both views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_personal_files_play_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N.
 */
public class ItemPersonalFilesPlayBindingImpl extends ItemPersonalFilesPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPersonalFilesPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array from the views' binding
        // tags. There are no included layouts and no views found only by id, so both static tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonalFilesPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag was only needed for mapping, so it is cleared to free the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Marks the row dirty, so the first pass writes both views even if no object is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x2 alone refreshes every
                // view. It also replaces the all-ones starting value.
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
        // Every id ends with false: playGame cannot be set through this generic path.
        boolean variableSet = true;
        // playGame has no id in the app's BR table, so
        // it is set only through its setter.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setPlayGame(@Nullable com.dalsalor.yiyuan.bean.personal.PlayGamesObj PlayGame) {
        this.mPlayGame = PlayGame;
        synchronized(this) {
            // The object is stored first and the bit is set under the lock, so the next
            // executeBindings reads the new object.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during the pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.personal.PlayGamesObj playGame = this.mPlayGame;

        // 0x3 is 0x1 | 0x2, meaning a new object or invalidateAll. For example, after setPlayGame
        // only 0x1 is set; 0x1 & 0x3 = 1, so both views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String playGameGameIcon = null;
            java.lang.String playGameGameName = null;
            if (playGame != null) {
                // read playGame.gameIcon and playGame.gameName
                playGameGameIcon = playGame.getGameIcon();
                playGameGameName = playGame.getGameName();
            }
            app.binding.ImageBindings.bindImageUrl(this.mboundView1, playGameGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playGameGameName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playGame
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
