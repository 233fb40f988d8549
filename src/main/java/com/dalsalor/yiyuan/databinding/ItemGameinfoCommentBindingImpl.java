/*
 * Binds one game comment row. Each of the seven setters (showTop, data, showSplit, agreed,
 * followed, hideAuthor, actionListener) stores its value, marks its own bit in mDirtyFlags and
 * schedules a rebind. executeBindings later copies and clears those flags and refreshes only the
 * view groups whose masks overlap the copied bits. Values read from the comment data, such as
 * texts, images, star rating and reply count, are combined with the boolean variables to decide
 * which views are visible. Each clickable view gets an indexed listener on a full refresh, and
 * onItemClick turns the listener index into a numeric action code for the current action listener.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.base.common.binding.ViewBindingAdapter;
import app.click.IndexedClickListener;
import app.binding.ImageBindings;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener;

import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.yuewan.sfgdt01.R;

import java.util.List;

/**
 * Fills the base class's view fields from the mapped binding array and acts as the click callback
 * for all eight indexed listeners.
 */
public class ItemGameinfoCommentBindingImpl extends ItemGameinfoCommentBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 23 to 27 of the
        // 28-slot array that mapBindings returns; the constructor casts those slots like any
        // other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 23);
        sViewsWithIds.put(R.id.space, 24);
        sViewsWithIds.put(R.id.iv_list, 25);
        sViewsWithIds.put(R.id.iv_message, 26);
        sViewsWithIds.put(R.id.iv_agree, 27);
    }

    // views
    @NonNull
    public final android.widget.ImageView frameImage;
    @NonNull
    public final android.widget.TextView authorDesc;
    @NonNull
    public final android.widget.ImageView goodIcon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener listener1;
    @Nullable
    public final android.view.View.OnClickListener listener2;
    @Nullable
    public final android.view.View.OnClickListener listener3;
    @Nullable
    public final android.view.View.OnClickListener listener4;
    @Nullable
    public final android.view.View.OnClickListener listener5;
    @Nullable
    public final android.view.View.OnClickListener listener6;
    @Nullable
    public final android.view.View.OnClickListener listener7;
    @Nullable
    public final android.view.View.OnClickListener listener8;

    /**
     * Maps the inflated root into 28 slots and hands the array to the second constructor. Tagged
     * views go in by tag index, and the five id-only views go in through sViewsWithIds.
     */
    public ItemGameinfoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ItemGameinfoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, so onFieldChange never has anything to track.
        // The slot order of these arguments must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[27]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.Space) bindings[24]
            , (com.dalsalor.yiyuan.custom.SourceView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            );
        // Clears the tag each bound view carried in the layout, now that the views have been
        // mapped into fields.
        this.actionLayout.setTag(null);
        this.replyListLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.headImage.setTag(null);
        this.vIconImage.setTag(null);
        this.likeLayout.setTag(null);
        this.selfActionLayout.setTag(null);
        // frameImage, authorDesc and goodIcon are held by this class rather than the base, so they
        // are read here from slots 2, 5 and 8.
        this.frameImage = (android.widget.ImageView) bindings[2];
        this.frameImage.setTag(null);
        this.authorDesc = (android.widget.TextView) bindings[5];
        this.authorDesc.setTag(null);
        this.goodIcon = (android.widget.ImageView) bindings[8];
        this.goodIcon.setTag(null);
        this.starView.setTag(null);
        this.tvAgreeNum.setTag(null);
        this.tvContent.setTag(null);
        this.gameTimesText.setTag(null);
        this.lookMoreText.setTag(null);
        this.replyNumText.setTag(null);
        this.nicknameText.setTag(null);
        this.firstReplyText.setTag(null);
        this.secondReplyText.setTag(null);
        this.topText.setTag(null);
        this.createTimeText.setTag(null);
        this.coverView.setTag(null);
        this.splitLine.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        listener5 = new IndexedClickListener(this, 5);
        // Each listener carries its index back to onItemClick. For example, index 7 is attached to
        // likeLayout in executeBindings and becomes action code 3.
        listener1 = new IndexedClickListener(this, 1);
        listener6 = new IndexedClickListener(this, 6);
        listener2 = new IndexedClickListener(this, 2);
        listener7 = new IndexedClickListener(this, 7);
        listener3 = new IndexedClickListener(this, 3);
        listener8 = new IndexedClickListener(this, 8);
        listener4 = new IndexedClickListener(this, 4);
        // Sets only the full-refresh bit 0x80, replacing the all-ones start value, so the first
        // executeBindings runs every group, including attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x80 is part of every update mask, so any bits it
                // replaces are still covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. A boolean id needs
        // a non-null Boolean, because the cast unboxes it. An unknown id returns false and changes
        // nothing.
        if (80 == variableId) {
            setShowTop((boolean) variable);
        }
        else if (107 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.GameCommentBean.Data.DataPage.Result) variable);
        }
        else if (29 == variableId) {
            setShowSplit((boolean) variable);
        }
        else if (69 == variableId) {
            setAgreed((boolean) variable);
        }
        else if (71 == variableId) {
            setFollowed((boolean) variable);
        }
        else if (76 == variableId) {
            setHideAuthor((boolean) variable);
        }
        else if (9 == variableId) {
            setActionListener((CommentActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTop(boolean ShowTop) {
        // Every setter uses the same order: store the field, set its own bit under the lock,
        // notify observers with its id, then schedule a rebind. The bits are showTop 0x1, data
        // 0x2, showSplit 0x4, agreed 0x8, followed 0x10, hideAuthor 0x20 and actionListener 0x40.
        this.showTop = ShowTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.GameCommentBean.Data.DataPage.Result Data) {
        // Null data is allowed. Every data-derived value then keeps its default: null texts, false
        // flags, zero stars and zero replies.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setShowSplit(boolean ShowSplit) {
        this.showSplit = ShowSplit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setAgreed(boolean Agreed) {
        this.agreed = Agreed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setFollowed(boolean Followed) {
        this.followed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setHideAuthor(boolean HideAuthor) {
        this.hideAuthor = HideAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable CommentActionListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            // Bit 0x40 is in none of executeBindings' masks. The listener is read from the field
            // at click time, so a new one takes effect without any view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during binding marks
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTop = this.showTop;
        GameCommentBean.Data.DataPage.Result data = this.data;
        boolean showSplit = this.showSplit;
        boolean agreed = this.agreed;
        boolean followed = this.followed;
        boolean hideAuthor = this.hideAuthor;
        boolean dataShowVIcon = false;
        boolean dataShowFrameImg = false;
        float dataStarNumDivideTwo = 0;
        String dataAuthDesc = null;
        String dataCreatTimeShow = null;
        boolean dataShowLookMore = false;
        String dataVIcon = null;
        String dataLikeNum = null;
        boolean dataShowAuthDesc = false;
        String dataHeadImg = null;
        String dataGameTimesShow = null;
        boolean dataShowGoodIcon = false;
        String dataFrameImg = null;
        String dataReplyNum = null;
        String dataGoodIcon = null;
        String dataComment = null;
        String dataNickname = null;
        boolean dataShowSplitInverseNotShowSplit = false;
        boolean dataReplyListSizeGt0 = false;
        boolean dataReplyListSizeGt1 = false;

        // Each mask joins the full-refresh bit 0x80 with the variables a group reads: 0x82 is data
        // alone, 0x86 is data or showSplit, 0x92 is data or followed, and 0x8a is data or agreed.
        // Bits from 0x100 up are derived here and record which branch a condition took.
        if ((dirtyFlags & 0x96L) != 0) {
            if ((dirtyFlags & 0x92L) != 0) {
                // Data is read again even when only followed changed, because the icon flags live
                // in locals that start out false.
                if (data != null) {
                    dataShowVIcon = data.showVIcon();
                    dataShowFrameImg = data.showFrameImg();
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    // 0x2000 records showVIcon true and 0x1000 false; the next step does the same
                    // for showFrameImg with 0x8000 and 0x4000.
                    dirtyFlags |= dataShowVIcon ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    dirtyFlags |= dataShowFrameImg ? 0x8000L : 0x4000L;
                }
            }
            if ((dirtyFlags & 0x82L) != 0) {
                float dataStarNum = 0;
                boolean dataNotShowSplit = false;
                if (data != null) {
                    dataAuthDesc = data.getAuthDesc();
                    dataCreatTimeShow = data.getCreatTimeShow();
                    dataShowLookMore = data.getShowLookMore();
                    dataVIcon = data.getVIcon();
                    dataLikeNum = data.getLikeNum();
                    dataShowAuthDesc = data.showAuthDesc();
                    dataHeadImg = data.getHeadImg();
                    // The star number is halved for starView, so 7 becomes 3.5. With null data it
                    // stays 0.
                    dataStarNum = data.getStarNum();
                    dataGameTimesShow = data.getGameTimesShow();
                    dataShowGoodIcon = data.showGoodIcon();
                    dataFrameImg = data.getFrameImg();
                    dataReplyNum = data.getReplyNum();
                    dataGoodIcon = data.getGoodIcon();
                    dataComment = data.getComment();
                    dataNickname = data.getNickname();
                    // The split line follows this data flag inverted, not the showSplit variable.
                    dataNotShowSplit = data.getNotShowSplit();
                }
                // read starNum / 2
                dataStarNumDivideTwo = dataStarNum / 2.0F;
                // read !(data.getNotShowSplit())
                dataShowSplitInverseNotShowSplit = !dataNotShowSplit;
            }
            // Runs on a data or showSplit change. A null list counts as zero replies.
            if ((dirtyFlags & 0x86L) != 0) {
                List<GameCommentBean.Data.DataPage.Result> dataReplyList = null;
                int dataReplyListSize = 0;
                if (data != null) {
                    // read data.getReplyList()
                    dataReplyList = data.getReplyList();
                }
                if (dataReplyList != null) {
                    // read data.getReplyList().size()
                    dataReplyListSize = dataReplyList.size();
                }
                // Three replies make both flags true, one reply makes only the first true, and no
                // data or no list makes both false.
                dataReplyListSizeGt0 = dataReplyListSize > 0;
                dataReplyListSizeGt1 = dataReplyListSize > 1;
                if ((dirtyFlags & 0x86L) != 0) {
                    // 0x800 marks at least one reply and 0x20000 marks at least two. Together they
                    // decide below whether !showSplit is computed.
                    dirtyFlags |= dataReplyListSizeGt0 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x86L) != 0) {
                    dirtyFlags |= dataReplyListSizeGt1 ? 0x20000L : 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // 0x200 marks agreed as true, the only case where data.getOneself() is read.
            if (agreed) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        // data.getOneself() is only read while agreed is set
        boolean agreedDataOneself = (dirtyFlags & 0x200L) != 0 && data != null ? data.getOneself() : false;
        boolean showSplitInverse = false;
        // Either derived reply bit means the list is non-empty, so !showSplit is needed only then.
        if ((dirtyFlags & 0x20800L) != 0) {
            showSplitInverse = !showSplit;
        }
        // selfActionLayout shows only when agreed is true and the data reports oneself; null data
        // gives false.
        if ((dirtyFlags & 0x8aL) == 0 || !agreed) {
            agreedDataOneself = false;
        }
        boolean showFirstReply;
        // The reply layout and the first reply show when there is at least one reply and showSplit
        // is false; the second reply also needs at least two. For example, two replies with
        // showSplit false show all three views, while showSplit true hides them all.
        if ((dirtyFlags & 0x86L) != 0) {
            showFirstReply = dataReplyListSizeGt0 ? showSplitInverse : false;
            if (!dataReplyListSizeGt1) {
                showSplitInverse = false;
            }
        } else {
            showSplitInverse = false;
            showFirstReply = false;
        }
        boolean dataShowVIconFollowed;
        // The followed local is reused as the frame result. The V icon needs showVIcon and
        // followed, and the frame image needs showFrameImg and followed. Outside this group both
        // end false, but they are applied only when 0x92 is set.
        if ((dirtyFlags & 0x92L) != 0) {
            dataShowVIconFollowed = dataShowVIcon ? followed : false;
            if (!dataShowFrameImg) {
                followed = false;
            }
        } else {
            followed = false;
            dataShowVIconFollowed = false;
        }

        // Listeners are attached only on a full refresh, which the constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {
            this.actionLayout.setOnClickListener(listener5);
            this.rootLayout.setOnClickListener(listener1);
            this.headImage.setOnClickListener(listener2);
            this.likeLayout.setOnClickListener(listener7);
            this.selfActionLayout.setOnClickListener(listener4);
            this.lookMoreText.setOnClickListener(listener8);
            this.nicknameText.setOnClickListener(listener3);
            this.coverView.setOnClickListener(listener6);
        }
        // The visibility of actionLayout and coverView follows hideAuthor directly.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapter.setVisible(this.actionLayout, hideAuthor);
            ViewBindingAdapter.setVisible(this.coverView, hideAuthor);
        }
        // Uses the reply flags worked out above, so a showSplit change alone updates these three
        // views without touching the texts.
        if ((dirtyFlags & 0x86L) != 0) {
            ViewBindingAdapter.setVisible(this.replyListLayout, showFirstReply);
            ViewBindingAdapter.setVisible(this.firstReplyText, showFirstReply);
            ViewBindingAdapter.setVisible(this.secondReplyText, showSplitInverse);
        }
            if ((dirtyFlags & 0x82L) != 0) {
                // Each image is bound with a null third argument to bindImageWithPlaceholder.
                ImageBindings.bindImageWithPlaceholder(this.headImage, dataHeadImg, null);
                ImageBindings.bindImageWithPlaceholder(this.vIconImage, dataVIcon, null);
                ImageBindings.bindImageWithPlaceholder(this.frameImage, dataFrameImg, null);
                ViewBindingAdapter.setVisible(this.authorDesc, dataShowAuthDesc);
                TextViewBindingAdapter.setText(this.authorDesc, dataAuthDesc);
                ViewBindingAdapter.setVisible(this.goodIcon, dataShowGoodIcon);
                ImageBindings.bindImageWithPlaceholder(this.goodIcon, dataGoodIcon, null);
                this.starView.setSource(dataStarNumDivideTwo);
                TextViewBindingAdapter.setText(this.tvAgreeNum, dataLikeNum);
                TextViewBindingAdapter.setText(this.tvContent, dataComment);
                TextViewBindingAdapter.setText(this.gameTimesText, dataGameTimesShow);
                ViewBindingAdapter.setVisible(this.lookMoreText, dataShowLookMore);
                TextViewBindingAdapter.setText(this.replyNumText, dataReplyNum);
                TextViewBindingAdapter.setText(this.nicknameText, dataNickname);
                TextViewBindingAdapter.setText(this.createTimeText, dataCreatTimeShow);
                ViewBindingAdapter.setVisible(this.splitLine, dataShowSplitInverseNotShowSplit);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // vIconImage goes through setShown while frameImage goes through setVisible, each
                // with the combined followed result.
                ViewBindingAdapter.setShown(this.vIconImage, dataShowVIconFollowed);
                ViewBindingAdapter.setVisible(this.frameImage, followed);
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                ViewBindingAdapter.setVisible(this.selfActionLayout, agreedDataOneself);
            }
            if ((dirtyFlags & 0x81L) != 0) {
                ViewBindingAdapter.setVisible(this.topText, showTop);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the listener index to an action code: 1 root gives 2, 2 head image gives 5, 3
        // nickname gives 6, 4 self action layout gives 0, 5 action layout and 6 cover view give 1,
        // 7 like layout gives 3, and 8 look-more text gives 4. A null action listener makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null) {
                    actionListener.onClick(2);
                }
                break;
            }
            case 2: {
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null) {
                    actionListener.onClick(5);
                }
                break;
            }
            case 3: {
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null) {
                    actionListener.onClick(6);
                }
                break;
            }
            case 4: {
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null) {
                    actionListener.onClick(0);
                }
                break;
            }
            case 5: {
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null) {
                    actionListener.onClick(1);
                }
                break;
            }
            case 6: {
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null) {
                    actionListener.onClick(1);
                }
                break;
            }
            case 7: {
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null) {
                    actionListener.onClick(3);
                }
                break;
            }
            case 8: {
                CommentActionListener actionListener = this.actionListener;
                if (actionListener != null) {
                    actionListener.onClick(4);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
