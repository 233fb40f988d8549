/*
 * Holds the notification row's views and applies showTime, title and subTitle to them. Each setter
 * stores its value, ORs its dirty bit in under the object's lock and requests a rebind.
 * executeBindings later takes and clears all bits in one locked step, then rewrites only the views
 * whose own bit or the full-rebind bit is set. The constructor ends with invalidateAll, so the
 * first pass writes every bound view.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds nim_notification_item. Each variable has its own dirty bit in the order of the flag mapping
 * at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class NimNotificationItemBindingImpl extends NimNotificationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_content is found by its id and placed in slot 4. Slots 0 to 3 are filled from the
        // views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NimNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root, three tagged views and tv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NimNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are watched, hence 0. Slot 1 becomes tvTime and slot 4 becomes
        // tvContent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to find the view during mapBindings, so it is cleared once the view
        // is held.
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view's tag, so the binding can be looked up again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with the full-rebind bit 0x8. Every mask in
                // executeBindings includes 0x8, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set; executeBindings clears them all before it writes
            // the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 86 (showTime) and 97 (title) are routed here. Any other id returns false and
        // changes nothing. A null variable for id 86 throws when the Boolean is unboxed.
        if (86 == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else if (97 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowTime(boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setSubTitle(@Nullable java.lang.CharSequence SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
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
            // The flags are read and zeroed together under the lock. A setter that runs during the
            // view updates sets a new bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTime = mShowTime;
        java.lang.CharSequence subTitle = mSubTitle;
        java.lang.CharSequence title = mTitle;
        // 0x9 is showTime's bit 0x1 plus the full bit 0x8. After only setTitle, the flags are 0x4,
        // this test fails, and tvTime is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvTime.setVisibility((showTime) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xc is title's bit 0x4 plus 0x8. With a null or empty title the text is still set, but
        // the view is GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            this.mboundView2.setVisibility((!android.text.TextUtils.isEmpty(title)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xa is subTitle's bit 0x2 plus 0x8. For example, subTitle "" clears the text and hides
        // mboundView3.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subTitle);
            this.mboundView3.setVisibility((!android.text.TextUtils.isEmpty(subTitle)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTime
        flag 1 (0x2L): subTitle
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
