/*
 * Concrete binding for a gift row. The constructor maps the layout's views into six slots, makes
 * two IndexedClickListener callbacks and marks everything dirty. The gift and presenter setters
 * store the value, set a dirty bit and request a rebind. executeBindings later reads and clears
 * the bits under the lock and pushes the gift's name, content and claim state into the views. Taps
 * go through onItemClick, which reads presenter and gift at tap time, so a click sees the latest
 * values even before a rebind has run.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.click.IndexedClickListener;

/**
 * Binds a gift row: name, content and a claim button that is enabled only while the gift can
 * be claimed. A tap on the row opens the gift, a tap on the button claims it.
 */
public class ItemGiftBindingImpl extends ItemGiftBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with only an id take the slots after the tagged ones: price_view slot 4 and action
        // slot 5, so mapBindings needs six slots in all.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.price_view, 4);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.action, 5);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 are the views with binding tags; 4 and 5 are the id-only views from
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has run, the binding tags are no longer needed, so they are cleared.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only the invalidateAll bit 0x4 is set, which makes
                // executeBindings rebind both the text and the listeners.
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
        // presenter has no id in the app's BR table, so
        // it is set only through its setter.
        if (21 == variableId) {
            // Only id 21, the gift, is accepted; any other id returns false, which tells the
            // caller the variable does not belong to this layout.
            setGift((com.dalsalor.yiyuan.bean.gift.GiftEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.gift.presenter.GiftPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The presenter is read only when a tap reaches onItemClick; this 0x1 bit marks a
            // pending rebind, but neither mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setGift(@Nullable com.dalsalor.yiyuan.bean.gift.GiftEntity Gift) {
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Unlike setPresenter, this setter notifies observers, using id 21.
        notifyPropertyChanged(21);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the binding pass sets fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.gift.presenter.GiftPresenter presenter = this.presenter;
        com.dalsalor.yiyuan.bean.gift.GiftEntity gift = this.gift;

        // 0x6 is gift (0x2) or invalidateAll (0x4), so either one refreshes the text; e.g. after
        // setGift alone the flags are 0x2, and 0x2 & 0x6 is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String giftName = null;
            java.lang.String giftContent = null;
            boolean giftCanGet = false;
            // A null gift leaves name and content null and canGet false, so the row gets empty
            // text and a disabled button.
            if (gift != null) {
                // read gift.getName(), gift.getContent() and gift.canGet()
                giftName = gift.getName();
                giftContent = gift.getContent();
                giftCanGet = gift.canGet();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, giftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, giftContent);
            // The button's text, its ARGB color and its enabled state all follow canGet, each with
            // one of two values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, giftCanGet ? "领取" : "已领");
            this.statusView.setTextColor(giftCanGet ? 0xFF3DB88F : 0xFF999999);
            this.statusView.setEnabled(giftCanGet);
        }
        // Listeners are set only on a full invalidation, which the constructor triggers once; a
        // later setGift alone does not set them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.statusView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // index is the number given to the IndexedClickListener that fired: 1 for the row, 2 for
        // the button.
        switch (index) {
            case 1: {
                app.gift.presenter.GiftPresenter presenter = this.presenter;
                com.dalsalor.yiyuan.bean.gift.GiftEntity gift = this.gift;
                // Nothing is called until both presenter and gift are set.
                if (presenter != null && gift != null) {
                    presenter.onGiftClick(gift);
                }
                break;
            }
            case 2: {
                app.gift.presenter.GiftPresenter presenter = this.presenter;
                com.dalsalor.yiyuan.bean.gift.GiftEntity gift = this.gift;
                if (presenter != null && gift != null) {
                    presenter.onReceiveClick(gift);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): gift
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
