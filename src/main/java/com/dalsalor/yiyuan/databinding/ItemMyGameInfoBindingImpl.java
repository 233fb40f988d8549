/*
 * Binds a MyGameResult to an item view by pushing an icon URL, a title text and two visibility
 * flags into the views. Construction maps the inflated view tree into a slot array, hands the
 * slots to the base class, stores the root and then schedules a full bind. setGameResult stores
 * the bean and sets dirty bit 0x1. executeBindings later takes and clears the flags, reads the
 * bean once and writes all four views together. Every read or write of the shared mDirtyFlags
 * field happens inside synchronized(this).
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.yuewan.sfgdt01.R;

public class ItemMyGameInfoBindingImpl extends ItemMyGameInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 to 11 in the array
        // filled by mapBindings; slots 0 to 4 hold the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_write_comment, 6);
        sViewsWithIds.put(R.id.rv_role, 7);
        sViewsWithIds.put(R.id.gradient_view, 8);
        sViewsWithIds.put(R.id.view_triangle, 9);
        sViewsWithIds.put(R.id.wiki_tx1, 10);
        sViewsWithIds.put(R.id.wiki_tx2, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemMyGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array, indices 0 to 11, which covers the highest slot
        // registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemMyGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] objects) {
        // The slot order must match the base constructor's parameter order: for example, slot 8
        // becomes the first view argument, slot 1 the RoundImageView and slot 4 the
        // ConstraintLayout.
        super(bindingComponent, root, 0, (android.view.View) objects[8], (com.dalsalor.common.view.RoundImageView) objects[1], (androidx.recyclerview.widget.RecyclerView) objects[7], (android.widget.TextView) objects[3], (android.widget.TextView) objects[2], (android.widget.TextView) objects[5], (android.widget.TextView) objects[6], (android.view.View) objects[9], (androidx.constraintlayout.widget.ConstraintLayout) objects[4], (android.widget.TextView) objects[10], (android.widget.TextView) objects[11]);
        // Tags placed in the layout for locating bound views are cleared once each view is held in
        // a field.
        this.gameIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.prw.setTag(null);
        this.infoLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass fills every view even if
        // setGameResult is never called.
        invalidateAll();
    }

    // 0x1: gameResult changed, 0x2: invalidate all
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with 0x2. executeBindings tests the mask 0x3, so
            // the rebind still covers everything the game result drives.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (107 == variableId) {
            setGameResult((com.dalsalor.yiyuan.bean.game.MyGameResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameResult(@Nullable MyGameResult gameResult) {
        this.mGameResult = gameResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable matches, then requests the rebind.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count given to the base is 0), so a
        // field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs during the
            // pass sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameResultGameIcon = null;
        int gameResultH5Game = 0;
        boolean showWikiVisible = false;
        java.lang.String gameResultGameName = null;
        int gameResultWikiStatus = 0;
        boolean gameResultBoolean = false;
        com.dalsalor.yiyuan.bean.game.MyGameResult gameResult = mGameResult;
        // The mask 0x3 matches both a game-result change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null result the locals keep their defaults: null icon URL and name, 0 for
            // both statuses and false for both visibility flags.
            if (gameResult != null) {
                // read gameResult.h5Game
                gameResultH5Game = gameResult.getH5Game();
                // read gameResult.gameIcon
                gameResultGameIcon = gameResult.getGameIcon();
                // read gameResult.wikiStatus
                gameResultWikiStatus = gameResult.getWikiStatus();
                // read gameResult.gameName
                gameResultGameName = gameResult.getGameName();
            }
            // Both visibility decisions are delegated to the result object, each given the status
            // value read just above.
            if (gameResult != null) {
                // read gameResult.showEntryIcon(gameResult.h5Game)
                gameResultBoolean = gameResult.showEntryIcon(gameResultH5Game);
                // read gameResult.showWikiVisible(gameResult.wikiStatus)
                showWikiVisible = gameResult.showWikiVisible(gameResultWikiStatus);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes null as the placeholder argument, leaving the choice of placeholder to the
            // adapter.
            app.binding.ImageBindings.bindImageWithPlaceholder(this.gameIcon, gameResultGameIcon, null);
            app.adapter.ViewBindingAdapter2.bindVisible(this.nameText, gameResultBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prw, gameResultGameName);
            app.adapter.ViewBindingAdapter2.bindVisible(this.infoLayout, showWikiVisible);
        }
    }
}
