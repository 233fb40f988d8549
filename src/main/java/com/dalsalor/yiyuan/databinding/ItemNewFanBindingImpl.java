/*
 * Binds one message result to a list row: the avatar image, the nickname, the profile text, an
 * unread dot, and a follow button whose background, label and text colour depend on the follow
 * status. setResult stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both
 * ask for a rebind. executeBindings later reads and clears the bits under the object lock and
 * rewrites every bound view from the bean. The views come from mapBindings as an eight-slot array,
 * where slots 0–5 hold tagged views and slots 6–7 hold the two id-only views registered in the
 * static block.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;
import app.binding.ImageBindings;

public class ItemNewFanBindingImpl extends ItemNewFanBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots after the tagged views,
        // which hold slots 0–5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_fan, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View unreadIndicator;

    /**
     * mapBindings walks the view tree once and fills an array of 8 slots: six tagged views and two
     * id-only views.
     */
    public ItemNewFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNewFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slots go to the
        // superclass in its parameter order: 6, 1, 2, 5, 4, 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root view and slot 3 is the unread dot. Only these two views are kept as
        // fields here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags on the bound views are cleared once their slots are known, and setRootTag
        // then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.unreadIndicator = (android.view.View) bindings[3];
        this.unreadIndicator.setTag(null);
        this.avatar.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Forces a first full bind even before any result is set. With a null result, readStatus
        // and focusStatus stay 0, so the unread dot gets true and the button shows the follow
        // background, label and colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests.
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
        if (12 == variableId) {
            // Any other id returns false. An object of the wrong type for this id fails on the
            // cast.
            setResult((com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result Result) {
        // The bean is stored before the bit is set, so the rebind, which reads super.mResult after
        // taking the flags, sees this value.
        super.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings instead of running it now, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched local fields there is nothing to react to, so the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setResult that arrives
        // while the views are being written sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultProfile = null;
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result result = super.mResult;
        int resultReadStatus = 0;
        java.lang.String resultNickname = null;
        java.lang.String resultIcon = null;
        android.graphics.drawable.Drawable followBackground = null;
        java.lang.String followText = null;
        int followTextColor = 0;
        boolean readStatusZero = false;
        int resultFocusStatus = 0;
        boolean followed = false;

        // Mask 0x3 is the result bit plus the full-invalidate bit. Every view depends on the
        // result, so either bit recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null result all values keep their defaults: null strings and status 0.
                if (result != null) {
                    // read result.profile
                    resultProfile = result.getProfile();
                    // read result.readStatus
                    resultReadStatus = result.getReadStatus();
                    // read result.nickname
                    resultNickname = result.getNickname();
                    // read result.focusStatus
                    resultFocusStatus = result.getFocusStatus();
                    // read result.icon
                    resultIcon = result.getIcon();
                }


                // read result.readStatus == 0
                readStatusZero = (resultReadStatus) == (0);

                // read result.focusStatus == 1
                followed = (resultFocusStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read result.focusStatus == 1 ? @drawable/shape_followed_bg : @drawable/shape_follow_bg
                followBackground = ((followed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondText.getContext(), R.drawable.shape_followed_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(secondText.getContext(), R.drawable.shape_follow_bg)));
                // read result.focusStatus == 1 ? @string/already_follow : @string/follow
                followText = secondText.getResources().getString(followed ? R.string.already_follow : R.string.follow);
                // read result.focusStatus == 1 ? @color/color_FF8A8A8F : @color/appColor
                followTextColor = ((followed) ? (getColorFromResource(secondText, R.color.color_FF8A8A8F)) : (getColorFromResource(secondText, R.color.appColor)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // readStatusZero is true when readStatus is 0, and also when the result is null.
            ViewBindingAdapter2.setVisible(this.unreadIndicator, readStatusZero);
            ImageBindings.bindImageWithPlaceholder(this.avatar, resultIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, resultNickname);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondText, followBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, followText);
            // The colour is set directly on the view, not through a binding adapter.
            this.secondText.setTextColor(followTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, resultProfile);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
