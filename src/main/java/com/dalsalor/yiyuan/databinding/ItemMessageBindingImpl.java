/*
 * Fills a message row from one result bean. setData stores it, sets dirty bit 0x1 and notifies
 * property 12, and the next executeBindings reads the icon, nickname, profile and read status and
 * writes them to four views. The dirty mask is swapped out under this object's lock, so a change
 * made during a rebind schedules another pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_message_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries a binding tag, so the five slots, the root plus four children,
        // are filled without a by-id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The super constructor already assigned iconImage and unreadDot from slots 1 and 2, so
        // only their tags are cleared here.
        this.iconImage.setTag(null);
        this.unreadDot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues a full refresh with bit 0x2, which passes the 0x3 test in executeBindings, so the
        // first frame shows the current bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 12 routes to setData; any other id returns false.
        if (12 == variableId) {
            setData((com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result data = this.mData;

        // 0x3 joins the data bit and the full-refresh bit; setData gives 0x1, and 0x1 & 0x3 is
        // nonzero, so all four views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataIcon = null;
            java.lang.String dataNickname = null;
            java.lang.String dataProfile = null;
            // Defaults to 0, so a null bean gives readStatus 0, which the rule below treats as
            // unread and shows the dot.
            int dataReadStatus = 0;
            if (data != null) {
                // read data.icon, data.nickname, data.profile and data.readStatus
                dataIcon = data.getIcon();
                dataNickname = data.getNickname();
                dataProfile = data.getProfile();
                dataReadStatus = data.getReadStatus();
            }
            app.binding.ImageBindings.bindImageUrl(this.iconImage, dataIcon);
            // readStatus 0 is an unread message.
            this.unreadDot.setVisibility(dataReadStatus == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            // The nickname goes to slot 3 and the profile text to slot 4; the null values that a
            // null bean leaves are passed to setText as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataProfile);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
