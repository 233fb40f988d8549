/*
 * Binds the chat title bar's three variables to its views. Each setter stores its value, sets its
 * own dirty bit and asks for a rebind; executeBindings later takes the bits and updates only the
 * views those bits cover. The vm's two observable fields are watched as local fields 0 and 1. A
 * change in either reaches onFieldChange, which sets a bit of its own, so tvUnread's text and
 * visibility follow the model without any setter call.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds nim_chart_title. Each variable has its own dirty bit in the order of the flag mapping at
 * the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class NimChartTitleBindingImpl extends NimChartTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get the fixed slots 6 to 9 in the
        // bindings array; slots 0 to 5 are the views with expressions, which mapBindings finds
        // through their binding tags.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_back, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_title, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_online_count, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.fl_notice, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public NimChartTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots cover the six tagged views and the four id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NimChartTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observables this binding can listen to: vm's inputText as local field
        // 0 and isRecording as local field 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags from the layout so mapBindings' markers do not stay on the live
        // views.
        this.container.setTag(null);
        this.tvUnread.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvOnlineUser.setTag(null);
        this.ivOnlineToggle.setTag(null);
        // Puts this binding on the root as its tag, so the binding can be looked up from the view.
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is in every mask that executeBindings checks, so
                // every bound view is refreshed whatever bits were set before.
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
        // Only vm has a variable id here. isLogin and showOnlineUser are set only through their
        // setters, so setting any other id returns false and stores nothing.
        if (107 == variableId) {
            setVm((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setShowOnlineUser(boolean ShowOnlineUser) {
        this.mShowOnlineUser = ShowOnlineUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setVm(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Besides rebinding the views, tells observers of the binding itself that vm changed.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateRegistration: 0 for
        // inputText, 1 for isRecording.
        switch (localFieldId) {
            case 0 :
                return onVmInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVmIsRecording((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVmInputText(androidx.databinding.ObservableField<java.lang.String> VmInputText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmIsRecording(androidx.databinding.ObservableField<java.lang.Boolean> VmIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLogin = mIsLogin;
        boolean showOnlineUser = mShowOnlineUser;
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmInputText = null;
        java.lang.String vmInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRecording = null;
        java.lang.Boolean vmIsRecordingGet = null;
        // 0x2c covers vm (0x4), inputText (0x8) and full rebind (0x20). A new vm sets 0x4, so this
        // block and the next both run again. updateRegistration then moves the listener from the
        // old field to the new one, or drops it when vm is null.
        if ((dirtyFlags & 0x2cL) != 0) {
            vmInputText = vm != null ? vm.getInputText() : null;
            updateRegistration(0, vmInputText);
            if (vmInputText != null) {
                vmInputTextGet = vmInputText.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            vmIsRecording = vm != null ? vm.isRecording() : null;
            updateRegistration(1, vmIsRecording);
            if (vmIsRecording != null) {
                vmIsRecordingGet = vmIsRecording.get();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnread, vmInputTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The tip shows only when isRecording holds TRUE. A null vm, field or value hides it.
            this.tvUnread.setVisibility((vmIsRecordingGet != null && vmIsRecordingGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x21 covers isLogin and full rebind. The settings button and the member row
        // (mboundView3) change together on that flag.
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivSetting.setVisibility((isLogin) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setVisibility((isLogin) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // INVISIBLE keeps the list's space in the layout while it is closed, and the toggle
            // turns 180 degrees while the list is open.
            this.rvOnlineUser.setVisibility((showOnlineUser) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.ivOnlineToggle.setRotation(showOnlineUser ? 180f : 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLogin
        flag 1 (0x2L): showOnlineUser
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm != null ? vm.getInputText() : null
        flag 4 (0x10L): vm != null ? vm.isRecording() : null
        flag 5 (0x20L): null
    flag mapping end*/
}
