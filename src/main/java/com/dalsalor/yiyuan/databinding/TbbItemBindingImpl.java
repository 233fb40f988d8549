/*
 * Fills a recharge-record row from one ResultBean. Its type and time go straight into two
 * TextViews, and its givePtb amount is shown as a sentence built from two string resources, or as
 * an empty string when the amount is 0. setItem records bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock and
 * rewrites all three texts when either bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.yuewan.sfgdt01.R;

public class TbbItemBindingImpl extends TbbItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ttb_tv is found by id and placed at index 4, where it becomes the ttbText field;
        // executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttb_tv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView giveTextView;
    @NonNull
    public final android.widget.TextView timeText;

    public TbbItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the view array: the root LinearLayout at 0, the type, give and time
        // texts at 1 to 3, and ttbText at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TbbItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        this.giveTextView = (android.widget.TextView) bindings[2];
        this.giveTextView.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the item variable's id, also used in notifyPropertyChanged; any other id returns
        // false.
        if (12 == variableId) {
            setItem((com.dalsalor.yiyuan.bean.recharge.TBBListBean.DataPageBean.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TBBListBean.DataPageBean.ResultBean Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.recharge.TBBListBean.DataPageBean.ResultBean item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemType = null;
        java.lang.String givePtbStartText = null;
        java.lang.String giveTextViewIsGivePTBItemGivePtb = null;
        boolean isGivePTB = false;
        int itemGivePtb = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves time and type null and givePtb 0. The type and time texts are
                // then set to null and, since givePtb is 0, the give text is set to an empty
                // string.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.givePtb
                    itemGivePtb = item.getGivePtb();
                    // read item.type
                    itemType = item.getType();
                }


                // read (item.givePtb) == (0)
        isGivePTB = (itemGivePtb) == (0);


                // isGivePTB is true when givePtb equals 0. Bit 0x8 marks that zero case, and bit
                // 0x4 marks the nonzero case, which is what lets the resource lookup below run.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isGivePTB) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
        }

        // Example: with givePtb 50 the text is string_giveptb_start, then 50, then
        // string_giveptb_end, joined with no spaces. The resources are read through giveTextView
        // on each pass.
        if ((dirtyFlags & 0x4L) != 0) {

                // read string_giveptb_start + item.givePtb + string_giveptb_end
                givePtbStartText = giveTextView.getResources().getString(R.string.string_giveptb_start) + itemGivePtb;
                giveTextViewIsGivePTBItemGivePtb = givePtbStartText + giveTextView.getResources().getString(R.string.string_giveptb_end);
        }

            if ((dirtyFlags & 0x3L) != 0) {

                // The zero case is applied last: givePtb 0 yields an empty string, and the
                // resources are never read for it.
                giveTextViewIsGivePTBItemGivePtb = (isGivePTB) ? "" : giveTextViewIsGivePTBItemGivePtb;
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are rewritten together on any item change or invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giveTextView, giveTextViewIsGivePTBItemGivePtb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, itemType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
