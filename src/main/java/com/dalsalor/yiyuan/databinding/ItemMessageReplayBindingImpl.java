/*
 * Drives one reply row from four inputs, each with its own dirty bit: data (0x1), listener (0x2),
 * longPressed (0x4) and replyShown (0x8), plus 0x10 for a full refresh. executeBindings rewrites
 * only the view groups whose bits are set. Four IndexedClickListener instances route clicks back
 * to onItemClick, which forwards a code to the current listener. The listener is read when a click
 * happens, so clicks reach whichever listener is stored at that moment.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.click.IndexedClickListener;

/**
 * Binds layout/item_message_replay_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N, and views found only by id follow in sViewsWithIds.
 */
public class ItemMessageReplayBindingImpl extends ItemMessageReplayBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // long_press_layout and content_text have no binding tags, so they take slots 10 and 11 by
        // id, after the tagged slots 0 to 9; hence the array size 12.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.long_press_layout, 10);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.content_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemMessageReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMessageReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: e.g. contentText comes from slot 11, headImage
        // from slot 1 and replyButton from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headImage.setTag(null);
        this.nicknameText.setTag(null);
        this.ivAgree.setTag(null);
        this.tvAgreeNum.setTag(null);
        this.timeText.setTag(null);
        this.replyButton.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes all four masks in executeBindings, so a full refresh rewrites
                // every view group and attaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // listener, longPressed, replyShown have no id in the app's BR table, so
        // they are set only through their setters.
        if (12 == variableId) {
            // Variable id 12 routes to setData; any other id returns false.
            setData((com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // onItemClick reads mListener when a click arrives, so the new listener takes effect
        // without any view change.
        super.requestRebind();
    }
    @Override
    public void setLongPressed(boolean LongPressed) {
        this.mLongPressed = LongPressed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public void setReplyShown(boolean ReplyShown) {
        this.mReplyShown = ReplyShown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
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
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data data = this.mData;
        com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 listener = this.mListener;
        boolean longPressed = this.mLongPressed;
        boolean replyShown = this.mReplyShown;

        // 0x11 means the data changed or a full refresh is due; a new listener or flag alone
        // leaves these four views as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String dataHeadImg = null;
            java.lang.String dataNickname = null;
            java.lang.String dataCreatTimeShow = null;
            java.lang.String dataLikeNum = null;
            // A null bean binds null to the avatar and the three texts.
            if (data != null) {
                // read data.headImg, data.nickname, data.creatTimeShow and data.likeNum
                dataHeadImg = data.getHeadImg();
                dataNickname = data.getNickname();
                dataCreatTimeShow = data.getCreatTimeShow();
                dataLikeNum = data.getLikeNum();
            }
            app.binding.ImageBindings.bindImageUrl(this.headImage, dataHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreeNum, dataLikeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataCreatTimeShow);
        }

        // e.g. setReplyShown(true) sets 0x8, and 0x8 & 0x18 is nonzero, so only the reply button's
        // visibility is updated.
        if ((dirtyFlags & 0x18L) != 0) {
            this.replyButton.setVisibility(replyShown ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        // 0x14 fires for a longPressed change or a full refresh, showing or hiding the view in
        // slot 7.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView7.setVisibility(longPressed ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on a full refresh, since they never change; later per-field
        // rebinds skip this step.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivAgree.setOnClickListener(mCallback1);
            this.tvAgreeNum.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 1: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 listener = this.mListener;
                // A null listener drops the click silently.
                if (listener != null) {
                    listener.onClick(3);
                }
                break;
            }
            case 2: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 listener = this.mListener;
                if (listener != null) {
                    listener.onClick(3);
                }
                break;
            }
            case 3: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 listener = this.mListener;
                if (listener != null) {
                    listener.onClick(4);
                }
                break;
            }
            case 4: {
                com.dalsalor.yiyuan.main.game.comment.listener.CommentActionListener2 listener = this.mListener;
                if (listener != null) {
                    listener.onClick(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): listener
        flag 2 (0x4L): longPressed
        flag 3 (0x8L): replyShown
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
