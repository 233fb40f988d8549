/*
 * Binds one topic comment row through dirty flags and turns its clicks into action codes. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings takes and clears the bits and rewrites only the views whose masks match;
 * each mask pairs one variable's bit with the invalidate bit 0x20. Seven IndexedClickListener
 * instances, built once in the constructor and attached on a full pass, route every click to
 * onItemClick with a fixed index, which becomes a code for the current listener.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.click.IndexedClickListener;

/**
 * Binds layout/item_topic_message_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N, and views found only by id follow in sViewsWithIds.
 */
public class ItemTopicMessageBindingImpl extends ItemTopicMessageBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_message and tv_replay1 have no binding tag, so they are found by id into slots 13 and
        // 14, after the root in slot 0 and the tagged views in slots 1 to 12; mapBindings
        // therefore needs 15 slots.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.cl_message, 13);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_replay1, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemTopicMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTopicMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the views by slot, not in slot order: for example
        // nicknameText is slot 1, ivAgree slot 2, tvReplyNum slot 8 and replyButton slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views have their tags cleared; clMessage and tvReplay1 were found by id and
        // keep their tags.
        this.nicknameText.setTag(null);
        this.ivAgree.setTag(null);
        this.tvAgreeNum.setTag(null);
        this.tvContent.setTag(null);
        this.tvMore.setTag(null);
        this.replyLayout.setTag(null);
        this.tvReplay2.setTag(null);
        this.tvReplyNum.setTag(null);
        this.replyButton.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback7 = new IndexedClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them, so any pending variable bits
                // are folded into one full pass; every block below tests 0x20.
                mDirtyFlags = 0x20L;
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
        // showMenu, showAllReply have no id in the app's BR table, so
        // they are set only through their setters.
        if (12 == variableId) {
            setData((com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result) variable);
        }
        else if (76 == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setClickListener((com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShowMenu(boolean ShowMenu) {
        this.mShowMenu = ShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setShowMore(boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowAllReply(boolean ShowAllReply) {
        this.mShowAllReply = ShowAllReply;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x10. The click listener is read when a click
            // arrives, so setting a new listener needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits under one lock means a setter that runs during the
            // pass sets its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.TopicCommentBean.DataPage.Result data = this.mData;
        boolean showMenu = this.mShowMenu;
        boolean showMore = this.mShowMore;
        boolean showAllReply = this.mShowAllReply;
        com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 clickListener = this.mClickListener;

        // Worked example: setData alone leaves the flags at 0x1. 0x1 & 0x21 is 1, so the texts and
        // reply visibility are rewritten. The showMore, showAllReply and showMenu masks (0x24,
        // 0x28, 0x22) all give 0, so those views stay as they were.
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.String dataNickname = null;
            java.lang.String dataComment = null;
            int replyCount = 0;
            // A null record writes null to both texts and counts zero replies, which hides the
            // reply block; a null reply list also counts as zero.
            if (data != null) {
                // read data.nickname, data.comment and data.replyList.size()
                dataNickname = data.getNickname();
                dataComment = data.getComment();
                replyCount = data.getReplyList() == null ? 0 : data.getReplyList().size();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataComment);
            // MessageViewHolder writes the first two replies; the block shows only when there are replies.
            this.replyLayout.setVisibility(replyCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            // Reply counts map to visibility as follows: 0 hides the block and the second line, 1
            // shows the block with one line, and 2 or more shows both lines.
            this.tvReplay2.setVisibility(replyCount > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // tvMore keeps its click listener while hidden, but a GONE view takes no space and
            // receives no touches.
            this.tvMore.setVisibility(showMore ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.tvReplyNum.setVisibility(showAllReply ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Showing or hiding mboundView10 is the only effect of showMenu.
            this.mboundView10.setVisibility(showMenu ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on a full pass and never change afterwards, because each
        // calls back into this binding rather than holding the listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivAgree.setOnClickListener(mCallback1);
            this.tvAgreeNum.setOnClickListener(mCallback2);
            this.tvMore.setOnClickListener(mCallback3);
            this.replyLayout.setOnClickListener(mCallback4);
            this.replyButton.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
        }
    }

    /**
     * Maps the clicked index to the code sent to the listener current at click time. The agree
     * icon and count (1, 2) both send 3, tvMore sends 1 and replyLayout sends 2. replyButton and
     * mboundView11 (5, 6) both send 0, and mboundView12 sends 4. With no listener set, the click
     * is dropped.
     */
    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 1: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(3);
                }
                break;
            }
            case 2: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(3);
                }
                break;
            }
            case 3: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(1);
                }
                break;
            }
            case 4: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(2);
                }
                break;
            }
            case 5: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(0);
                }
                break;
            }
            case 6: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(0);
                }
                break;
            }
            case 7: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 clickListener = this.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): showMenu
        flag 2 (0x4L): showMore
        flag 3 (0x8L): showAllReply
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
