/*
 * Implements the reserve-game row. setReserveGame and setClickHandler store a value, set a dirty
 * bit and request a rebind. executeBindings then fills the tag row, icon, name and a score string
 * from the current MyReserveGamesResult. A single IndexedClickListener on clickLayout routes taps
 * to onItemClick, which follows the game through the FollowPresenter. Every flag read and write
 * happens under the instance lock, and the listener is installed only on a full rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yuewan.sfgdt01.R;

import app.binding.ImageBindings;
import app.binding.TagBindings;
import app.click.IndexedClickListener;
import app.core.common.presenter.game.FollowPresenter;

public class ItemReserveGamesBindingImpl extends ItemReserveGamesBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // bit 0: click handler, bit 1: reserve game, bit 2: full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views that have ids but no binding expressions fill slots 5 to 10, after the tagged
        // slots 0 to 4, so every constructor argument receives a view.
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.tv_download, 9);
        sViewsWithIds.put(R.id.download, 10);
    }

    public ItemReserveGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: five tagged views plus six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemReserveGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange always returns false. Slot 0, the
        // root, becomes clickLayout.
        super(bindingComponent, root, 0
                , (com.dalsalor.common.view.OrderLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[10]
                , (com.dalsalor.common.view.RoundImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.orderLayout.setTag(null);
        this.clickLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Index 1 comes back as onItemClick's index; this is the only listener.
        mCallback3 = new IndexedClickListener(this, 1);
        // The full-rebind bit 0x4 makes the first pass set every view and install the listener.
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
        // The ids match the ones the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (12 == variableId) {
            setReserveGame((com.dalsalor.yiyuan.bean.game.MyReserveGamesResult) variable);
        }
        else if (46 == variableId) {
            setClickHandler((FollowPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReserveGame(@Nullable com.dalsalor.yiyuan.bean.game.MyReserveGamesResult ReserveGame) {
        this.mReserveGame = ReserveGame;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable FollowPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so changing the handler refreshes no
            // view; onItemClick reads it at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> reserveGameGetGameTagList = null;
        java.lang.String reserveGameGetGameName = null;
        java.lang.String reserveGameGetGameIcon = null;
        java.lang.String scoreTextResourcesGetStringBindGameScoreScoreNullScoreTextResourcesGetStringBindGameScore = null;
        com.dalsalor.yiyuan.bean.game.MyReserveGamesResult reserveGame = mReserveGame;
        double reserveGameGetScore = 0.0;

        // 0x6 is the reserve-game bit or a full rebind. A null reserveGame leaves the tag list,
        // name and icon null and the score at 0.0. Worked case: a score of 8.5 becomes "8.5"
        // followed by the bind_game_score string, and 9 becomes "9.0"; a null game still shows
        // "0.0" plus that string rather than an empty text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (reserveGame != null) {
                    // read reserveGame.gameTagList
                    reserveGameGetGameTagList = reserveGame.getGameTagList();
                    // read reserveGame.gameName
                    reserveGameGetGameName = reserveGame.getGameName();
                    // read reserveGame.gameIcon
                    reserveGameGetGameIcon = reserveGame.getGameIcon();
                    // read reserveGame.score
                    reserveGameGetScore = reserveGame.getScore();
                }

                // read String.valueOf(reserveGame.score)
                scoreTextResourcesGetStringBindGameScoreScoreNullScoreTextResourcesGetStringBindGameScore = java.lang.String.valueOf(reserveGameGetScore);
                // read String.valueOf(reserveGame.score) + scoreText.getResources().getString(R.string.bind_game_score)
                scoreTextResourcesGetStringBindGameScoreScoreNullScoreTextResourcesGetStringBindGameScore = (scoreTextResourcesGetStringBindGameScoreScoreNullScoreTextResourcesGetStringBindGameScore) + (scoreText.getResources().getString(R.string.bind_game_score));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TagBindings.bindColorTags(this.orderLayout, reserveGameGetGameTagList);
                ImageBindings.bindImageWithPlaceholder(this.gameIcon, reserveGameGetGameIcon, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, reserveGameGetGameName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextResourcesGetStringBindGameScoreScoreNullScoreTextResourcesGetStringBindGameScore);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The listener object never changes, so it is set only on a full rebind, such as
                // the one the constructor requests.
                this.clickLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // reserveGame
        com.dalsalor.yiyuan.bean.game.MyReserveGamesResult reserveGame = mReserveGame;
        // reserveGame != null
        boolean reserveGameJavaLangObjectNull = false;
        // clickHandler
        FollowPresenter clickHandler = mClickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // The handler and the game are both read at tap time, and if either is null the tap is
        // ignored; follow receives the id from the latest setReserveGame, even before a rebind has
        // run.
        if (clickHandlerJavaLangObjectNull) {

            reserveGameJavaLangObjectNull = (reserveGame) != (null);
            if (reserveGameJavaLangObjectNull) {
                clickHandler.follow(reserveGame.getGameId());
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist, so there is nothing to react to here.
        return false;
    }
}
