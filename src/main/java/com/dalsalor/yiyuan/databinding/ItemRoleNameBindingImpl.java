/*
 * Implements the role-name row. setSelected and setGameAccount store a value, set a dirty bit and
 * request a rebind. executeBindings then shows the account's role and server name, a check image
 * driven by the account's isSelect, and selectMarkView driven by the separate mSelected flag. The
 * two selection signals use different dirty masks, so each one updates only its own view. Every
 * flag read and write happens under the instance lock.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;

public class ItemRoleNameBindingImpl extends ItemRoleNameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // bit 0: selected, bit 1: game account, bit 2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_top has an id but no binding expression, so it takes slot 4, after the tagged slots 0
        // to 3; mapBindings therefore needs 5 slots.
        sViewsWithIds.put(R.id.v_top, 4);
    }

    public ItemRoleNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemRoleNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields; slot 3 becomes selectMarkView and slot 4 is the
        // v_top view.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectMarkView.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x4 makes the first pass write all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (67 == variableId) {
            // The cast unboxes, so the value passed with id 67 must be a non-null Boolean or a
            // NullPointerException is thrown.
            setSelected((boolean) variable);
        }
        else if (63 == variableId) {
            setGameAccount((com.dalsalor.yiyuan.bean.chart.GameAccountsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setGameAccount(@Nullable com.dalsalor.yiyuan.bean.chart.GameAccountsBean GameAccount) {
        this.mGameAccount = GameAccount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameAccountGetShowRoleServerName = null;
        boolean gameAccountIsSelect = false;
        boolean selected = mSelected;
        com.dalsalor.yiyuan.bean.chart.GameAccountsBean gameAccount = mGameAccount;

        // 0x6 is the game-account bit or a full rebind. A null account gives null text and false,
        // so the check image is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                if (gameAccount != null) {
                    // read gameAccount.showRoleServerName
                    gameAccountGetShowRoleServerName = gameAccount.getShowRoleServerName();
                    // read gameAccount.isSelect
                    gameAccountIsSelect = gameAccount.isSelect();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gameAccountGetShowRoleServerName);
                ViewBindingAdapter2.setVisible(this.mboundView2, gameAccountIsSelect);
        }
        // 0x5 is the selected bit or a full rebind. For example, setSelected(true) on its own sets
        // only bit 0x1, so the next pass skips the 0x6 block and only shows selectMarkView.
        if ((dirtyFlags & 0x5L) != 0) {
                ViewBindingAdapter2.setVisible(this.selectMarkView, selected);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
