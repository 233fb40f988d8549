/*
 * Binds a recommended-video banner card. setBannerList and setDiscountLabel store a value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads those bits to decide which
 * views to refresh. Banner fields feed the cover, title, tag row, name and score views, while the
 * discount label is passed to an included LayoutDiscountLabelBinding. That included binding is
 * kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and onFieldChange, and
 * it is flushed at the end of every executeBindings pass. Every read and write of the flags
 * happens under the instance lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yuewan.sfgdt01.R;

import app.binding.TagBindings;
import app.adapter.ViewBindingAdapter2;

public class ItemRecommendVideoBannerBindingImpl extends ItemRecommendVideoBannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // bit 0: included discount label layout, bit 1: banner, bit 2: discount label, bit 3: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Eleven binding slots in all; slot 1 (rootLayout) hosts layout_discount_label, whose
        // binding lands in slot 8 and becomes layoutDiscountLabel.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_discount_label"}, new int[]{8}, new int[]{R.layout.layout_discount_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions take slots 9 and 10, after all the tagged
        // views.
        sViewsWithIds.put(R.id.video_view, 9);
        sViewsWithIds.put(R.id.space, 10);
    }

    public ItemRecommendVideoBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array indexed by the slots
        // set up in the static block; the second constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemRecommendVideoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included discount label
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.dalsalor.common.view.OrderLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.Space) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView) bindings[9]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags to the full-rebind bit, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: bit 0x8 alone falls inside both masks used in
            // executeBindings (0xa and 0xc), so no other bit is needed.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately or
        // its views would keep stale values.
        this.layoutDiscountLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the included binding also counts as
            // pending because executeBindings flushes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDiscountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match the ones each setter passes to notifyPropertyChanged; an unknown
        // id returns false so the caller knows nothing was set.
        if (107 == variableId) {
            setBannerList((com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean) variable);
        }
        else if (12 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        // The field is written before the flag is raised, so a binding pass that sees bit 0x4 also
        // sees the new value.
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBannerList(@Nullable com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean BannerList) {
        this.mBannerList = BannerList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle as this one.
        this.layoutDiscountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and schedules nothing.
                return onChangeLayoutDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutDiscountLabel(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding LayoutDiscountLabel, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true asks for a rebind. Bit 0x1 is in neither
        // 0xa nor 0xc, so the pass it triggers only runs executeBindingsOn for the included
        // layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; a setter that runs during the rest of
            // the pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> firstTags = null;
        com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean bannerList = mBannerList;
        java.lang.Float score = null;
        java.lang.String game_name = null;
        int gameTagShow = 0;
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabel = mDiscountLabel;
        java.util.List<java.lang.String> tags = null;
        float likeCount = 0.0F;
        boolean scoreIsNotZero = false;
        boolean isShowTag = false;

        // 0xa is the banner bit 0x2 or the full-rebind bit 0x8. A null bannerList leaves every
        // local at its default (null strings and lists, gameTagShow 0, score null), and safeUnbox
        // then turns the null score into 0.
        if ((dirtyFlags & 0xaL) != 0) {

                if (bannerList != null) {
                    // read bannerList.score
                    score = bannerList.getScore();
                    // read bannerList.gameTagShow
                    gameTagShow = bannerList.getGameTagShow();
                    // read bannerList.title
                    title = bannerList.getTitle();
                    // read bannerList.gamename
                    game_name = bannerList.getGamename();
                    // read bannerList.firstTagList
                    firstTags = bannerList.getFirstTagList();
                    // read bannerList.tagList
                    tags = bannerList.getTagList();
                }

                // read safeUnbox(bannerList.score)
                likeCount = androidx.databinding.ViewDataBinding.safeUnbox(score);

            // read bannerList.gameTagShow == 1
            isShowTag = (gameTagShow) == (1);

                // read bannerList.score != 0
                scoreIsNotZero = likeCount != 0.0F;
        }
        // 0xc is the discount bit 0x4 or a full rebind; the value, null included, is handed to the
        // included binding, which sets its own flags.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutDiscountLabel.setDiscountLabel(discountLabel);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Worked case: score 4.5 gives likeCount 4.5 and scoreIsNotZero true, so ivCover and
            // tvName show and tvName gets 4.5; a null or 0 score hides both. gameTagShow 1 shows
            // orderLayout, and any other value hides it.
            ViewBindingAdapter2.setVisible(this.ivCover, scoreIsNotZero);
            ViewBindingAdapter2.setTags(this.tvTitle, tags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            TagBindings.bindColorBannerTags(this.orderLayout, firstTags);
            ViewBindingAdapter2.setVisible(this.orderLayout, isShowTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, game_name);
            ViewBindingAdapter2.setVisible(this.tvName, scoreIsNotZero);
            ViewBindingAdapter2.setScore(this.tvName, likeCount);
        }
        // This runs on every pass, after the setDiscountLabel call above, so a label change made
        // in this pass is applied to the included views in the same pass.
        executeBindingsOn(layoutDiscountLabel);
    }
}
