/*
 * Binds a MyGiftBean to the gift item views: code, an end-time line, icon, game name, user
 * nickname, a spacer and a type badge. The constructor maps nine view slots, stores them, clears
 * their tags and schedules a full bind. setGift records the bean and sets dirty bit 0x1.
 * executeBindings later takes and clears the flags under the lock, derives every value from the
 * bean once and writes all views together. The spacer and the nickname are driven by the same
 * showNick result in opposite directions.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.yuewan.sfgdt01.R;

public class ItemMyGiftBindingImpl extends ItemMyGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the copy button has an id without a binding expression; it takes slot 8, and slots
        // 0 to 7 are the tagged views.
        sViewsWithIds.put(R.id.copy, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ImageView typeBadge;

    public ItemMyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8, one per view in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemMyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] objects) {
        // The order follows the base constructor: slot 7 is code, 5 endTime, 8 copyButton, 1
        // gameIcon, 2 gameName and 4 userNick.
        super(bindingComponent, root, 0, (android.widget.TextView) objects[7], (android.widget.TextView) objects[5], (android.widget.TextView) objects[8], (com.dalsalor.common.view.RoundImageView) objects[1], (android.widget.TextView) objects[2], (android.widget.TextView) objects[4]);
        this.code.setTag(null);
        this.endTime.setTag(null);
        this.gameIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // The spacer and the badge exist only in this subclass and are taken from slots 3 and 6.
        this.spacer = (android.widget.Space) objects[3];
        this.spacer.setTag(null);
        this.typeBadge = (android.widget.ImageView) objects[6];
        this.typeBadge.setTag(null);
        this.gameName.setTag(null);
        this.userNick.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled from default values even if setGift is
        // never called.
        invalidateAll();
    }

    // 0x1: gift changed, 0x2: invalidate all
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 0x2, which the 0x3 mask in executeBindings treats the same as a gift change.
            mDirtyFlags = 2;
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
        // Matches the id that setGift passes to notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setGift((com.dalsalor.yiyuan.bean.gift.MyGiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable MyGiftBean gift) {
        this.mGift = gift;
        synchronized(this) {
            // The OR keeps a pending full invalidate, so setting the gift never narrows an earlier
            // request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock the setters use, so a concurrent
            // setGift leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean giftShowNick = false;
        java.lang.String giftGameicon = null;
        com.dalsalor.yiyuan.bean.gift.MyGiftBean gift = mGift;
        java.lang.String giftCode = null;
        java.lang.String stringFormatForNowText = null;
        java.lang.String giftEndTime = null;
        boolean giftShowNickGiftShowNickBoolean = false;
        java.lang.String giftGameUserNick = null;
        boolean typeBadgeAndroidVisibilityVisible = false;
        java.lang.Integer giftGiftType = null;
        java.lang.String giftGamenameGiftNaem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null gift leaves the strings null, showNick false and giftType null. The steps
                // after this block invert showNick, so the spacer is flagged visible, and
                // safeUnbox turns a null giftType into 0, so the badge is flagged only when
                // giftType is exactly 1.
                if (gift != null) {
                    // read gift.showNick()
                    giftShowNick = gift.showNick();
                    // read gift.showNick()
                    giftShowNickGiftShowNickBoolean = gift.showNick();
                    // read gift.giftType
                    giftGiftType = gift.getGiftType();
                    // read gift.endTime
                    giftEndTime = gift.getEndTime();
                    // read gift.gamenameGiftNaem
                    giftGamenameGiftNaem = gift.getGamenameGiftNaem();
                    // read gift.code
                    giftCode = gift.getCode();
                    // read gift.gameicon
                    giftGameicon = gift.getGameicon();
                    // read gift.gameUserNick
                    giftGameUserNick = gift.getGameUserNick();
                }

                // read (gift.showNick()) ? (false) : (true)
                giftShowNickGiftShowNickBoolean = !giftShowNickGiftShowNickBoolean;
                // read (gift.giftType) == (1)
                typeBadgeAndroidVisibilityVisible = ViewDataBinding.safeUnbox(giftGiftType) == 1;
            // The end-time line is the fixed label prefix joined with the raw end-time string, and
            // it is built even when gift is null.
            stringFormatForNowText = ("有效期至  " + giftEndTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, giftCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, stringFormatForNowText);
            app.binding.ImageBindings.bindImageWithPlaceholder(this.gameIcon, giftGameicon, null);
            // The spacer gets the inverse of showNick: when showNick is true the nickname is
            // flagged visible and the spacer is not, and the reverse holds when it is false.
            app.adapter.ViewBindingAdapter2.bindVisible(this.spacer, giftShowNickGiftShowNickBoolean);
            app.adapter.ViewBindingAdapter2.bindVisible(this.typeBadge, typeBadgeAndroidVisibilityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, giftGamenameGiftNaem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNick, giftGameUserNick);
            // The nickname text is set before its visibility, so a hidden nickname still carries
            // the current value.
            app.adapter.ViewBindingAdapter2.bindVisible(this.userNick, giftShowNick);
        }
    }
}
