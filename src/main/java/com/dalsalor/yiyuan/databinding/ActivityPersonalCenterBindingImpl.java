/*
 * Concrete data binding for the personal center layout: it locates the views, tracks changes in
 * the bit mask mDirtyFlags, and writes PersonalDetailResult values into the views when
 * executeBindings runs. Bit 0x1 marks a change reported by the included top bar, 0x2 a new
 * personalDetail value and 0x4 a full invalidation. Setters and invalidateAll set bits and request
 * a rebind. executeBindings takes and clears the mask under the object lock, recomputes view
 * values only when 0x2 or 0x4 is set, and always forwards execution to the nested top bar binding,
 * which receives the same personalDetail object.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;
import app.binding.ImageBindings;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for mapBindings: the bindings array has 27 entries, one for each slot 0 to 26
        // used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root, includes personal_center_top_bar, and that layout's binding is stored
        // in slot 11 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"personal_center_top_bar"},
            new int[] {11},
            new int[] {R.layout.personal_center_top_bar});
        // Views found by id, each mapped to its slot from 12 to 26. Slots 0 to 10 are not in this
        // map, and they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coll_personal_center, 12);
        sViewsWithIds.put(R.id.app_bar_personal_center, 13);
        sViewsWithIds.put(R.id.toolbar_personal_title, 14);
        sViewsWithIds.put(R.id.personal_center_bg, 15);
        sViewsWithIds.put(R.id.bg_space_bottom, 16);
        sViewsWithIds.put(R.id.tv_signature, 17);
        sViewsWithIds.put(R.id.rv_tag, 18);
        sViewsWithIds.put(R.id.ll_fans, 19);
        sViewsWithIds.put(R.id.ll_follow, 20);
        sViewsWithIds.put(R.id.ll_likes, 21);
        sViewsWithIds.put(R.id.tl, 22);
        sViewsWithIds.put(R.id.personal_center_tabs_title, 23);
        sViewsWithIds.put(R.id.fl_tabs_root, 24);
        sViewsWithIds.put(R.id.vp_personal_center, 25);
        sViewsWithIds.put(R.id.status_bar_top, 26);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;

    /**
     * Resolves all 27 slots from the inflated root in one pass, then hands the array to the main
     * constructor.
     */
    public ActivityPersonalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields; the only one is the top
        // bar binding, which onFieldChange knows as local field 0. Each cast takes one slot, so a
        // view of a different type in that slot fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.Space) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[26]
            , (com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBinding) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dalsalor.common.view.RoundImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.yiyuan.custom.InterceptViewPage) bindings[25]
            );
        // Slots 0 to 10, the root and the views that receive values, have their tags reset to null
        // once they have been found and assigned.
        this.llAuth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.btnFollow.setTag(null);
        this.tvFans.setTag(null);
        this.tvFocus.setTag(null);
        this.headImage.setTag(null);
        this.tvPraise.setTag(null);
        this.tvNickname.setTag(null);
        // Stores this binding on the root view's tag so the library can find the binding from that
        // view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed. 0x4 alone already forces the full recompute, so
                // dropping a pending 0x1 or 0x2 bit changes nothing.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so its views are rewritten on the next pass
        // too.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here, because executeBindings runs it as
        // part of this binding.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable. For
        // 107, a value that is not a PersonalDetailResult fails at the cast.
        if (107 == variableId) {
            setPersonalDetail((com.dalsalor.yiyuan.bean.personal.PersonalDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalDetail(@Nullable PersonalDetailResult PersonalDetail) {
        // Null is allowed. executeBindings then binds null texts and images, passes false for the
        // auth row and frame image visibility and true for the follow button, because oneself and
        // focusStatus stay at 0.
        this.mPersonalDetail = PersonalDetail;
        synchronized(this) {
            // The bit is ORed in, so a pending top bar bit 0x1 or a full invalidation bit 0x4 is
            // kept.
            mDirtyFlags |= 0x2L;
        }
        // 107 is the id of the personalDetail variable
        notifyPropertyChanged(107);
        // Asks the library to run executeBindings later instead of binding now; all bits set
        // before that run are handled together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the nested top bar so both bindings follow the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar binding, the one field counted by the constructor's
        // argument of 1; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(com.dalsalor.yiyuan.databinding.PersonalCenterTopBarBinding TopBar, int fieldId) {
        // Only field id 0 marks the top bar dirty; other ids return false and leave the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone does not trigger the view updates in executeBindings, which
                    // test 0x6; the top bar is refreshed through executeBindingsOn instead.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock, so a setter that runs during the pass sets
        // new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalDetailFocusTotal = null;
        android.graphics.drawable.Drawable personalDetailFocusStatus1ViewAttrAndroidDrawableGradient180RadiusR_dimenShapeGradient180Radius4ViewAttrAndroidDrawableShapeFFE8e8e8Radius4 = null;
        boolean personalDetailFocusStatus0 = false;
        java.lang.String personalDetailFocusStatus1AddFollow = null;
        int personalDetailFocusStatus1ViewAttrAndroidTextColorViewColorWhiteViewAttrAndroidTextColorColorFF8a8a8f = 0;
        java.lang.String personalDetailFansTotal = null;
        boolean personalDetailOneself1 = false;
        java.lang.String personalDetailVIcon = null;
        java.lang.String personalDetailPraiseTotal = null;
        boolean personalDetailShowFrameImg = false;
        // Read once into a local, so every value below comes from the same object even if the
        // setter runs while this pass is in progress.
        com.dalsalor.yiyuan.bean.personal.PersonalDetailResult personalDetail = mPersonalDetail;
        int personalDetailOneself = 0;
        boolean personalDetailShowAuth = false;
        java.lang.String personalDetailFrameImg = null;
        java.lang.String personalDetailHeadImg = null;
        java.lang.String personalDetailAuthDesc = null;
        java.lang.String personalDetailNickname = null;
        int personalDetailFocusStatus = 0;

        // 0x6 covers a new personalDetail (0x2) and a full invalidation (0x4). Example: after only
        // setPersonalDetail the mask is 0x2, and 0x2 & 0x6 = 0x2, so values are recomputed. After
        // only a top bar change it is 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null detail these reads are skipped, and the defaults declared above stay
                // in place: null strings, false flags and 0 for oneself and focusStatus.
                if (personalDetail != null) {
                    // read personalDetail.fansTotal
                    personalDetailFansTotal = personalDetail.getFansTotal();
                    // read personalDetail.authDesc
                    personalDetailAuthDesc = personalDetail.getAuthDesc();
                    // read personalDetail.oneself
                    personalDetailOneself = personalDetail.getOneself();
                    // read personalDetail.headImg
                    personalDetailHeadImg = personalDetail.getHeadImg();
                    // read personalDetail.praiseTotal
                    personalDetailPraiseTotal = personalDetail.getPraiseTotal();
                    // read personalDetail.VIcon
                    personalDetailVIcon = personalDetail.getVIcon();
                    // read personalDetail.frameImg
                    personalDetailFrameImg = personalDetail.getFrameImg();
                    // read personalDetail.showFrameImg()
                    personalDetailShowFrameImg = personalDetail.showFrameImg();
                    // read personalDetail.focusTotal
                    personalDetailFocusTotal = personalDetail.getFocusTotal();
                    // read personalDetail.focusStatus
                    personalDetailFocusStatus = personalDetail.getFocusStatus();
                    // read personalDetail.nickname
                    personalDetailNickname = personalDetail.getNickname();
                    // read personalDetail.showAuth()
                    personalDetailShowAuth = personalDetail.showAuth();
                }
            // read !(personalDetail.oneself == 1)
            personalDetailOneself1 = !(personalDetailOneself == 1);
            // read personalDetail.focusStatus == 0
            personalDetailFocusStatus0 = (personalDetailFocusStatus == 0);
        // Records in the local copy which focus-status branch applies: bits 0x10, 0x40 and 0x100
        // for status 0, and bits 0x8, 0x20 and 0x80 for any other status.
        if((dirtyFlags & 0x6L) != 0) {
            if(personalDetailFocusStatus0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
                // Status 0 pairs with the add_follow label and selects the gradient background;
                // any other value, such as 1, selects shape_ffe8e8e8_radius_4. Drawables are
                // loaded with the follow button's context, so that button's theme applies.
                if (personalDetailFocusStatus0) {
                    personalDetailFocusStatus1ViewAttrAndroidDrawableGradient180RadiusR_dimenShapeGradient180Radius4ViewAttrAndroidDrawableShapeFFE8e8e8Radius4 = AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.shape_gradient180_radius_4);
                } else {
                    personalDetailFocusStatus1ViewAttrAndroidDrawableGradient180RadiusR_dimenShapeGradient180Radius4ViewAttrAndroidDrawableShapeFFE8e8e8Radius4 = AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.shape_ffe8e8e8_radius_4);
                }
                // The text colour follows the same choice: white for status 0 and color_FF8A8A8F
                // for every other status.
                if (personalDetailFocusStatus0) {
                    personalDetailFocusStatus1ViewAttrAndroidTextColorViewColorWhiteViewAttrAndroidTextColorColorFF8a8a8f = getColorFromResource(btnFollow, R.color.white);
                } else {
                    personalDetailFocusStatus1ViewAttrAndroidTextColorViewColorWhiteViewAttrAndroidTextColorColorFF8a8a8f = getColorFromResource(btnFollow, R.color.color_FF8A8A8F);
                }
                // Labels are add_follow for status 0 and already_followed otherwise. With a null
                // detail the status is 0, so add_follow is used.
                if (personalDetailFocusStatus0) {
                    personalDetailFocusStatus1AddFollow = btnFollow.getResources().getString(R.string.add_follow);
                } else {
                    personalDetailFocusStatus1AddFollow = btnFollow.getResources().getString(R.string.already_followed);
                }
        }
        // This repeats the 0x6 test, so views are written only when the values were just
        // recomputed; otherwise they would be overwritten with the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter2.setVisible(this.llAuth, personalDetailShowAuth);
            ViewBindingAdapter2.setVisible(this.mboundView10, personalDetailShowFrameImg);
            // Image loads pass null as the placeholder argument.
            ImageBindings.bindImageWithPlaceholder(this.mboundView10, personalDetailFrameImg, null);
            ImageBindings.bindImageWithPlaceholder(this.mboundView4, personalDetailVIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, personalDetailAuthDesc);
            // Gives the top bar binding the same object; its pending work is run by
            // executeBindingsOn at the end of this method.
            topBar.setPersonalDetail(personalDetail);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnFollow, personalDetailFocusStatus1ViewAttrAndroidDrawableGradient180RadiusR_dimenShapeGradient180Radius4ViewAttrAndroidDrawableShapeFFE8e8e8Radius4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, personalDetailFocusStatus1AddFollow);
            this.btnFollow.setTextColor(personalDetailFocusStatus1ViewAttrAndroidTextColorViewColorWhiteViewAttrAndroidTextColorColorFF8a8a8f);
            // The follow button gets true for every oneself value except 1. Oneself 1 passes
            // false, while oneself 0, which is also the null default, passes true.
            ViewBindingAdapter2.setVisible(this.btnFollow, personalDetailOneself1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, personalDetailFansTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocus, personalDetailFocusTotal);
            ImageBindings.bindImageWithPlaceholder(this.headImage, personalDetailHeadImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraise, personalDetailPraiseTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, personalDetailNickname);
        }
        // Runs on every pass, even when the blocks above were skipped, so a top bar change flagged
        // by 0x1 still reaches its views.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
