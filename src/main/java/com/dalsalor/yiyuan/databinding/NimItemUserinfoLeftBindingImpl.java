/*
 * Turns the six variables of the left message row into view state. Every setter stores its value,
 * ORs one bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes and clears the whole bit set in one locked step and updates only the views whose
 * mask shares a bit with it, so bits from several setters accumulate until one pass reads them.
 * The constructor must record leftName's original colors before its invalidateAll, because a
 * supportedColor of 0 restores them.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds nim_item_userinfo_left. Each variable has its own dirty bit in the order of the flag
 * mapping at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class NimItemUserinfoLeftBindingImpl extends NimItemUserinfoLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expression take slots 5 to 11 of the bindings array; slots 0
        // to 4 are the root and the tagged views that carry expressions.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.user_info_container, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.ol_label_tag, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_message_time, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_top_title, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.left_content, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.fl_content_container, 10);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.fl_extra_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    private final android.content.res.ColorStateList mLeftNameDefaultColors;

    public NimItemUserinfoLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is the size of the bindings array, one slot for each view index used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NimItemUserinfoLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.common.view.OrderLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags mapBindings read frees each view's tag once the view has been found.
        this.leftAvatar.setTag(null);
        this.leftName.setTag(null);
        this.mLeftNameDefaultColors = this.leftName.getTextColors();
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every mask in executeBindings contains, so the next pass
                // rebinds each bound view whatever was set before.
                mDirtyFlags = 0x40L;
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
        // Only the ids routed to setBean, setIsSelect and setName are accepted; any other id
        // returns false and stores nothing. A null passed for the isSelect id throws when it is
        // unboxed to boolean.
        if (5 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.chart.MessageUserBean) variable);
        }
        else if (38 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setName((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.dalsalor.yiyuan.bean.chart.MessageUserBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Unlike setBean, setIsSelect and setName, the setters for isLeader, showFlag and
     * supportedColor raise no property-change notification.
     */
    public void setIsLeader(boolean IsLeader) {
        this.mIsLeader = IsLeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setName(@Nullable java.lang.CharSequence Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setShowFlag(boolean ShowFlag) {
        this.mShowFlag = ShowFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    public void setSupportedColor(int SupportedColor) {
        this.mSupportedColor = SupportedColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
            // A bit that a setter sets after this reset stays in mDirtyFlags and triggers the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.chart.MessageUserBean bean = mBean;
        boolean isLeader = mIsLeader;
        boolean isSelect = mIsSelect;
        java.lang.CharSequence name = mName;
        boolean showFlag = mShowFlag;
        int supportedColor = mSupportedColor;
        // 0x44 is isSelect plus the full-rebind bit. Selection paints the row with the fixed ARGB
        // color and shows tvTopTitle; otherwise color 0 leaves the row transparent and tvTopTitle
        // is gone.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView0.setBackgroundColor(isSelect ? 0x1A3CBD87 : 0);
            this.tvTopTitle.setVisibility(isSelect ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            app.binding.ImageBindings.bindImageUrl(this.leftAvatar, bean != null ? bean.getUrl() : null);
        }
        // 0x49 combines bean and name because the text depends on both. After only setName,
        // dirtyFlags is 0x8, and 0x8 & 0x49 is non-zero, so the text rebinds. While a bean is set,
        // however, its showLeftServerName result is used and the name is ignored.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftName, bean != null ? bean.showLeftServerName() : name);
        }
        // A non-zero color is applied as given, and 0 restores the saved colors. The value 0
        // therefore always means the default colors, never a color of its own.
        if ((dirtyFlags & 0x60L) != 0) {
            if (supportedColor != 0) this.leftName.setTextColor(supportedColor);
            else this.leftName.setTextColor(mLeftNameDefaultColors);
        }
        // mboundView3 and mboundView4 have no fields in the base class, so isLeader and showFlag
        // reach them only through these visibility bindings.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView3.setVisibility((isLeader) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView4.setVisibility((showFlag) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isLeader
        flag 2 (0x4L): isSelect
        flag 3 (0x8L): name
        flag 4 (0x10L): showFlag
        flag 5 (0x20L): supportedColor
        flag 6 (0x40L): null
    flag mapping end*/
}
