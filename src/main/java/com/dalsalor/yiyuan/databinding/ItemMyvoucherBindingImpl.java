/*
 * Binds a VoucherBase and an integer type to the voucher item. The two inputs feed two separate
 * groups of views. The voucher drives the texts, the minus-money adapter and the nickname's
 * visibility. The type drives the backgrounds of both panels, the status text and the overlay
 * image, plus that image's visibility. Setters set separate dirty bits, 0x1 for the voucher and
 * 0x2 for the type, and executeBindings tests each group against its own mask combined with the
 * full-invalidate bit 0x4, so a change to one input leaves the other group's views untouched.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.yuewan.sfgdt01.R;

public class ItemMyvoucherBindingImpl extends ItemMyvoucherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views have ids without bindings, so mapBindings receives null and every slot comes
        // from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final TextView minusMoneyText;
    @NonNull
    public final TextView arriveMoneyText;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView outTimeText;

    public ItemMyvoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, all of which the next constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemMyvoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] objects) {
        // The base class gets slot 9 as the background image and slot 6 as the nickname; the
        // remaining slots go into this class's own fields below.
        super(bindingComponent, root, 0, (android.widget.ImageView) objects[9], (android.widget.TextView) objects[6]);
        this.background.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.leftPanel = (android.widget.LinearLayout) objects[1];
        this.leftPanel.setTag(null);
        this.minusMoneyText = (android.widget.TextView) objects[2];
        this.minusMoneyText.setTag(null);
        this.arriveMoneyText = (android.widget.TextView) objects[3];
        this.arriveMoneyText.setTag(null);
        this.rightPanel = (android.widget.LinearLayout) objects[4];
        this.rightPanel.setTag(null);
        this.nameText = (android.widget.TextView) objects[5];
        this.nameText.setTag(null);
        this.statusText = (android.widget.TextView) objects[7];
        this.statusText.setTag(null);
        this.outTimeText = (android.widget.TextView) objects[8];
        this.outTimeText.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: voucher changed, 0x2: type changed, 0x4: invalidate all
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks, 0x5 and 0x6, so one invalidate refreshes the voucher
            // group and the type group alike.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 selects the voucher and id 100 the type; each matches the id its setter notifies,
        // and any other id returns false.
        if (12 == variableId) {
            setVoucher((com.dalsalor.yiyuan.bean.voucher.VoucherBase) variable);
        }
        else if (100 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucher(@Nullable VoucherBase voucher) {
        this.mVoucher = voucher;
        synchronized(this) {
            // The OR leaves a pending type bit or full-invalidate bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer type) {
        this.mType = type;
        synchronized(this) {
            // Setting only 0x2 means the next pass reapplies the backgrounds and the overlay
            // visibility but not the voucher texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock, so a setter running
            // mid-pass queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable backgroundDrawable = null;
        java.lang.String voucherMinusMoneyString = null;
        android.graphics.drawable.Drawable rightPanelDrawable = null;
        android.graphics.drawable.Drawable statusTextDrawable = null;
        android.graphics.drawable.Drawable leftPanelDrawable = null;
        boolean voucherIsNotEmptyNickName = false;
        java.lang.String voucherArriveMoneyString = null;
        java.lang.String voucherNickName = null;
        java.lang.String voucherSignle = null;
        java.lang.String voucherName = null;
        java.lang.String voucherOutTime = null;
        int backgroundVisibility = 0;
        int voucherMinusMoney = 0;
        com.dalsalor.yiyuan.bean.voucher.VoucherBase voucher = mVoucher;
        java.lang.Integer type = mType;

        // 0x5 means a voucher change or a full invalidate. With a null voucher the strings stay
        // null, the money stays 0 and the nickname is flagged hidden.
        if ((dirtyFlags & 0x5L) != 0 && voucher != null) {
            // read voucher.minusMoneyString
            voucherMinusMoneyString = voucher.getMinusMoneyString();
            // read voucher.arriveMoneyString
            voucherArriveMoneyString = voucher.getArriveMoneyString();
            // read voucher.isNotEmptyNickName()
            voucherIsNotEmptyNickName = voucher.isNotEmptyNickName();
            // read voucher.nickName
            voucherNickName = voucher.getNickName();
            // read voucher.signle()
            voucherSignle = voucher.signle();
            // read voucher.OutTime()
            voucherOutTime = voucher.OutTime();
            // read voucher.minusMoney
            voucherMinusMoney = voucher.getMinusMoney();
            // read voucher.name
            voucherName = voucher.getName();
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null type to 0, so an unset type is treated like type 0.
            int typeValue = ViewDataBinding.safeUnbox(type);
            boolean typeInt2 = typeValue == 2;
            // At most one of the three tests is true, and any value other than 0, 1 or 2 leaves
            // all three false.
            boolean typeInt0 = typeValue == 0;
            boolean typeInt1 = typeValue == 1;

            // records which branch of each type expression was taken
            if((dirtyFlags & 0x6L) != 0) {
                if(typeInt2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeInt0) {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // The status text gets bg_r4_maincolo4 only for type 2 and bg_r4_maincolo3 otherwise.
            statusTextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusText.getContext(), typeInt2 ? R.drawable.bg_r4_maincolo4 : R.drawable.bg_r4_maincolo3);
            // Type 0 hides the overlay image; every other value, including 3 or -1, shows it.
            backgroundVisibility = typeInt0 ? View.GONE : View.VISIBLE;
            // Trace for type 0: left djq_l_1, right djq_r_1, status maincolo3, overlay hidden.
            // Type 1: djq_l_2, djq_r_2, a visible djq_ysy overlay and maincolo3. Type 2: the same
            // panels, a visible djq_ygq overlay and maincolo4.
            if(typeInt0) {
                leftPanelDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftPanel.getContext(), R.drawable.djq_l_1);
            }
            else {
                leftPanelDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftPanel.getContext(), R.drawable.djq_l_2);
            }
            rightPanelDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightPanel.getContext(), typeInt0 ? R.drawable.djq_r_1 : R.drawable.djq_r_2);
            // The overlay drawable is still resolved when type is 0 (it picks djq_ygq), even
            // though the image is then hidden.
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.background.getContext(), typeInt1 ? R.drawable.djq_ysy : R.drawable.djq_ygq);
        }
        // Uses the same mask as the computation above, so these views change only when the type
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, backgroundDrawable);
            this.background.setVisibility(backgroundVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftPanel, leftPanelDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightPanel, rightPanelDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, statusTextDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The minus-money view gets its text first, and then bindMinusMoney receives the raw
            // integer amount, so that adapter runs after the text is in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minusMoneyText, voucherMinusMoneyString);
            app.adapter.ViewBindingAdapter2.bindMinusMoney(this.minusMoneyText, voucherMinusMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveMoneyText, voucherArriveMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, voucherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, voucherSignle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTimeText, voucherOutTime);
            // The nickname text is set even when isNotEmptyNickName then flags the view hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, voucherNickName);
            app.adapter.ViewBindingAdapter2.bindVisible(this.nickName, voucherIsNotEmptyNickName);
        }
    }
}
