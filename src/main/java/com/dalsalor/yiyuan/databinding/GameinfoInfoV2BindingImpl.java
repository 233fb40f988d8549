/*
 * Ties the game page head to a discount value and keeps its two included bindings in step with
 * this one. Full invalidation, pending checks and the lifecycle owner are all passed down to both.
 * Each executeBindings first hands the discount to the discount label, then runs both children's
 * bindings in the same pass. setDiscount is the only way to set the value, since setVariable
 * accepts no id.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds gameinfo_info_v2. The card (binding_1) holds the two included layouts, the discount label
 * and the welfare bar; the discount variable goes to the discount label.
 */
public class GameinfoInfoV2BindingImpl extends GameinfoInfoV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots, the same count passed to mapBindings: the root at 0, the card at 1,
        // the two includes at 2 and 3, and the ids below at 4 to 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside the view at slot 1, and their bindings are placed in slots 2
        // and 3 in the order of the names and layouts.
        sIncludes.setIncludes(1,
            new String[] {"layout_discount_label_game_info", "gameinfo_sublayout_v2"},
            new int[] {2, 3},
            new int[] {com.yuewan.sfgdt01.R.layout.layout_discount_label_game_info,
                com.yuewan.sfgdt01.R.layout.gameinfo_sublayout_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.header_image, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.header_blur, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.game_icon, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.game_name, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.game_tag, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.score, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.score_view, 10);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.score_label, 11);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.players_num, 12);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.players_label, 13);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.open_server, 14);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.open_server_time, 15);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.arrow, 16);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tag_list, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameinfoInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GameinfoInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.dalsalor.yiyuan.custom.SourceView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelGameInfoBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding) bindings[3]
            );
        // Clears the tags of the two views mapBindings found by tag, the card and the root.
        this.headerContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the children as well means one invalidateAll rebinds the whole head,
        // included layouts too.
        discountLabel.invalidateAll();
        welfareBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own bits are all clear.
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        if (welfareBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The discount is set through setDiscount; no variable id is mapped to it.
        return false;
    }

    @Override
    public void setDiscount(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only schedules the rebind; the value reaches the discount label in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without passing the owner down, the included bindings would not get the lifecycle owner
        // given to this binding.
        discountLabel.setLifecycleOwner(lifecycleOwner);
        welfareBar.setLifecycleOwner(lifecycleOwner);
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
        // The mask 0x3 means discount or full rebind. After setDiscount, 0x1 & 0x3 is nonzero and
        // the value is passed on; after invalidateAll, 0x2 & 0x3 is nonzero and the current value,
        // possibly null, is passed again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.discountLabel.setDiscountLabel(mDiscount);
        }
        // Runs after the discount is handed over, so the label applies the new value in this same
        // pass; both children are run on each pass of this binding.
        executeBindingsOn(discountLabel);
        executeBindingsOn(welfareBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discount
        flag 1 (0x2L): null
    flag mapping end*/
}
