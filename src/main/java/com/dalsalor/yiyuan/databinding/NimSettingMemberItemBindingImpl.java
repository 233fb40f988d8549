/*
 * Keeps a member item's head image and name text in step with userInfo and name. Each setter
 * stores its value, ORs its dirty bit in under the lock, notifies observers of the property id and
 * requests a rebind. executeBindings takes and clears the bits at once, then updates the image
 * only for userInfo or full-rebind bits, and the text only for name or full-rebind bits.
 * invalidateAll at the end of the constructor makes the first pass fill both views.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds nim_setting_member_item. Each variable has its own dirty bit in the order of the flag
 * mapping at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class NimSettingMemberItemBindingImpl extends NimSettingMemberItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are found through binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dalsalor.common.view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NimSettingMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: root LinearLayout, head image and name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NimSettingMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are watched, and the parent class takes no views.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalsalor.common.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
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
        // Id 51 routes to setName and id 104 to setUserInfo. Any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast; null is passed through.
        if (51 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setUserInfo((com.netease.nimlib.sdk.uinfo.model.NimUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 51 are told before the view itself is rebound.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setUserInfo(@Nullable com.netease.nimlib.sdk.uinfo.model.NimUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 104 are told that userInfo changed.
        notifyPropertyChanged(104);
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
            // Copy and clear happen under the same lock as the setters, so a concurrent set is
            // either in this pass or flagged for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        com.netease.nimlib.sdk.uinfo.model.NimUserInfo userInfo = mUserInfo;
        // 0x6 is userInfo's bit 0x2 plus the full bit 0x4. A null userInfo passes a null URL to
        // bindImageUrl, instead of calling getAvatar on null.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.ImageBindings.bindImageUrl(this.mboundView1, userInfo != null ? userInfo.getAvatar() : null);
        }
        // 0x5 is name's bit 0x1 plus 0x4. After only setName, the flags are 0x1, so the image is
        // not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
