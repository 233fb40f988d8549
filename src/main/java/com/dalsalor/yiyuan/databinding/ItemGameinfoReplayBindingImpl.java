/*
 * Binds one reply entry of a game-info comment list onto a fixed set of views, and turns taps on
 * seven of those views into codes passed to a CommentActionListener2. The entry is a
 * MessageReplayBean.Data, combined with the oneself and frameVisible flags. Each setter stores its
 * value, sets one bit in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the view groups whose mask overlaps them. Click
 * listeners are attached only on a full invalidate, and onItemClick reads the current listener at
 * tap time, so changing the listener needs no view update.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.custom.SourceView;
import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;
import app.click.IndexedClickListener;
import app.binding.ImageBindings;
import com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2;

public class ItemGameinfoReplayBindingImpl extends ItemGameinfoReplayBinding implements IndexedClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * These views take no binding expression but still need a reference. mapBindings stores them
     * at indices 19 to 22, after the 19 tagged views at 0 to 18.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_head, 19);
        VIEW_IDS.put(R.id.space, 20);
        VIEW_IDS.put(R.id.iv_list, 21);
        VIEW_IDS.put(R.id.iv_agree, 22);
    }

    // views
    @NonNull
    public final ImageView frameImageView;
    @NonNull
    public final ImageView vIconView;
    @NonNull
    public final ImageView goodIconView;
    @NonNull
    public final TextView authDescView;
    @NonNull
    public final SourceView sourceView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener7;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    /**
     * Bits 0x1 data, 0x2 oneself, 0x4 frameVisible, 0x8 listener and 0x10 full rebind.
     * executeBindings uses higher bits, 0x20 to 0x10000, in its local copy to record which branch
     * of each condition was taken. The field starts at -1, but the constructor's invalidateAll
     * replaces that with 0x10 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public ItemGameinfoReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the slot count of the bindings array: 19 tagged views plus the four VIEW_IDS
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
    }

    public ItemGameinfoReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are registered, which is why
        // onFieldChange returns false. The remaining arguments hand the superclass its views in
        // the order its constructor declares them.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (EmptyView) bindings[18]
                , (android.widget.ImageView) bindings[22]
                , (com.dalsalor.common.view.RoundImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.Space) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[15]
        );
        // initialize fields
        this.layoutItem.setTag(null);
        // The setTag(null) calls clear the binding markers by which mapBindings located each view
        // in the inflated layout.
        this.emptyView.setTag(null);
        this.avatarView.setTag(null);
        this.replyView.setTag(null);
        this.likeLayout.setTag(null);
        this.actionLayout.setTag(null);
        // Indices 2, 3, 4, 6 and 7 are held only by this class; all other indices were given to
        // the superclass constructor above.
        this.frameImageView = (ImageView) bindings[2];
        this.frameImageView.setTag(null);
        this.vIconView = (ImageView) bindings[3];
        this.vIconView.setTag(null);
        this.goodIconView = (ImageView) bindings[4];
        this.goodIconView.setTag(null);
        this.authDescView = (TextView) bindings[6];
        this.authDescView.setTag(null);
        this.sourceView = (SourceView) bindings[7];
        this.sourceView.setTag(null);
        this.tvAgreeNum.setTag(null);
        this.tvContent.setTag(null);
        this.topLabelView.setTag(null);
        this.replyNumView.setTag(null);
        this.nicknameView.setTag(null);
        this.createTimeView.setTag(null);
        this.topLineView.setTag(null);
        this.splitLineView.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be found from
        // the view.
        setRootTag(root);
        // listeners
        clickListener7 = new IndexedClickListener(this, 7);
        // Each listener gets this binding as callback and the index 1 to 7 that onItemClick
        // switches on. They are created once and attached to views only when bit 0x10 is set.
        clickListener2 = new IndexedClickListener(this, 2);
        clickListener3 = new IndexedClickListener(this, 3);
        clickListener4 = new IndexedClickListener(this, 4);
        clickListener6 = new IndexedClickListener(this, 6);
        clickListener5 = new IndexedClickListener(this, 5);
        clickListener1 = new IndexedClickListener(this, 1);
        // invalidateAll sets 0x10, which every mask in executeBindings includes, so the first pass
        // binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings stay pending while any bit is set; executeBindings resets the field to 0
            // when it takes the snapshot.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending variable bits are replaced by 0x10, which
            // already covers every update group.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids not listed return false, so the caller can tell the variable is not declared here.
        // The boolean cases unbox, so a null or non-Boolean value throws.
        boolean variableSet = true;
        if (107 == variableId) {
            setData((MessageReplayBean.Data) variable);
        } else if (69 == variableId) {
            setOneself((boolean) variable);
        } else if (71 == variableId) {
            setFrameVisible((boolean) variable);
        } else if (9 == variableId) {
            setListener((CommentActionListener2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void setListener(@Nullable CommentActionListener2 Listener) {
        // Bit 0x8 is in no mask that executeBindings tests, so the rebind it requests changes no
        // view. Taps pick up the new listener through onItemClick.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOneself(boolean Oneself) {
        // Bit 0x2 feeds only the 0x13 group, which recomputes the action row visibility.
        this.oneself = Oneself;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setFrameVisible(boolean FrameVisible) {
        // Bit 0x4 feeds only the 0x15 group: the frame image and the V icon.
        this.frameVisible = FrameVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data Data) {
        // Bit 0x1 is in all three masks (0x11, 0x13, 0x15), so a new data object refreshes every
        // data-driven view. A null object leaves every local at its default: null text, false
        // visibility and a star value of 0.
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so a setter that runs during
        // binding marks fresh work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageReplayBean.Data data = this.data;
        boolean oneself = this.oneself;
        java.lang.String dataVIcon = null;
        boolean dataVIconShowVIconOblBooleanTrueBooleanFalse = false;
        java.lang.String dataLikeNum = null;
        java.lang.String dataReplyNum = null;
        boolean dataShowReplayDataShowReplayTrueBooleanDataShowReplayFalseBoolean = false;
        java.lang.String dataNickname = null;
        java.lang.String dataGoodIcon = null;
        java.lang.String dataFrameImg = null;
        boolean frameVisible = this.frameVisible;
        java.lang.String dataHeadImg = null;
        boolean dataShowFrameImg = false;
        boolean dataShowAuthDesc = false;
        float dataStarNum = 0f;
        boolean dataShowGoodIcon = false;
        boolean dataOneselfJavaLangBooleanFalseBooleanTrueBoolean = false;
        boolean dataShowTop = false;
        java.lang.String dataCreatTimeShow1 = null;
        java.lang.String dataAuthDesc1 = null;
        boolean dataShowEmpty = false;
        boolean dataShowSplit = false;
        boolean notDataShowReplay = false;
        boolean goodIconVisible = false;
        boolean replyVisible = false;
        boolean authDescVisible = false;
        boolean actionVisible = false;
        boolean vIconVisible = false;
        boolean frameImageVisible = false;

        // In the 0x15 group, showVIcon and showFrameImg are read here and combined with
        // frameVisible further down.
        if ((dirtyFlags & 0x15L) != 0) {
            if (data != null) {
                // read data.showVIcon()
                dataVIconShowVIconOblBooleanTrueBooleanFalse = data.showVIcon();
                // read data.showFrameImg()
                dataShowFrameImg = data.showFrameImg();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (dataVIconShowVIconOblBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (dataShowFrameImg) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The 0x11 group reads every data field that depends on data alone. It runs on a new data
        // object or a full invalidate, not when only oneself or frameVisible changes.
        if ((dirtyFlags & 0x11L) != 0) {
            if (data != null) {
                // read data.getAuthDesc()
                dataAuthDesc1 = data.getAuthDesc();
                // read data.getCreatTimeShow()
                dataCreatTimeShow1 = data.getCreatTimeShow();
                // read data.getVIcon()
                dataVIcon = data.getVIcon();
                // read data.getLikeNum()
                dataLikeNum = data.getLikeNum();
                // read data.showAuthDesc()
                dataShowAuthDesc = data.showAuthDesc();
                // read data.getHeadImg()
                dataHeadImg = data.getHeadImg();
                // read data.getStarNum()
                dataStarNum = data.getStarNum();
                // read data.showGoodIcon()
                dataShowGoodIcon = data.showGoodIcon();
                // read data.getFrameImg()
                dataFrameImg = data.getFrameImg();
                // read data.getShowTop()
                dataShowTop = data.getShowTop();
                // read data.getReplyNum()
                dataReplyNum = data.getReplyNum();
                // read data.getGoodIcon()
                dataGoodIcon = data.getGoodIcon();
                // read data.getNickname()
                dataNickname = data.getNickname();
                // read data.getShowEmpty()
                dataShowEmpty = data.getShowEmpty();
                // read data.getShowSplit()
                dataShowSplit = data.getShowSplit();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // The branch bits set here decide which extra getters run below. 0x400
                // (showAuthDesc true) and 0x20 (showTop false) both cause getShowReplay to be
                // read.
                if (dataShowAuthDesc) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataShowGoodIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataShowTop) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The star value is halved before it reaches the SourceView. For example, a
                // getStarNum of 7 gives setSource(3.5); with null data it stays 0.
                dataStarNum = dataStarNum / 2.0f;
        }
        // Bit 0x1000 marks oneself as true, so data.getOneself is read only when the binding's own
        // flag is already true.
        if ((dirtyFlags & 0x13L) != 0) {
            if (oneself)    {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        // 0x1420 is 0x1000 | 0x400 | 0x20, so only the getters that a later ternary will use are
        // called.
        if ((dirtyFlags & 0x1420L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                if (data != null) {
                    // read data.getOneself()
                    dataOneselfJavaLangBooleanFalseBooleanTrueBoolean = data.getOneself();
                }
            }
            // Example: showTop false and showAuthDesc true set 0x20 and 0x400, so getShowReplay is
            // read and negated. With showTop true and showAuthDesc false, neither bit is set,
            // getShowReplay is skipped, and replyVisible becomes true anyway.
            if ((dirtyFlags & 0x420L) != 0) {
                if (data != null) {
                    // read data.getShowReplay()
                    dataShowReplayDataShowReplayTrueBooleanDataShowReplayFalseBoolean = data.getShowReplay();
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    // read !data.getShowReplay()
                    notDataShowReplay = !dataShowReplayDataShowReplayTrueBooleanDataShowReplayFalseBoolean;
                }
            }
        }
        // Each value combines two flags. The good icon needs showGoodIcon and showTop. The reply
        // row shows when showTop or showReplay is true. The author description needs showAuthDesc
        // with showReplay false, so showAuthDesc true and showReplay true gives false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read data.showGoodIcon() ? data.getShowTop() : false
            goodIconVisible = dataShowGoodIcon ? dataShowTop : false;
            // read data.getShowTop() ? true : data.getShowReplay()
            replyVisible = dataShowTop ? true : dataShowReplayDataShowReplayTrueBooleanDataShowReplayFalseBoolean;
            // read data.showAuthDesc() ? !data.getShowReplay() : false
            authDescVisible = dataShowAuthDesc ? notDataShowReplay : false;
        }
        // The action row shows only when both the binding's oneself flag and data.getOneself() are
        // true.
        if ((dirtyFlags & 0x13L) != 0) {
            // read oneself ? data.getOneself() : false
            actionVisible = oneself ? dataOneselfJavaLangBooleanFalseBooleanTrueBoolean : false;
        }
        // frameVisible gates both icons: with showVIcon true but frameVisible false, vIconVisible
        // is false.
        if ((dirtyFlags & 0x15L) != 0) {
            // read data.showVIcon() ? frameVisible : false
            vIconVisible = dataVIconShowVIconOblBooleanTrueBooleanFalse ? frameVisible : false;
            // read data.showFrameImg() ? frameVisible : false
            frameImageVisible = dataShowFrameImg ? frameVisible : false;
        }

        // Bit 0x10 comes only from invalidateAll, so listeners are set on the first pass and after
        // a full invalidate, never on ordinary setter changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutItem.setOnClickListener(clickListener1);
            this.avatarView.setOnClickListener(clickListener2);
            this.replyView.setOnClickListener(clickListener6);
            this.likeLayout.setOnClickListener(clickListener7);
            this.actionLayout.setOnClickListener(clickListener4);
            this.tvContent.setOnClickListener(clickListener5);
            this.nicknameView.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Images are bound whether or not their view is shown; goodIconView gets its image
            // string even when goodIconVisible is false.
            ViewBindingAdapter2.setVisibleOrGone(this.emptyView, dataShowEmpty);
            ImageBindings.bindImageWithPlaceholder(this.avatarView, dataHeadImg, null);
            ViewBindingAdapter2.setVisibleOrGone(this.replyView, replyVisible);
            ImageBindings.bindImageWithPlaceholder(this.frameImageView, dataFrameImg, null);
            ImageBindings.bindImageWithPlaceholder(this.vIconView, dataVIcon, null);
            ViewBindingAdapter2.setVisibleOrGone(this.goodIconView, goodIconVisible);
            ImageBindings.bindImageWithPlaceholder(this.goodIconView, dataGoodIcon, null);
            TextViewBindingAdapter.setText(this.authDescView, dataAuthDesc1);
            ViewBindingAdapter2.setVisibleOrGone(this.authDescView, authDescVisible);
            this.sourceView.setSource(dataStarNum);
            // showTop drives sourceView, topLabelView, replyNumView and topLineView together.
            ViewBindingAdapter2.setVisibleOrGone(this.sourceView, dataShowTop);
            TextViewBindingAdapter.setText(this.tvAgreeNum, dataLikeNum);
            ViewBindingAdapter2.setVisibleOrGone(this.topLabelView, dataShowTop);
            ViewBindingAdapter2.setVisibleOrGone(this.replyNumView, dataShowTop);
            TextViewBindingAdapter.setText(this.replyNumView, dataReplyNum);
            TextViewBindingAdapter.setText(this.nicknameView, dataNickname);
            TextViewBindingAdapter.setText(this.createTimeView, dataCreatTimeShow1);
            ViewBindingAdapter2.setVisibleOrGone(this.topLineView, dataShowTop);
            ViewBindingAdapter2.setVisibleOrGone(this.splitLineView, dataShowSplit);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // This is recomputed when data or oneself changes, since actionVisible depends on
            // both.
            ViewBindingAdapter2.setVisibleOrGone(this.actionLayout, actionVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter2.setVisibleOrGone(this.frameImageView, frameImageVisible);
            // vIconView is the only view here bound with setVisibleOrInvisible; every other
            // visibility uses setVisibleOrGone.
            ViewBindingAdapter2.setVisibleOrInvisible(this.vIconView, vIconVisible);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        final int callbackArg1 = position;
        final CommentActionListener2 listener = this.listener;
        final boolean listenerJavaLangObjectNull = listener != null;

        // Maps view index to listener code: root 1→2, avatar 2→6, nickname 3→7, actionLayout 4→0,
        // tvContent 5→5, replyView 6→4, likeLayout 7→3. With no listener, a tap does nothing.
        switch(callbackArg1) {
            // A position outside 1 to 7 matches no case and the tap is ignored.
            case 7: {
                if (listenerJavaLangObjectNull) {
                    // listener.onClick(3)
                    listener.onClick(3);
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    // listener.onClick(6)
                    listener.onClick(6);
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {
                    // listener.onClick(7)
                    listener.onClick(7);
                }
                break;
            }
            case 4: {
                if (listenerJavaLangObjectNull) {
                    // listener.onClick(0)
                    listener.onClick(0);
                }
                break;
            }
            case 6: {
                if (listenerJavaLangObjectNull) {
                    // listener.onClick(4)
                    listener.onClick(4);
                }
                break;
            }
            case 5: {
                if (listenerJavaLangObjectNull) {
                    // listener.onClick(5)
                    listener.onClick(5);
                }
                break;
            }
            case 1: {
                if (listenerJavaLangObjectNull) {
                    // listener.onClick(2)
                    listener.onClick(2);
                }
                break;
            }
        }
    }
}
