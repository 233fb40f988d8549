package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds act_nim_chart_room. Dirty bits: 0x1 the view model's isMuted field, 0x2 its unreadTip
 * field, 0x4 vm, 0x8 isVisitor, 0x10 a full rebind (invalidateAll). The two includes rebind with
 * this one.
 */
public class ActNimChartRoomBindingImpl extends ActNimChartRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 0 root, 1 ll_scroll, 2 new_message_tip, 3 tv_join, 4 the input bar include (in ll_scroll),
        // 5 bottom_panel, 6 the bottom include (in bottom_panel), 7-8 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"nim_chart_input_bar"},
            new int[] {4},
            new int[] {com.yuewan.sfgdt01.R.layout.nim_chart_input_bar});
        sIncludes.setIncludes(5,
            new String[] {"nim_chart_bottom"},
            new int[] {6},
            new int[] {com.yuewan.sfgdt01.R.layout.nim_chart_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.chat_container, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.message_list_view, 8);
    }

    public ActNimChartRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActNimChartRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dalsalor.yiyuan.main.chat.model.view.NimScrollRoot) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.yiyuan.databinding.NimChartBottomBinding) bindings[6]
            , (com.dalsalor.yiyuan.databinding.NimChartInputBarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.bottomPanel.setTag(null);
        this.llScroll.setTag(null);
        this.messageActivityLayout.setTag(null);
        this.newMessageTip.setTag(null);
        this.tvJoin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        nimChartInputBar.invalidateAll();
        nimChartBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return nimChartInputBar.hasPendingBindings() || nimChartBottom.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The app's BR table gives these variables no id, so none is set by id.
        return false;
    }

    @Override
    public void setVm(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsVisitor(boolean IsVisitor) {
        this.mIsVisitor = IsVisitor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nimChartInputBar.setLifecycleOwner(lifecycleOwner);
        nimChartBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel vm = mVm;
        boolean isVisitor = mIsVisitor;
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> tipShown = vm != null ? vm.isMuted() : null;
            updateRegistration(0, tipShown);
            boolean shown = safeUnbox(tipShown != null ? tipShown.get() : null);
            this.newMessageTip.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> unreadTip = vm != null ? vm.getUnreadTip() : null;
            updateRegistration(1, unreadTip);
            java.lang.String text = unreadTip != null ? unreadTip.get() : null;
            if (text != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMessageTip, text);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvJoin.setVisibility(isVisitor ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        executeBindingsOn(nimChartInputBar);
        executeBindingsOn(nimChartBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isMuted
        flag 1 (0x2L): vm.unreadTip
        flag 2 (0x4L): vm
        flag 3 (0x8L): isVisitor
        flag 4 (0x10L): null
    flag mapping end*/
}
