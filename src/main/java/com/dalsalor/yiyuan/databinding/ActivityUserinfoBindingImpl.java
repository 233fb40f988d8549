/*
 * Implements the user-info binding. Each setter stores its value, ors in its own dirty bit and
 * requests a rebind. executeBindings later takes the flags under the lock and updates only the
 * views whose mask matches. The ten row click listeners are installed on a full rebind and read
 * mOnItemClicked at click time, so a listener set later still receives clicks. User data drives
 * the head image, nickname, sex, birthday and phone text, and the two flags drive the switches.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_userinfo. Each variable has its own dirty bit in the order of the flag mapping at
 * the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids table, every bound view is found by its binding tag and placed at the slot
        // of its tag number.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dalsalor.common.view.RoundImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView17;

    public ActivityUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eighteen slots cover indexes 0 to 17; slots 15 and 16 are the switches passed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            );
        // Each tagged view is cast to its layout type and its tag cleared; a view whose type no
        // longer matches throws ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dalsalor.common.view.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.switchPrivacy.setTag(null);
        this.switchSecond.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; it triggers every block in executeBindings and is
                // the only trigger for the listener block.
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
        // Only the data variable is reachable by id (12); the flags and the listener must be set
        // through their typed setters.
        if (12 == variableId) {
            setData((com.dalsalor.yiyuan.bean.userinfo.UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 12 is notified so observers of this binding learn that data changed; the other
        // setters notify nothing.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setIsPrivateSetting(@Nullable java.lang.Boolean IsPrivateSetting) {
        // The boxed value is stored as given, including null; executeBindings treats null as
        // unchecked.
        this.mIsPrivateSetting = IsPrivateSetting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Setters only request a rebind; the views change on the next executeBindings pass, not
        // during this call.
        super.requestRebind();
    }

    public void setIsSecondSetting(boolean IsSecondSetting) {
        this.mIsSecondSetting = IsSecondSetting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setIsShowPrice(boolean IsShowPrice) {
        this.mIsShowPrice = IsShowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public void setOnItemClicked(@Nullable app.base.common.ui.mine.handler.ItemClickListener OnItemClicked) {
        this.mOnItemClicked = OnItemClicked;
        synchronized(this) {
            // Clicks read mOnItemClicked when they happen, so a new listener takes effect at once
            // even though no binding block tests this bit.
            mDirtyFlags |= 0x10L;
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
            // Reading and clearing the flags in one locked step means a setter racing with this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every block in this pass uses the same snapshot.
        com.dalsalor.yiyuan.bean.userinfo.UserData data = mData;
        java.lang.Boolean isPrivateSetting = mIsPrivateSetting;
        boolean isSecondSetting = mIsSecondSetting;
        boolean isShowPrice = mIsShowPrice;
        app.base.common.ui.mine.handler.ItemClickListener onItemClicked = mOnItemClicked;
        // Each row's number is fixed: for example, the row at slot 11 reports 3 and the row at
        // slot 5 reports 8.
        if ((dirtyFlags & 0x20L) != 0) {
            // A null listener makes the click do nothing instead of throwing a
            // NullPointerException.
            this.mboundView1.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(1); });
            this.mboundView3.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(2); });
            this.mboundView5.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(8); });
            this.mboundView7.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(7); });
            this.mboundView9.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(9); });
            this.mboundView10.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(10); });
            this.mboundView11.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(3); });
            this.mboundView13.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(4); });
            this.mboundView14.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(5); });
            this.mboundView17.setOnClickListener(v -> { app.base.common.ui.mine.handler.ItemClickListener callback = mOnItemClicked; if (callback != null) callback.onClick(6); });
        }
        // 0x21 means data or a full rebind. For example, after setData alone (flags 0x1) this
        // block runs and the switch blocks (0x22, 0x24) do not.
        if ((dirtyFlags & 0x21L) != 0) {
            // With null data every value below is null, which clears the texts and hands null to
            // the image binding.
            app.binding.ImageBindings.bindImageUrl(this.mboundView2, data != null ? data.getHeadImg() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getNickname() : null);
            // Sex code 1 gets the first fixed label and 2 the second; any other value, including
            // 0, gets the third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, data == null ? null : data.getSex() == 1 ? "男" : data.getSex() == 2 ? "女" : "未设置");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, data != null ? data.getBirthday() : null);
            // The phone row shows whatever showPhoneState returns for the data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, data != null ? data.showPhoneState() : null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null isPrivateSetting leaves the switch unchecked, the same as false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPrivacy, isPrivateSetting != null && isPrivateSetting);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // isSecondSetting is a primitive, so until its setter runs the switch is bound to
            // false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSecond, isSecondSetting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isPrivateSetting
        flag 2 (0x4L): isSecondSetting
        flag 3 (0x8L): isShowPrice
        flag 4 (0x10L): onItemClicked
        flag 5 (0x20L): null
    flag mapping end*/
}
