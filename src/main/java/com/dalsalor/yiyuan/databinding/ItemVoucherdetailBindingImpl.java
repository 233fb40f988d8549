/*
 * Binds a Voucher to four text views of the detail page and maps the remaining views by id. The
 * twelve-slot array from mapBindings holds the root LinearLayout at slot 0, the four bound text
 * views at slots 1 to 4 and the id views at slots 5 to 11. setData stores the voucher, sets flag
 * 0x1, notifies property callbacks under id 12 and requests a rebind, and setVariable routes id 12
 * to the same setter. executeBindings takes and clears the flags under the lock and, when data or
 * invalidateAll is dirty, copies four strings from the voucher into slots 1 to 4.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/item_voucherdetail_0. Slot 0 of the mapped views is the root; views with a binding_N
 * tag take slot N, and views found only by id follow in sViewsWithIds.
 */
public class ItemVoucherdetailBindingImpl extends ItemVoucherdetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the mapBindings array and start at 5, since slots 1 to 4 hold
        // the tagged text views. The constructor's casts must use the same numbers.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_out_date, 5);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.include_apply_game_name, 6);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_apply_game_name, 7);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.include_exclude_game, 8);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.tv_exclude_game_name, 9);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.ll_use_account, 10);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.btn_use_account, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVoucherdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root, four tagged text views and seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVoucherdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // btnUseAccount is slot 11, includeApplyGameName 6, includeExcludeGame 8, ivOutDate 5,
        // llUseAccount 10, tvApplyGameName 7 and tvExcludeGameName 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root and slots 1 to 4 are the views kept privately, and each has its tag cleared
        // once it is stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidateAll bit alone, which the 0x3 mask in executeBindings
                // already covers.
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
        // Uses the same id as the notifyPropertyChanged call in setData. Any other id leaves the
        // binding unchanged and returns false.
        if (12 == variableId) {
            setData((com.dalsalor.yiyuan.bean.voucher.Voucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.voucher.Voucher Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing the bit keeps a pending invalidateAll bit if one is still set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks before requesting the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setData call during this pass leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.voucher.Voucher data = this.mData;

        // For example, after setData(v) the flags are 0x1, and 0x1 & 0x3 is non-zero, so all four
        // texts are rewritten. If no bit is set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataMinusMoneyString = null;
            java.lang.String dataArriveMoneyString = null;
            java.lang.String dataName = null;
            java.lang.String dataOutTime = null;
            if (data != null) {
                // read data.minusMoneyString, data.arriveMoneyString, data.name and data.OutTime()
                dataMinusMoneyString = data.getMinusMoneyString();
                dataArriveMoneyString = data.getArriveMoneyString();
                dataName = data.getName();
                dataOutTime = data.OutTime();
            }
            // Slot 1 gets the minus-money string, slot 2 the arrive-money string, slot 3 the name
            // and slot 4 the result of OutTime(). With a null voucher all four are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMinusMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataArriveMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataOutTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
