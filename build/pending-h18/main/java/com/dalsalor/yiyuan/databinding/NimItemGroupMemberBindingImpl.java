package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds nim_item_group_member. Dirty bits: 0x1 adapterData, 0x2 listener, 0x4 showLine, 0x8 a full
 * rebind (invalidateAll).
 */
public class NimItemGroupMemberBindingImpl extends NimItemGroupMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 0 root, 1 the row, 2 iv_head, 3 tv_name, 4 the status line, 5 the gap, 6-9 by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_role_name, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_official, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_ait_count, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.divider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public NimItemGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NimItemGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivHead.setTag(null);
        this.tvName.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The app's BR table gives these variables no id, so none is set by id.
        return false;
    }

    @Override
    public void setAdapterData(@Nullable com.dalsalor.yiyuan.bean.chart.MemberInfo AdapterData) {
        this.mAdapterData = AdapterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter.MemberClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowLine(boolean ShowLine) {
        this.mShowLine = ShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.dalsalor.yiyuan.bean.chart.MemberInfo adapterData = mAdapterData;
        final com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter.MemberClickListener listener = mListener;
        boolean showLine = mShowLine;
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String avatar = null;
            java.lang.CharSequence name = null;
            java.lang.String status = null;
            if (adapterData != null) {
                avatar = adapterData.getNimUser() != null ? adapterData.getNimUser().getAvatar() : null;
                name = adapterData.getNickAndServerName();
                status = adapterData.getStatusMsg();
            }
            app.binding.ImageBindings.bindImageWithPlaceholder(this.ivHead, avatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, status);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (listener == null) {
                this.mboundView1.setOnClickListener(null);
            } else {
                this.mboundView1.setOnClickListener(v -> listener.onMemberClick(adapterData));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView5.setVisibility(showLine ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterData
        flag 1 (0x2L): listener
        flag 2 (0x4L): showLine
        flag 3 (0x8L): null
    flag mapping end*/
}
