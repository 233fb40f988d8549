/*
 * Declares the view holder for the personal center screen: public final fields for the views that
 * other code works with, plus the bindable personalDetail variable that supplies their values. The
 * constructor receives views that a subclass has already found and keeps only the ones that have
 * fields. inflate passes the layout to the data binding library, which returns an instance of a
 * concrete subclass because this class is abstract. Callers set data through setPersonalDetail,
 * whose body lives in the subclass, and read it back through getPersonalDetail.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult;
import com.dalsalor.yiyuan.custom.InterceptViewPage;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yuewan.sfgdt01.R;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout llAuth;
    @NonNull
    public final ImageView personalCenterBg;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final View statusBarTop;
    /**
     * This is not a view but the binding of the included top bar layout, so the top bar's own
     * views are reached through it.
     */
    @NonNull
    public final PersonalCenterTopBarBinding topBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView btnFollow;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final RoundImageView headImage;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final InterceptViewPage viewPager;
    @NonNull
    public final LinearLayout llFans;
    @NonNull
    public final LinearLayout llFollow;
    /**
     * Holds the current data for the screen and is marked bindable so it can be observed. It is
     * null until a value is set, is written by the subclass's setter and is read by
     * getPersonalDetail.
     */
    @Bindable
    public PersonalDetailResult mPersonalDetail;

    public ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Space bgSpaceBottom, CoordinatorLayout collPersonalCenter, FrameLayout flTabsRoot, LinearLayout llFans, LinearLayout llFollow, LinearLayout llLikes, LinearLayout llAuth, ImageView personalCenterBg, TabLayout tabLayout, RecyclerView rvTag, View statusBarTop, PersonalCenterTopBarBinding topBar, Toolbar toolbar, CollapsingToolbarLayout toolbarPersonalTitle, TextView btnFollow, TextView tvSignature, TextView tvFans, TextView tvFocus, RoundImageView headImage, TextView tvPraise, TextView tvNickname, InterceptViewPage viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.llAuth = llAuth;
        this.personalCenterBg = personalCenterBg;
        this.tabLayout = tabLayout;
        this.rvTag = rvTag;
        this.statusBarTop = statusBarTop;
        this.topBar = topBar;
        // Links the nested top bar binding to this one as its container. It comes after the
        // assignment because before that this.topBar is still null.
        setContainedBinding(this.topBar);
        this.toolbar = toolbar;
        this.btnFollow = btnFollow;
        this.tvSignature = tvSignature;
        this.tvFans = tvFans;
        this.tvFocus = tvFocus;
        this.headImage = headImage;
        this.tvPraise = tvPraise;
        this.tvNickname = tvNickname;
        this.viewPager = viewPager;
        this.llFans = llFans;
        this.llFollow = llFollow;
    }

    /**
     * The subclass implements this, marks the data dirty and schedules a rebind. Null is accepted
     * and leads to default values being bound.
     */
    public abstract void setPersonalDetail(@Nullable PersonalDetailResult personalDetail);

    @Nullable
    public PersonalDetailResult getPersonalDetail() {
        return mPersonalDetail;
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates activity_personal_center with no parent and without attaching it, so the caller
        // has to place the returned root view itself.
        return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, component);
    }
}
