/*
 * Binds the layout's views to a UserData object and several flags through androidx data binding.
 * It also turns taps on its items into numbered codes for an ItemClickListener. Each setter stores
 * its value in an inherited field, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock and refreshes only the
 * view groups whose mask matches. The click listeners are built once in the constructor and
 * attached on a full rebind; each one calls back into onItemClick with its number, and onItemClick
 * reads the current handler at tap time.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.click.IndexedClickListener;
import app.binding.ImageBindings;
import app.base.common.ui.mine.handler.ItemClickListener;
import app.adapter.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yuewan.sfgdt01.R;

/**
 * Serves as the ClickCallback for all 22 IndexedClickListener instances it creates, so every tap
 * on a bound view arrives in onItemClick carrying that listener's number.
 */
public class FragmentHome4BindingImpl extends FragmentHome4Binding implements IndexedClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots, 39 to 43, in the bindings
     * array so mapBindings can find those views by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read afterwards, by the public
        // constructor through mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 39);
        sViewsWithIds.put(R.id.tip, 40);
        sViewsWithIds.put(R.id.cardhand, 41);
        sViewsWithIds.put(R.id.ababab, 42);
        sViewsWithIds.put(R.id.view_community_red_point, 43);
    }
    // Pending-change bits, one per variable; 0x100 marks a full rebind.
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout root;
    /**
     * Each view field is cast from a fixed slot of the bindings array in the constructor and never
     * reassigned; a wrong slot shows up as a ClassCastException at construction.
     */
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final androidx.cardview.widget.CardView cardUser;
    @NonNull
    public final android.widget.LinearLayout layoutWallet;
    @NonNull
    public final android.widget.LinearLayout layoutVip;
    @NonNull
    public final android.widget.LinearLayout layoutService;
    @NonNull
    public final android.widget.LinearLayout layoutCoupon;
    @NonNull
    public final android.view.View viewDivider1;
    @NonNull
    public final android.widget.ImageView imgAvatarFrame;
    @NonNull
    public final android.widget.LinearLayout layoutRecharge;
    @NonNull
    public final android.view.View viewDivider2;
    @NonNull
    public final android.widget.LinearLayout layoutGift;
    @NonNull
    public final android.widget.LinearLayout layoutSign;
    @NonNull
    public final android.widget.LinearLayout layoutTask;
    @NonNull
    public final android.widget.TextView tvTtbAmount;
    @NonNull
    public final android.widget.TextView tvGivePtb;
    @NonNull
    public final android.widget.LinearLayout layoutItem1;
    @NonNull
    public final android.widget.LinearLayout layoutItem2;
    @NonNull
    public final android.widget.LinearLayout layoutItem3;
    @NonNull
    public final android.widget.ImageView imgVIcon;
    @NonNull
    public final android.widget.LinearLayout layoutItem4;
    @NonNull
    public final android.widget.LinearLayout layoutItem5;
    @NonNull
    public final android.widget.LinearLayout layoutItem6;
    @NonNull
    public final android.widget.LinearLayout layoutItem7;
    @NonNull
    public final android.widget.LinearLayout layoutItem8;
    @NonNull
    public final android.widget.LinearLayout layoutItem9;
    @NonNull
    public final android.widget.ImageView imgBanner;
    @NonNull
    public final androidx.cardview.widget.CardView cardVip;
    @NonNull
    public final android.widget.LinearLayout layoutVIcon;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.ImageView imgAuthBadge;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView tvCoupon;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    /**
     * Created once in the constructor and never replaced; the number in each field name is the
     * number the listener passes to onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public FragmentHome4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills a 44-slot array, indices 0 to 43, which the other
        // constructor reads by fixed index; any change to the layout must keep these indices in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public FragmentHome4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views the base class keeps are passed by slot; the 0 is the number of observable
        // fields this binding watches, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.Space) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[43]
            , (com.dalsalor.yiyuan.custom.CatchViewPage) bindings[13]
            );
        // Clearing a tag removes the marker that mapBindings used to locate the view, leaving the
        // tag free for other uses.
        this.imgCoupon.setTag(null);
        this.layoutDivider1.setTag(null);
        // Slot 0 is the root FrameLayout, the view passed in as root.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[10];
        this.layoutTop.setTag(null);
        this.cardUser = (androidx.cardview.widget.CardView) bindings[11];
        this.cardUser.setTag(null);
        this.layoutWallet = (android.widget.LinearLayout) bindings[12];
        this.layoutWallet.setTag(null);
        this.layoutVip = (android.widget.LinearLayout) bindings[14];
        this.layoutVip.setTag(null);
        this.layoutService = (android.widget.LinearLayout) bindings[15];
        this.layoutService.setTag(null);
        this.layoutCoupon = (android.widget.LinearLayout) bindings[16];
        this.layoutCoupon.setTag(null);
        this.viewDivider1 = (android.view.View) bindings[19];
        this.viewDivider1.setTag(null);
        this.imgAvatarFrame = (android.widget.ImageView) bindings[2];
        this.imgAvatarFrame.setTag(null);
        this.layoutRecharge = (android.widget.LinearLayout) bindings[20];
        this.layoutRecharge.setTag(null);
        this.viewDivider2 = (android.view.View) bindings[21];
        this.viewDivider2.setTag(null);
        this.layoutGift = (android.widget.LinearLayout) bindings[22];
        this.layoutGift.setTag(null);
        this.layoutSign = (android.widget.LinearLayout) bindings[23];
        this.layoutSign.setTag(null);
        this.layoutTask = (android.widget.LinearLayout) bindings[24];
        this.layoutTask.setTag(null);
        this.tvTtbAmount = (android.widget.TextView) bindings[25];
        this.tvTtbAmount.setTag(null);
        this.tvGivePtb = (android.widget.TextView) bindings[26];
        this.tvGivePtb.setTag(null);
        this.layoutItem1 = (android.widget.LinearLayout) bindings[27];
        this.layoutItem1.setTag(null);
        this.layoutItem2 = (android.widget.LinearLayout) bindings[28];
        this.layoutItem2.setTag(null);
        this.layoutItem3 = (android.widget.LinearLayout) bindings[29];
        this.layoutItem3.setTag(null);
        this.imgVIcon = (android.widget.ImageView) bindings[3];
        this.imgVIcon.setTag(null);
        this.layoutItem4 = (android.widget.LinearLayout) bindings[30];
        this.layoutItem4.setTag(null);
        this.layoutItem5 = (android.widget.LinearLayout) bindings[31];
        this.layoutItem5.setTag(null);
        this.layoutItem6 = (android.widget.LinearLayout) bindings[32];
        this.layoutItem6.setTag(null);
        this.layoutItem7 = (android.widget.LinearLayout) bindings[33];
        this.layoutItem7.setTag(null);
        this.layoutItem8 = (android.widget.LinearLayout) bindings[35];
        this.layoutItem8.setTag(null);
        this.layoutItem9 = (android.widget.LinearLayout) bindings[36];
        this.layoutItem9.setTag(null);
        this.imgBanner = (android.widget.ImageView) bindings[37];
        this.imgBanner.setTag(null);
        this.cardVip = (androidx.cardview.widget.CardView) bindings[4];
        this.cardVip.setTag(null);
        this.layoutVIcon = (android.widget.LinearLayout) bindings[5];
        this.layoutVIcon.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[6];
        this.tvNickname.setTag(null);
        this.imgAuthBadge = (android.widget.ImageView) bindings[7];
        this.imgAuthBadge.setTag(null);
        this.tvSign = (android.widget.TextView) bindings[8];
        this.tvSign.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[9];
        this.tvCoupon.setTag(null);
        this.imgAvatar.setTag(null);
        this.viewFirstLogin.setTag(null);
        this.tvAvatarUrl.setTag(null);
        this.layoutAuth.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback20 = new IndexedClickListener(this, 20);
        // Each listener's number is the sourceId passed back to onItemClick. The
        // listeners are final and attached only on a full rebind.
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback16 = new IndexedClickListener(this, 16);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback12 = new IndexedClickListener(this, 12);
        mCallback9 = new IndexedClickListener(this, 9);
        mCallback21 = new IndexedClickListener(this, 21);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback17 = new IndexedClickListener(this, 17);
        mCallback13 = new IndexedClickListener(this, 13);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback10 = new IndexedClickListener(this, 10);
        mCallback18 = new IndexedClickListener(this, 18);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback14 = new IndexedClickListener(this, 14);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback22 = new IndexedClickListener(this, 22);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback19 = new IndexedClickListener(this, 19);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback15 = new IndexedClickListener(this, 15);
        mCallback11 = new IndexedClickListener(this, 11);
        // Starts with a full rebind so the first executeBindings pass fills every view and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 instead of OR-ing it in is enough, because every mask tested in
                // executeBindings contains 0x100, so each view group is refreshed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id, the same id each setter passes to
        // notifyPropertyChanged; for an id not listed, it returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (50 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setLoggedIn((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setUserData((com.dalsalor.yiyuan.bean.userinfo.UserData) variable);
        }
        else if (71 == variableId) {
            // The cast unboxes the argument into setShowFlag's boolean parameter.
            setShowFlag((boolean) variable);
        }
        else if (58 == variableId) {
            setClickHandler((ItemClickListener) variable);
        }
        else if (66 == variableId) {
            setFirstLogin((boolean) variable);
        }
        else if (44 == variableId) {
            setVipFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserName(@Nullable java.lang.String UserName) {
    }
    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        // Stores the value, sets bit 0x2, notifies observers of id 101 and requests a rebind; the
        // view changes only when executeBindings runs, where the 0x102 mask copies the value into
        // tvAvatarUrl.
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(boolean LoggedIn) {
        // Bit 0x4 drives the 0x104 block, which shows or hides layoutCoupon and tvAvatarUrl.
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setUserData(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserData UserData) {
        // Bit 0x8 falls inside both the 0x108 and 0x118 masks, so a new UserData refreshes all
        // user-derived text, images and visibility. The vip, login and first-login views are left
        // untouched.
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setShowFlag(boolean ShowFlag) {
        // Bit 0x10 matches only the 0x118 mask. It recomputes the visibility of imgAvatarFrame and
        // imgVIcon without touching the views in the 0x108 block.
        this.mShowFlag = ShowFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ItemClickListener ClickHandler) {
        // Bit 0x20 appears in no mask, so this rebind changes no view; onItemClick reads the
        // handler at tap time, so a new handler takes effect on the next tap.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setFirstLogin(boolean FirstLogin) {
        // Bit 0x40 drives the 0x140 block, which shows viewFirstLogin only while the flag is true.
        this.mFirstLogin = FirstLogin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setVipFlag(boolean VipFlag) {
        // Bit 0x80 drives the 0x180 block, which shows or hides layoutService, layoutRecharge and
        // both dividers together.
        this.mVipFlag = VipFlag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each inherited value into a local once, so the rest of the pass works from that
        // single read.
        java.lang.String avatarUrl = mAvatarUrl;
        boolean loggedIn = mLoggedIn;
        UserData userData = mUserData;
        boolean showFlag = mShowFlag;
        boolean firstLogin = mFirstLogin;
        boolean vipFlag = mVipFlag;
        String phoneState;
        String vIcon;
        boolean hasUserData;
        android.graphics.drawable.Drawable authDrawable;
        boolean isCardUser;
        int layoutTopVisibility;
        int layoutVIconVisibility;
        boolean vIconShowStatus;
        boolean showFrameImg;
        String frameImg;
        String nickname;
        boolean isRegularUser;
        String headImg;

        // The outer mask 0x118 covers userData (0x8), showFlag (0x10) or a full rebind. User
        // fields are read only under 0x108. On a showFlag-only change the else branch sets
        // defaults, but the 0x108 view block is skipped as well, so those defaults never reach a
        // view.
        if ((dirtyFlags & 0x118L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                boolean auth;
                int userType;
                if (userData != null) {
                    phoneState = userData.showPhoneState();
                    vIcon = userData.getVIcon();
                    nickname = userData.getNickname();
                    frameImg = userData.getFrameImg();
                    auth = userData.isAuth();
                    userType = userData.getUserType();
                    headImg = userData.getHeadImg();
                } else {
                    userType = 0;
                    phoneState = null;
                    vIcon = null;
                    nickname = null;
                    frameImg = null;
                    auth = false;
                    headImg = null;
                }
                if ((dirtyFlags & 0x108L) != 0) {
                    if (auth) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Both forms are kept because the branches below test each one separately.
                boolean noUserData = userData == null;
                hasUserData = userData != null;
                if ((dirtyFlags & 0x108L) != 0) {
                    if (noUserData) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // With user data, bits 0x1000 and 0x400000 are added to the local flags; these
                // bits are what let ttbAmount and givePtb be read from userData further down.
                if ((dirtyFlags & 0x108L) != 0) {
                    if (hasUserData) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // Picks the authed or unauthed drawable using imgAuthBadge's context; it is
                // applied below as the badge's background, not as its image source.
                authDrawable = ((auth) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAuthBadge.getContext(), R.drawable.user_authed)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAuthBadge.getContext(), R.drawable.user_unauth)));
                // userType 1 shows cardUser and userType 0 shows layoutAuth; any other value, for
                // example 2, hides both. With no user data, userType is 0, so layoutAuth is shown.
                isCardUser = userType == 1;
                isRegularUser = userType == 0;
                // The two are opposites. With no user data layoutTop is VISIBLE and layoutVIcon is
                // GONE; with user data it is the reverse.
                layoutVIconVisibility = noUserData ? View.GONE : View.VISIBLE;
                layoutTopVisibility = hasUserData ? View.GONE : View.VISIBLE;
            } else {
                authDrawable = null;
                isCardUser = false;
                isRegularUser = false;
                layoutTopVisibility = 0;
                phoneState = null;
                vIcon = null;
                layoutVIconVisibility = 0;
                nickname = null;
                frameImg = null;
                headImg = null;
                hasUserData = false;
            }
            // Read whenever 0x118 matches, including a showFlag-only change, because both
            // visibilities below combine these values with showFlag.
            if (userData != null) {
                vIconShowStatus = userData.vIconShowStatus();
                showFrameImg = userData.showFrameImg();
            } else {
                vIconShowStatus = false;
                showFrameImg = false;
            }
            if ((dirtyFlags & 0x118L) != 0) {
                if (vIconShowStatus) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                if (showFrameImg) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        } else {
            frameImg = null;
            authDrawable = null;
            isCardUser = false;
            nickname = null;
            headImg = null;
            isRegularUser = false;
            layoutTopVisibility = 0;
            phoneState = null;
            vIcon = null;
            layoutVIconVisibility = 0;
            vIconShowStatus = false;
            showFrameImg = false;
            hasUserData = false;
        }

        // Bit 0x400000 is set only after the 0x108 path found user data, so in every other case
        // givePtb stays 0.
        long givePtb = ((dirtyFlags & 0x400000L) != 0 && userData != null) ? userData.getGivePtb() : 0L;
        String ttbAmount;
        // Bit 0x1000 likewise limits this read to a pass that found user data.
        if ((dirtyFlags & 0x1000L) != 0 && userData != null) {
            ttbAmount = userData.getTtbAmountS();
        } else {
            ttbAmount = null;
        }
        String givePtbText;
        // Example: a givePtb of 30 gives string_giveptb_start followed by 30 and then
        // string_giveptb_end.
        if ((dirtyFlags & 0x108L) != 0) {
            // Without user data the wallet shows zero amounts
            if (!hasUserData) {
                ttbAmount = "0";
                givePtb = 0L;
            }
            givePtbText = tvGivePtb.getResources().getString(R.string.string_giveptb_start) + givePtb
                    + tvGivePtb.getResources().getString(R.string.string_giveptb_end);
        } else {
            givePtbText = null;
            ttbAmount = null;
        }

        boolean frameImgVisible;
        boolean vIconVisible;
        if ((dirtyFlags & 0x118L) != 0) {
            // Equivalent to showFrameImg && showFlag. For example, showFrameImg true with showFlag
            // false keeps imgAvatarFrame hidden even when a frame URL is bound to it.
            frameImgVisible = showFrameImg ? showFlag : false;
            vIconVisible = vIconShowStatus ? showFlag : false;
        } else {
            frameImgVisible = false;
            vIconVisible = false;
        }

        // Listeners are attached only on a full rebind. Clicks before a handler is set are dropped
        // in onItemClick.
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener each view receives decides the code it sends; for example, layoutWallet
            // gets mCallback4, and onItemClick turns 4 into code 12.
            this.imgCoupon.setOnClickListener(mCallback22);
            this.layoutDivider1.setOnClickListener(mCallback18);
            this.layoutWallet.setOnClickListener(mCallback4);
            this.layoutVip.setOnClickListener(mCallback5);
            this.layoutService.setOnClickListener(mCallback6);
            this.layoutRecharge.setOnClickListener(mCallback7);
            this.layoutGift.setOnClickListener(mCallback8);
            this.layoutSign.setOnClickListener(mCallback9);
            this.layoutTask.setOnClickListener(mCallback10);
            this.layoutItem1.setOnClickListener(mCallback11);
            this.layoutItem2.setOnClickListener(mCallback12);
            this.layoutItem3.setOnClickListener(mCallback13);
            this.layoutItem4.setOnClickListener(mCallback14);
            this.layoutItem5.setOnClickListener(mCallback15);
            this.layoutItem6.setOnClickListener(mCallback16);
            this.layoutItem7.setOnClickListener(mCallback17);
            this.layoutItem8.setOnClickListener(mCallback19);
            this.layoutItem9.setOnClickListener(mCallback20);
            this.imgBanner.setOnClickListener(mCallback21);
            this.cardVip.setOnClickListener(mCallback2);
            this.tvCoupon.setOnClickListener(mCallback3);
            this.imgAvatar.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Each direct setVisibility call is followed by VdsAgent.onSetViewVisibility with the
            // same view and value, and the pair is kept together here.
            this.layoutTop.setVisibility(layoutTopVisibility);
            VdsAgent.onSetViewVisibility(this.layoutTop, layoutTopVisibility);
            ViewBindingAdapter2.setVisible(this.cardUser, isCardUser);
            // Only the frame image is set here; whether imgAvatarFrame is shown is decided in the
            // 0x118 block, which also covers showFlag.
            ImageBindings.bindImageWithPlaceholder(this.imgAvatarFrame, frameImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTtbAmount, ttbAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGivePtb, givePtbText);
            ImageBindings.bindImageUrl(this.imgVIcon, vIcon);
            this.layoutVIcon.setVisibility(layoutVIconVisibility);
            VdsAgent.onSetViewVisibility(this.layoutVIcon, layoutVIconVisibility);
            // A null nickname clears the text, which happens when user data is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nickname);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgAuthBadge, authDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, phoneState);
            ImageBindings.bindImageUrl(this.imgAvatar, headImg);
            // Shown for userType 0, which includes the case with no user data.
            ViewBindingAdapter2.setVisible(this.layoutAuth, isRegularUser);
        }
        // vipFlag shows or hides these four views as one group.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapter2.setVisible(this.layoutService, vipFlag);
            ViewBindingAdapter2.setVisible(this.viewDivider1, vipFlag);
            ViewBindingAdapter2.setVisible(this.layoutRecharge, vipFlag);
            ViewBindingAdapter2.setVisible(this.viewDivider2, vipFlag);
        }
        // Login state controls layoutCoupon and the visibility of tvAvatarUrl, whose text is set
        // separately under 0x102.
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapter2.setVisible(this.layoutCoupon, loggedIn);
            ViewBindingAdapter2.setVisible(this.tvAvatarUrl, loggedIn);
        }
        // These two visibilities depend on showFlag as well as on user data, so they refresh when
        // either one changes.
        if ((dirtyFlags & 0x118L) != 0) {
            ViewBindingAdapter2.setVisible(this.imgAvatarFrame, frameImgVisible);
            ViewBindingAdapter2.setVisible(this.imgVIcon, vIconVisible);
        }
        // viewFirstLogin is visible only while firstLogin is true.
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter2.setVisible(this.viewFirstLogin, firstLogin);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // A null avatarUrl clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatarUrl, avatarUrl);
        }
    }

    // Maps each listener id to the item code passed to the click handler
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The handler is read into a local for each tap, so no click code is tied to a handler
        // from an earlier bind. Some sources share a code; for example, 1 (imgAvatar) and 2
        // (cardVip) both send 0, and a tap on tvCoupon arrives as 3 and sends 22.
        switch (sourceId) {
            case 1: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(0);
                }
                break;
            }
            case 2: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(0);
                }
                break;
            }
            case 3: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(22);
                }
                break;
            }
            case 4: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(12);
                }
                break;
            }
            case 5: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(17);
                }
                break;
            }
            case 6: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(19);
                }
                break;
            }
            case 7: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(21);
                }
                break;
            }
            case 8: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(23);
                }
                break;
            }
            case 9: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(20);
                }
                break;
            }
            case 10: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(9);
                }
                break;
            }
            case 11: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(2);
                }
                break;
            }
            case 12: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(3);
                }
                break;
            }
            case 13: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(4);
                }
                break;
            }
            case 14: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(18);
                }
                break;
            }
            case 15: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(14);
                }
                break;
            }
            case 16: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(5);
                }
                break;
            }
            case 17: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(13);
                }
                break;
            }
            case 18: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(15);
                }
                break;
            }
            case 19: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(5);
                }
                break;
            }
            case 20: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(6);
                }
                break;
            }
            case 21: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(10);
                }
                break;
            }
            case 22: {
                ItemClickListener clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onClick(11);
                }
                break;
            }
            // Numbers outside 1 to 22 are ignored.
            default:
                break;
        }
    }
}
