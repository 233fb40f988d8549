/*
 * Binds one GiftEntity onto a row of three text views: the gift's name, its content text and an
 * action button. The button's enabled state, label, text color and background all follow
 * gift.canGet(). setGift registers the gift as observed local field 0, so either a new gift or an
 * all-properties change notification from it sets bit 0x1 and requests a rebind. executeBindings
 * then snapshots and clears the flags and rewrites all four views together.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.gift.GiftEntity;

public class ItemGift1BindingImpl extends ItemGift1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * This is null because every view in the layout is tagged for binding; the four slots hold the
     * root, name, status and action views.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    /**
     * Bit 0x1 marks a gift change and 0x2 a full invalidate. The initial -1 is replaced by 0x2 in
     * the constructor.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView statusView;

    public ItemGift1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public ItemGift1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the single slot the gift uses in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
        );
        // initialize fields
        this.actionView.setTag(null);
        // Index 3 went to the superclass as actionView; indices 0 to 2 are stored here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the gift, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onGiftChanged((GiftEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onGiftChanged(GiftEntity Gift, int fieldId) {
        // fieldId 0 is data binding's id for a change to all properties of an object. A
        // notification for a single property id returns false, so the views refresh only on a
        // whole-object notification.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the variable id for gift, the same id setGift passes to notifyPropertyChanged.
        if (12 == variableId) {
            setGift((GiftEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGift(@Nullable com.dalsalor.yiyuan.bean.gift.GiftEntity Gift) {
        // updateRegistration also drops the observer on the previously set gift, so that gift's
        // later changes no longer reach this binding.
        updateRegistration(0, Gift);
        this.gift = Gift;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftEntity gift = this.gift;
        java.lang.String buttonTextString = null;
        java.lang.CharSequence chargeStringAndroidViewViewGetContextGiftGetContent = null;
        android.graphics.drawable.Drawable androidAppcompatResourcesGetDrawableActionViewGetContextR4ButtonBg = null;
        java.lang.String buttonTextString1 = null;
        android.graphics.drawable.Drawable androidAppcompatResourcesGetDrawableActionViewGetContextR4ButtonBg1 = null;
        int buttonTextColor = 0;
        java.lang.String giftGetName = null;
        boolean giftCanGet = false;

        // Mask 0x3 covers both bits, so a gift change and a full invalidate do the same full
        // recompute. A null gift leaves canGet false, which gives the "已领" style and a disabled
        // button with null name and content.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gift != null) {
                // read gift.getContent()
                chargeStringAndroidViewViewGetContextGiftGetContent = gift.getContent();
                // read gift.getName()
                giftGetName = gift.getName();
                // read gift.canGet()
                giftCanGet = gift.canGet();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (giftCanGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (giftCanGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Drawables are resolved through AppCompatResources from actionView's context:
            // bg_r4_maincolor when canGet is true, bg_r4_maincolor2 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (giftCanGet) {
                        androidAppcompatResourcesGetDrawableActionViewGetContextR4ButtonBg1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionView.getContext(), com.yuewan.sfgdt01.R.drawable.bg_r4_maincolor);
                }
                else {
                        androidAppcompatResourcesGetDrawableActionViewGetContextR4ButtonBg1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionView.getContext(), com.yuewan.sfgdt01.R.drawable.bg_r4_maincolor2);
                }
            }
            // getColorFromResource resolves the color against actionView: white when canGet is
            // true, txt_gray1 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                    // read canGet ? @color/white : @color/txt_gray1
                    buttonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(actionView, giftCanGet ? com.yuewan.sfgdt01.R.color.white : com.yuewan.sfgdt01.R.color.txt_gray1);
            }

                // read canGet ? "领取" : "已领"
            buttonTextString1 = giftCanGet ? "领取" : "已领";
            androidAppcompatResourcesGetDrawableActionViewGetContextR4ButtonBg = androidAppcompatResourcesGetDrawableActionViewGetContextR4ButtonBg1;
            buttonTextString = buttonTextString1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionView, androidAppcompatResourcesGetDrawableActionViewGetContextR4ButtonBg);
            // The button is disabled whenever canGet is false, the same case that selects the gray
            // color, the second background and the second label.
            this.actionView.setEnabled(giftCanGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, buttonTextString);
            this.actionView.setTextColor(buttonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, giftGetName);
            // getContent is kept as a CharSequence, so it reaches statusView without being
            // converted to a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, chargeStringAndroidViewViewGetContextGiftGetContent);
        }
    }
}
