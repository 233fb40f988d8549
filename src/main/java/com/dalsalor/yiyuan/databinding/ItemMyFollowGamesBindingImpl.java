/*
 * Implements the follow-games item binding. Both setters store their variable, set a dirty bit and
 * request a rebind. executeBindings clears the bits under the lock and pushes the game result's
 * tags, wiki visibility, icon, name, score text and category into the views. Clicks on the item
 * layout go through an IndexedClickListener back to onItemClick, which reads the current presenter
 * and game result at click time. As a result, a presenter change alone never touches the views;
 * only a game-result change or a full invalidation does.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

public class ItemMyFollowGamesBindingImpl extends ItemMyFollowGamesBinding implements app.click.IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four ids have no binding expressions; they get fixed slots 7 to 10 so mapBindings
        // can still find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.follow_wiki_tx1, 9);
        sViewsWithIds.put(R.id.follow_wiki_tx2, 10);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemMyFollowGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: indices 0 to 6 are views with expressions, and 7 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMyFollowGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local observable field count; neither variable is observed for field
        // changes, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.tagLayout.setTag(null);
        this.wikiLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.gameScore.setTag(null);
        this.itemLayout.setTag(null);
        this.categoryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set, which executeBindings treats as a full refresh that also
                // sets the click listener.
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
        // Variable id 46 routes to the presenter and 12 to the game result; any other id returns
        // false.
        if (46 == variableId) {
            setPresenter((app.core.common.presenter.game.FollowPresenter) variable);
        }
        else if (12 == variableId) {
            setGameResult((com.dalsalor.yiyuan.bean.game.MyFollowGamesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.core.common.presenter.game.FollowPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setGameResult(@Nullable com.dalsalor.yiyuan.bean.game.MyFollowGamesResult GameResult) {
        this.mGameResult = GameResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean followWikiVisible = false;
        java.lang.String gameResultGameScoreJavaLangString = null;
        java.lang.String gameResultCategoryName = null;
        java.lang.String gameResultGameIcon = null;
        com.dalsalor.yiyuan.bean.game.MyFollowGamesResult gameResult = mGameResult;
        int gameResultWikiStatus = 0;
        double gameResultScore = 0.0;
        java.lang.String gameResultGameName = null;
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> gameResultGameTagList = null;

        // Mask 0x6 covers the gameResult bit plus the full-invalidate bit, so a presenter-only
        // change (0x1) skips all view updates.
        if ((dirtyFlags & 0x6L) != 0) {



                if (gameResult != null) {
                    // read gameResult.gameTagList
                    gameResultGameTagList = gameResult.getGameTagList();
                    // read gameResult.wikiStatus
                    gameResultWikiStatus = gameResult.getWikiStatus();
                    // read gameResult.gameName
                    gameResultGameName = gameResult.getGameName();
                    // read gameResult.gameIcon
                    gameResultGameIcon = gameResult.getGameIcon();
                    // read gameResult.score
                    gameResultScore = gameResult.getScore();
                    // read gameResult.categoryName
                    gameResultCategoryName = gameResult.getCategoryName();
                }


                // The wiki flag comes from the result's own showWikiVisible applied to its
                // wikiStatus, and it stays false when the result is null.
                if (gameResult != null) {
                    // read gameResult.showWikiVisible(gameResult.wikiStatus)
                    followWikiVisible = gameResult.showWikiVisible(gameResultWikiStatus);
                }


                // read gameResult.score + @string/bind_game_score
                gameResultGameScoreJavaLangString = (gameResultScore)+ (gameScore.getResources().getString(R.string.bind_game_score));
        }
        // The score text is the double's string form followed by the bind_game_score string. For
        // example, 8.5 gives "8.5" plus that text, and a null result gives "0.0" plus the text.
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.TagBindings.bindColorTags(this.tagLayout, gameResultGameTagList);
            app.adapter.ViewBindingAdapter2.setVisible(this.wikiLayout, followWikiVisible);
            app.binding.ImageBindings.bindImageWithPlaceholder(this.gameIcon, gameResultGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameResultGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameScore, gameResultGameScoreJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, gameResultCategoryName);
        }
        // The listener is set only on a full invalidation, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // gameResult != null
        boolean gameResultJavaLangObjectNull = false;
        // presenter
        app.core.common.presenter.game.FollowPresenter presenter = mPresenter;
        // gameResult
        com.dalsalor.yiyuan.bean.game.MyFollowGamesResult gameResult = mGameResult;



        // Both values are read at click time, so a click uses whichever presenter and result were
        // set last; the index and view arguments are not consulted.
        presenterJavaLangObjectNull = (presenter) != (null);
        gameResultJavaLangObjectNull = (gameResult) != (null);
        if (presenterJavaLangObjectNull) {
            // A click does nothing if either value is null.
            if (gameResultJavaLangObjectNull) {




                // Only the game id is handed to the presenter.
                presenter.onGameClick(gameResult.getGameId());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): gameResult
        flag 2 (0x4L): null
    flag mapping end*/
}
