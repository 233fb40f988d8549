/*
 * Resolves the views of dialog_act_launch_game, including one included layout, and turns the two
 * bean variables into view updates. Each setter stores its bean, sets its dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views tied to the bits that were set. The included discount label binding is invalidated, polled
 * and executed together with this one.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_act_launch_game. Each variable has its own dirty bit in the order of the flag
 * mapping at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class DialogActLaunchGameBindingImpl extends DialogActLaunchGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the frame holding the include, 2 the icon, 3 the included
        // binding, 4 the name text, and 5 to 9 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_discount_label"},
            new int[] {3},
            new int[] {com.yuewan.sfgdt01.R.layout.layout_discount_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.game_detail, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.web_view, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.download, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_tip, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.btn_receive, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.dalsalor.common.view.RoundImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogActLaunchGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogActLaunchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[3]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (wendu.dsbridge.DWebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dalsalor.common.view.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x5 and 0x6 masks both include, so the
                // game views and the label are refreshed. The included binding is invalidated too,
                // so it redraws as well.
                mDirtyFlags = 0x4L;
        }
        discountLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included label also counts, even when this binding is clean.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // None of these variables has an id in the mapper's BR table, so none is set by id.
        variableSet = false;
            return variableSet;
    }

    public void setGiftBean(@Nullable com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean GiftBean) {
        this.mGiftBean = GiftBean;
        synchronized(this) {
            // Sets bit 0x1; the lock keeps the read-and-clear in executeBindings from losing this
            // bit.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setLabelBean(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean LabelBean) {
        this.mLabelBean = LabelBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both beans are read once after the flags are taken, so a setter that runs now marks a
        // fresh bit for the next pass.
        com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean giftBean = mGiftBean;
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean labelBean = mLabelBean;
        // Mask 0x5 is the giftBean bit plus the full bit. After only setGiftBean the flags are
        // 0x1: 0x1 & 0x5 = 1, so this block runs, while 0x1 & 0x6 = 0 skips the label. A null
        // giftBean sends null to both the image and the text.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.ImageBindings.bindImageUrl(this.mboundView2, giftBean != null ? giftBean.getGameIcon() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, giftBean != null ? giftBean.getGameName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.discountLabel.setDiscountLabel(labelBean);
        }
        // Runs the included binding's pending work right away, so the label updates in the same
        // pass.
        executeBindingsOn(discountLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftBean
        flag 1 (0x2L): labelBean
        flag 2 (0x4L): null
    flag mapping end*/
}
