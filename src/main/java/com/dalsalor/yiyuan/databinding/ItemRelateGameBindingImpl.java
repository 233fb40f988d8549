/*
 * Implements the relate-game row. setRelateResult and setClickHandler store a value, set a dirty
 * bit and request a rebind, and executeBindings then copies the game icon, name and exchange tag
 * into the views. A single IndexedClickListener on containerLayout routes taps to onItemClick,
 * which calls FollowPresenter.follow with the current game's id. Every flag read and write happens
 * under the instance lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yuewan.sfgdt01.R;

import app.binding.ImageBindings;
import app.click.IndexedClickListener;
import app.core.common.presenter.game.FollowPresenter;
import app.adapter.ViewBindingAdapter2;

public class ItemRelateGameBindingImpl extends ItemRelateGameBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // bit 0: click handler, bit 1: relate result, bit 2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_score has an id but no binding expression, so it takes slot 5, after the tagged slots
        // 0 to 4, and is never given setTag(null).
        sViewsWithIds.put(R.id.tv_score, 5);
    }

    public ItemRelateGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemRelateGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange always returns false. Slot 1
        // becomes containerLayout and slot 0 (the root) becomes innerLayout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.dalsalor.common.view.RoundImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.containerLayout.setTag(null);
        this.innerLayout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        setRootTag(root);
        // Index 1 is handed back as onItemClick's index; this class has only this one listener.
        mCallback1 = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit so the first pass installs the listener and fills every view.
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
        // The ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (46 == variableId) {
            setClickHandler((FollowPresenter) variable);
        }
        else if (107 == variableId) {
            setRelateResult((com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable FollowPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is in neither mask used in executeBindings, so a new handler triggers a pass
            // that updates no view; the handler is read only when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setRelateResult(@Nullable com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result RelateResult) {
        this.mRelateResult = RelateResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameIconRelateResultGetGameIcon = null;
        java.lang.String relateResultGetExchangeTag = null;
        boolean relateResultShowExchangeTag = false;
        java.lang.String relateResultGetGameName = null;
        com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result relateResult = mRelateResult;

        // 0x6 is the relate-result bit or a full rebind. A null relateResult leaves the strings
        // null and showExchangeTag false, so the tag view is hidden and the name and tag get null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (relateResult != null) {
                    // read relateResult.gameIcon
                    gameIconRelateResultGetGameIcon = relateResult.getGameIcon();
                    // read relateResult.gameName
                    relateResultGetGameName = relateResult.getGameName();
                    // read relateResult.showExchangeTag
                    relateResultShowExchangeTag = relateResult.showExchangeTag();
                    // read relateResult.exchangeTag
                    relateResultGetExchangeTag = relateResult.getExchangeTag();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The listener object never changes, so it is installed only on a full rebind,
                // which the constructor triggers.
                this.containerLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, relateResultGetExchangeTag);
                ViewBindingAdapter2.setVisible(this.mboundView4, relateResultShowExchangeTag);
                ImageBindings.bindImageWithPlaceholder(this.gameIcon, gameIconRelateResultGetGameIcon, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, relateResultGetGameName);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // relateResult
        com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result relateResult = mRelateResult;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        FollowPresenter clickHandler = mClickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // Both the handler and the result must be set, or the tap does nothing. The result is read
        // at tap time, so follow receives the id from the latest setRelateResult even if no rebind
        // has run since.
        if (clickHandlerJavaLangObjectNull && relateResult != null) {
            clickHandler.follow(relateResult.getGameId());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the local field count is 0), so there is never anything to
        // react to.
        return false;
    }
}
