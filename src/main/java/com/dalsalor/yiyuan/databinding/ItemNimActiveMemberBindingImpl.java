/*
 * Binds an online-user bean to a member item: the head image URL, a display name from
 * showServerName(), and a status dot whose visibility and border colour come from the status code.
 * setOnlineUser stores the bean and sets a dirty bit. executeBindings reads the bean once and
 * updates all four bound values together, so any change to the user refreshes every view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yuewan.sfgdt01.R;

import app.binding.ImageBindings;
import app.adapter.ViewBindingAdapter2;

public class ItemNimActiveMemberBindingImpl extends ItemNimActiveMemberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every child view is found through its binding tag rather
        // than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.widget.TextView nameText;

    public ItemNimActiveMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the head image, 2 the status dot view and 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemNimActiveMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so the bean's own property changes are not watched;
        // only a new setOnlineUser call triggers a rebind.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            );
        this.headImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view = (android.view.View) bindings[2];
        this.view.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything; it is inside the 0x3 mask, so the first pass binds all
                // views even with no user set.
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
        // Any other id returns false, meaning the variable is not part of this layout.
        if (12 == variableId) {
            setOnlineUser((com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineUser(@Nullable com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean OnlineUser) {
        this.mOnlineUser = OnlineUser;
        synchronized(this) {
            // Bit 0x1 marks the user; the bind mask 0x3 covers it together with the
            // full-invalidation bit.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs mid-bind schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean onlineUserStatusInt2 = false;
        android.graphics.drawable.Drawable viewAndroidDrawableShapeCircleGreenWhiteBorderViewAndroidDrawableShapeCircleOrangeWhiteBorder = null;
        java.lang.String onlineUserHeadImg = null;
        int onlineUserStatus = 0;
        java.lang.String onlineUserShowServerName = null;

        com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean onlineUser = mOnlineUser;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnlineUserStatusInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves status at 0, so the dot is hidden and the head image and name
                // receive null.
                if (onlineUser != null) {
                    // read onlineUser.headImg
                    onlineUserHeadImg = onlineUser.getHeadImg();
                    // read onlineUser.status
                    onlineUserStatus = onlineUser.getStatus();
                    // read onlineUser.showServerName()
                    onlineUserShowServerName = onlineUser.showServerName();
                }

                // the status dot is shown for any non-zero status
                androidxDatabindingViewDataBindingSafeUnboxOnlineUserStatusInt0 = onlineUserStatus != 0;
                // Example: status 2 gives true here and a visible green-bordered dot; status 1
                // gives false, so the dot shows with the orange border; status 0 also picks
                // orange, but the dot is hidden.
                if (onlineUserStatus == 2) {
                    onlineUserStatusInt2 = true;
                }

            // The branch bits 0x4 and 0x8 are set only in the local copy of the flags; mDirtyFlags
            // is already cleared and is not changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(onlineUserStatusInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // status 2 gets the green border, any other status the orange one
                viewAndroidDrawableShapeCircleGreenWhiteBorderViewAndroidDrawableShapeCircleOrangeWhiteBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.view.getContext(), onlineUserStatusInt2 ? R.drawable.shape_circle_green_white_border : R.drawable.shape_circle_orange_white_border);
        }

        // All four views share one mask, so setting the user rewrites the image, background,
        // visibility and name together.
        if ((dirtyFlags & 0x3L) != 0) {
        ImageBindings.bindImageWithPlaceholder(this.headImage, onlineUserHeadImg, null);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view, viewAndroidDrawableShapeCircleGreenWhiteBorderViewAndroidDrawableShapeCircleOrangeWhiteBorder);
        ViewBindingAdapter2.setVisible(this.view, androidxDatabindingViewDataBindingSafeUnboxOnlineUserStatusInt0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, onlineUserShowServerName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineUser
        flag 1 (0x2L): null
        flag 2 (0x4L): onlineUser.status == 2 ? @drawable/shape_circle_green_white_border : @drawable/shape_circle_orange_white_border
        flag 3 (0x8L): onlineUser.status == 2 ? @drawable/shape_circle_green_white_border : @drawable/shape_circle_orange_white_border
    flag mapping end*/
}
