/*
 * Concrete binding for a topic game row. The constructor maps fourteen view slots, wires one
 * indexed click listener for the content area and marks the binding dirty. Three setters store the
 * game bean, the discount label and the click handler, and each raises its own dirty bit.
 * executeBindings takes a snapshot of the flags, recomputes only the views whose inputs changed,
 * forwards the discount label to the included binding and then runs that child's bindings. Taps
 * come back through onItemClick, which reads the current handler and bean at tap time.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ImageBindings;
import app.binding.TagBindings;
import app.click.IndexedClickListener;
import app.core.common.presenter.game.FollowPresenter;
import app.adapter.ViewBindingAdapter2;

import java.util.List;

public class ItemGameTopicBindingImpl extends ItemGameTopicBinding implements IndexedClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: indices 0 to 7 are views bound from the layout, 8 is the included
        // discount label, and 9 to 13 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The discount-label layout is included inside slot 1, the content ConstraintLayout, and
        // its binding lands in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"layout_discount_label"},
            new int[] {8},
            new int[] {com.yuewan.sfgdt01.R.layout.layout_discount_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-only views get no bindings here; their slots just let the base class hand them
        // to its fields, for example btn_download becomes downloadButton in slot 13.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.linearLayout2, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.linearLayout, 10);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_score, 11);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_tag, 12);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.btn_download, 13);
    }
    // views
    @NonNull
    public final android.widget.Space mboundView7;
    /**
     * Built once in the constructor with this binding as callback and index 1; it is attached to
     * contentLayout during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemGameTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemGameTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included discount-label binding,
        // which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.dalsalor.common.view.OrderLayout) bindings[6]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[13]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the views that receive bindings below.
        this.orderLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.coverImageView.setTag(null);
        this.roundCoverView.setTag(null);
        this.mboundView7 = ((android.widget.Space) bindings[7]);
        this.mboundView7.setTag(null);
        this.gameNameView.setTag(null);
        this.openServerTimeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers every block, because it is part of masks 0x18, 0x14 and
                // 0x10; a full invalidate therefore redraws the game fields, the discount label
                // and the click listener.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its own views are redrawn when executeBindingsOn runs
        // it.
        layoutDiscountLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if the child has pending bindings, even when this binding's
        // own flags are clear.
        if (layoutDiscountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46, 15 and 12 map to the click handler, discount label and game bean; any other id
        // returns false.
        if (46 == variableId) {
            setClickHandler((FollowPresenter) variable);
        }
        else if (15 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else if (12 == variableId) {
            setGameBean((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
        layoutDiscountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setGameBean(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean GameBean) {
        this.mGameBean = GameBean;
        synchronized(this) {
            // Bit 0x8 matches mask 0x18, so a new bean redraws every game-driven view but not the
            // listener or the label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, so a new discount label just re-sends the label to
            // the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable FollowPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 matches none of the masks in executeBindings, so changing the handler
            // redraws nothing; onItemClick reads mClickHandler at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included discount-label binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutDiscountLabel(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding LayoutDiscountLabel, int fieldId) {
        // field id 0: the included binding changed as a whole
        if (fieldId == 0) {
            // A whole-object change of the child sets bit 0x1 and returns true, reporting the
            // change as handled; finer field ids return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under one lock, so setters racing with this pass set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = mDiscountLabel;
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean gameBean = mGameBean;
        java.lang.String gameBeanGetGameName = null;
        boolean gameBeanShowBg = false;
        boolean gameBeanOpenServerFirstInt1 = false;
        java.lang.String gameBeanGetOpenServerTimeStr = null;
        java.lang.String gameBeanGetGameIcon = null;
        List gameBeanGetGameTagList1 = null;
        int gameBeanOpenServerFirst1 = 0;
        boolean gameBeanShowBottomSpace = false;

        // Runs when the bean changed (0x8) or on a full invalidate (0x10). A null bean leaves
        // every value at its default: null strings, false booleans and openServerFirst 0.
        if ((dirtyFlags & 0x18L) != 0) {

                if (gameBean != null) {
                    // read gameBean.gameName
                    gameBeanGetGameName = gameBean.getGameName();
                    // read gameBean.gameIcon
                    gameBeanGetGameIcon = gameBean.getGameIcon();
                    // read gameBean.openServerFirst
                    gameBeanOpenServerFirst1 = gameBean.getOpenServerFirst();
                    // read gameBean.openServerTimeStr
                    gameBeanGetOpenServerTimeStr = gameBean.getOpenServerTimeStr();
                    // read gameBean.showBg
                    gameBeanShowBg = gameBean.isShowBg();
                    // read gameBean.showBottomSpace
                    gameBeanShowBottomSpace = gameBean.isShowBottomSpace();
                }
                // Adds a bit to the local copy only, recording the showBg branch: 0x40 when true
                // and 0x20 when false.
                if((dirtyFlags & 0x18L) != 0) {
                    if(gameBeanShowBg) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (gameBean.openServerFirst) == (1)
                gameBeanOpenServerFirstInt1 = ((gameBeanOpenServerFirst1) == (1));
        }
        // the tag list is only read while showBg is set
        if ((dirtyFlags & 0x40L) != 0) {
            if (gameBean != null) {
                // read gameBean.gameTagList
                gameBeanGetGameTagList1 = gameBean.getGameTagList();
            }
        }
        // Forces the list to null whenever showBg is false or no game bits are set, so
        // bindColorTags gets null; for example, showBg false with tags present still passes null.
        if ((dirtyFlags & 0x18L) == 0 || !gameBeanShowBg) {
            gameBeanGetGameTagList1 = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TagBindings.bindColorTags(this.orderLayout, gameBeanGetGameTagList1);
            // The cover image is visible only when openServerFirst equals 1; a value of 2, or the
            // 0 left by a null bean, gives false.
            ViewBindingAdapter2.setVisible(this.coverImageView, gameBeanOpenServerFirstInt1);
            ImageBindings.bindImageWithPlaceholder(this.roundCoverView, gameBeanGetGameIcon, null);
            // The bottom Space is shown only when showBottomSpace is true, so a null bean hides
            // it.
            ViewBindingAdapter2.setVisible(this.mboundView7, gameBeanShowBottomSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, gameBeanGetGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openServerTimeView, gameBeanGetOpenServerTimeStr);
        }
        // The click listener is set only on a full invalidate (bit 0x10), since the listener
        // object never changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.contentLayout.setOnClickListener(mCallback1);
        }
        // Mask 0x14 covers a new discount label (0x4) or a full invalidate (0x10); a null label is
        // forwarded as null.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutDiscountLabel.setDiscountLabelBean(discountLabel);
        }
        // Runs the child's pending bindings after the label is handed over, so the child draws the
        // value set just above in this same pass.
        executeBindingsOn(layoutDiscountLabel);
    }
    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {

        // clickHandler
        FollowPresenter clickHandler = mClickHandler;
        // gameBean != null
        boolean gameBeanJavaLangObjectNull = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // gameBean
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean gameBean = mGameBean;
        // gameBean.getGameId()
        int gameBeanGetGameId = 0;



        // The handler and bean are read at tap time, so a tap uses whatever was set last even if
        // no rebind has run since; if either is null, the tap is dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            gameBeanJavaLangObjectNull = (gameBean) != (null);
            if (gameBeanJavaLangObjectNull) {



                gameBeanGetGameId = gameBean.getGameId();


                // Only the game id leaves the row; the handler receives neither the view nor the
                // bean.
                clickHandler.onGameClick(gameBeanGetGameId);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDiscountLabel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): discountLabel
        flag 3 (0x8L): gameBean
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): gameBean.showBg false
        flag 6 (0x40L): gameBean.showBg true
    flag mapping end*/
}
