/*
 * Binds the image-banner recommendation item from a banner item bean and a discount label bean.
 * Each setter stores its bean, sets a dirty bit (0x2 banner item, 0x4 discount label) and requests
 * a rebind; invalidateAll sets 0x8, and a change reported by the included label layout sets 0x1.
 * executeBindings copies and clears the bits, works out whether tags and the score are shown,
 * writes only the views whose inputs are dirty and then runs the included label binding. The
 * included binding is also invalidated, checked for pending work and given the lifecycle owner
 * along with this one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.yuewan.sfgdt01.R;

import app.binding.ImageBindings;
import app.binding.TagBindings;
import app.adapter.ViewBindingAdapter2;

public class ItemRecommendImageBannerBindingImpl extends ItemRecommendImageBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots; the included label layout sits inside the root layout in slot 1, and its
        // binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[]{"layout_discount_label"}, new int[]{9}, new int[]{R.layout.layout_discount_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // The space view has no binding tag, so it is found by id and stored in slot 10.
        sViewsWithIds.put(R.id.space, 10);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView titleText;

    public ItemRecommendImageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven-slot array that the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemRecommendImageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is the included label binding.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.dalsalor.common.view.OrderLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.bannerImage.setTag(null);
        this.cornerImage.setTag(null);
        this.titleView.setTag(null);
        // The card view in slot 0 and the title text in slot 3 are not passed to the parent, so
        // this class keeps them in its own fields.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.gameNameView.setTag(null);
        this.tagView.setTag(null);
        // Marks the root with this binding; the first full pass is then requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings, so on its own it makes
                // every view and the label be rewritten.
                mDirtyFlags = 0x8L;
        }
        discountLabelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included label layout keeps this binding pending too.
        if (discountLabelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107: banner item, 12: discount label
        switch (variableId) {
        
            case 107 :
                setBannerItem((RecomTopResult.BannerListBean) variable);
                break;
            
            case 12 :
                setDiscountLabel((DiscountLabelBean) variable);
                break;
            
            // An unknown id is reported as not set rather than raising an error.
            default :
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerItem(@Nullable RecomTopResult.BannerListBean BannerItem) {
        // The bean is stored before the dirty bit is set, so a pass that sees 0x2 reads the new
        // value.
        this.mBannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabel(@Nullable DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountLabelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included label binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountLabel((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDiscountLabel(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding DiscountLabel, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and is handled; any other field id is
        // ignored.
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
        // Copying and clearing the flags in one locked step keeps bits set by concurrent setters
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bannerItemGameTagShow = 0;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> bannerItemFirstTagList = null;
        java.lang.String bannerItemGamename = null;
        java.lang.String bannerItemTitle = null;
        boolean scoreShown = false;
        boolean tagShown = false;
        float bannerItemScore = 0;
        java.lang.Float bannerItemScore1 = null;
        DiscountLabelBean discountLabel = mDiscountLabel;
        RecomTopResult.BannerListBean bannerItem = mBannerItem;
        java.lang.String bannerItemVersionLimitImage = null;
        java.util.List<java.lang.String> bannerItemTagList = null;

        // Mask 0xa matches a new banner item or a full invalidation; with only 0x4 set, the banner
        // reads and banner view writes are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null banner item leaves every value at its default, with gameTagShow 0 and
                // score 0. Tags show only when gameTagShow is exactly 1, so 1 shows them and 0 or
                // 2 hide them; a null score unboxes to 0 and, like 0.0, hides the score views.
                if (bannerItem != null) {
                    // read bannerItem.gameTagShow
                    bannerItemGameTagShow = bannerItem.getGameTagShow();
                    // read bannerItem.title
                    bannerItemTitle = bannerItem.getTitle();
                    // read bannerItem.gamename
                    bannerItemGamename = bannerItem.getGamename();
                    // read bannerItem.tagList
                    bannerItemTagList = bannerItem.getTagList();
                    // read bannerItem.score
                    bannerItemScore1 = bannerItem.getScore();
                    // read bannerItem.versionLimitImage
                    bannerItemVersionLimitImage = bannerItem.getVersionLimitImage();
                    // read bannerItem.firstTagList
                    bannerItemFirstTagList = bannerItem.getFirstTagList();
                }


                // read bannerItem.gameTagShow == 1
                tagShown = bannerItemGameTagShow == 1;
                // read bannerItem.score ?: (float)0
                bannerItemScore = androidx.databinding.ViewDataBinding.safeUnbox(bannerItemScore1);
                // read bannerItem.score ?: (float)0 != (float)0
                scoreShown = !(bannerItemScore == (float)0);
        }

        // Mask 0xc matches a new discount label or a full invalidation; the bean is handed to the
        // included layout, which binds it itself.
        if ((dirtyFlags & 0xcL) != 0) {
            this.discountLabelLayout.setDiscountLabelBean(discountLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The placeholder drawable is loaded from the banner image's context on each pass that
            // rebinds the banner.
            ImageBindings.bindImageWithPlaceholder(this.bannerImage, bannerItemVersionLimitImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bannerImage.getContext(), R.drawable.ic_home_load_placeholder_image));
            // The corner image and the score text both follow scoreShown, so they appear together.
            ViewBindingAdapter2.setShown(this.cornerImage, scoreShown);
            ViewBindingAdapter2.setTagList(this.titleView, bannerItemTagList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bannerItemTitle);
            // Tags are bound first and the container's visibility is then set from gameTagShow, so
            // tags can be filled into a container that ends up hidden.
            TagBindings.bindColorBannerTags(this.orderLayout, bannerItemFirstTagList);
            ViewBindingAdapter2.setShown(this.orderLayout, tagShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, bannerItemGamename);
            ViewBindingAdapter2.setShown(this.tagView, scoreShown);
            // setScore still receives 0 when the score is hidden.
            ViewBindingAdapter2.setScore(this.tagView, bannerItemScore);
        }
        // The included label binding is executed on every pass, after this item's own views.
        executeBindingsOn(discountLabelLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
