/*
 * Binds the chat-room layout, its two included layouts and two view-model fields to views. The
 * static tables place the root, the scroll root, the tip, the join button and the bottom panel at
 * slots 0, 1, 2, 3 and 5, the included input bar and bottom bindings at 4 and 6, and the two id'd
 * views at 7 and 8. The setters raise bits 0 and 1, changes inside vm's unreadTip and isMuted
 * fields raise bits 2 and 3 through onFieldChange, and executeBindings masks those bits to update
 * only the affected views before flushing both included bindings.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds act_nim_chart_room. Each variable has its own dirty bit in the order of the flag mapping at
 * the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class ActNimChartRoomBindingImpl extends ActNimChartRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 (llScroll) holds an include tagged nim_chart_input_bar whose binding
        // lands in slot 4, bound with the named layout.
        sIncludes.setIncludes(1, 
            new String[] {"nim_chart_input_bar"},
            new int[] {4},
            new int[] {com.yuewan.sfgdt01.R.layout.nim_chart_input_bar});
        // Likewise slot 5 (bottomPanel) holds the nim_chart_bottom include, bound into slot 6.
        sIncludes.setIncludes(5, 
            new String[] {"nim_chart_bottom"},
            new int[] {6},
            new int[] {com.yuewan.sfgdt01.R.layout.nim_chart_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions or includes are found by id: chat_container at 7,
        // message_list_view at 8.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.chat_container, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.message_list_view, 8);
    }

    public ActNimChartRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActNimChartRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 local fields: the unreadTip and isMuted observables of vm, registered under ids 0 and
        // 1 in executeBindings.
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
        this.messageActivityLayout.setTag(null);
        this.llScroll.setTag(null);
        this.newMessageTip.setTag(null);
        this.tvJoin.setTag(null);
        this.bottomPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; both included bindings are invalidated too so their
                // first pass runs with this one.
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
        // Pending work in either included binding counts as pending for the whole screen.
        if (nimChartInputBar.hasPendingBindings()) {
            return true;
        }
        if (nimChartBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is reachable by id (107, the id setVm reports); setVariable has no branch for
        // isVisitor, which must be set through setIsVisitor.
        if (107 == variableId) {
            setVm((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisitor(boolean IsVisitor) {
        this.mIsVisitor = IsVisitor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike setVm it notifies no property listeners; it only marks bit 0 and schedules a
        // rebind.
        super.requestRebind();
    }

    public void setVm(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        nimChartInputBar.setLifecycleOwner(lifecycleOwner);
        nimChartBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for unreadTip, 1 for isMuted.
        switch (localFieldId) {
            case 0 :
                return onVmUnreadTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVmIsMuted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVmUnreadTip(androidx.databinding.ObservableField<java.lang.String> VmUnreadTip, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmIsMuted(androidx.databinding.ObservableField<java.lang.Boolean> VmIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Variables are read after the lock is released; a setter racing this pass raises its bit
        // again and the next pass picks it up.
        boolean isVisitor = mIsVisitor;
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmUnreadTip = null;
        java.lang.String vmUnreadTipGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsMuted = null;
        java.lang.Boolean vmIsMutedGet = null;
        // 0x16 = 0x2 | 0x4 | 0x10: the tip text is recomputed when vm is replaced, its unreadTip
        // changed, or on a full rebind. A setIsVisitor alone (0x1) skips it.
        if ((dirtyFlags & 0x16L) != 0) {
            vmUnreadTip = vm != null ? vm.getUnreadTip() : null;
            // Moves the local-field 0 listener to the current vm's field, or drops it when vm is
            // null, so an old view model's changes no longer mark this binding dirty.
            updateRegistration(0, vmUnreadTip);
            if (vmUnreadTip != null) {
                vmUnreadTipGet = vmUnreadTip.get();
            }
        }
        // 0x1a = 0x2 | 0x8 | 0x10: vm replaced, its isMuted changed, or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            vmIsMuted = vm != null ? vm.isMuted() : null;
            updateRegistration(1, vmIsMuted);
            if (vmIsMuted != null) {
                vmIsMutedGet = vmIsMuted.get();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMessageTip, vmUnreadTipGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null vm or a null Boolean counts as false and hides the tip; only isMuted holding
            // true shows it.
            this.newMessageTip.setVisibility((vmIsMutedGet != null && vmIsMutedGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x11 = 0x1 | 0x10. The join button and the input bar are exclusive: isVisitor true shows
        // tvJoin and hides the bar, while the default false, applied on the first full rebind,
        // shows the bar.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvJoin.setVisibility((isVisitor) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.nimChartInputBar.getRoot().setVisibility((!isVisitor) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The included bindings run their pending bindings after this binding's views are set, in
        // the same pass.
        executeBindingsOn(nimChartInputBar);
        executeBindingsOn(nimChartBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisitor
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm != null ? vm.getUnreadTip() : null
        flag 3 (0x8L): vm != null ? vm.isMuted() : null
        flag 4 (0x10L): null
    flag mapping end*/
}
