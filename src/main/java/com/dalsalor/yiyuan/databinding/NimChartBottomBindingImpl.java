/*
 * Data binding for a layout whose root frame includes a kit layout and an emoji layout as child
 * bindings. The static tables tell mapBindings to make three slots: slot 0 for the root frame, and
 * slots 1 and 2 for the two includes. Dirty state is a bit mask: 0x1 and 0x2 record changes
 * reported by the emoji and kit child bindings, and 0x8 records a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on both
 * child bindings, so the parent and its includes stay in step.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NimChartBottomBindingImpl extends NimChartBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots hold the root frame plus two includes. setIncludes(0, ...) places both
        // includes under index 0, which is the root. The tags, indexes and layout IDs are matched
        // by position: the kit layout goes to slot 1 and the emoji layout to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"nim_chart_kit", "nim_chart_emoji"},
            new int[] {1, 2},
            new int[] {com.yuewan.sfgdt01.R.layout.nim_chart_kit,
                com.yuewan.sfgdt01.R.layout.nim_chart_emoji});
        // No view in this layout is bound only by its ID, so no ID table is needed.
        sViewsWithIds = null;
    }

    public NimChartBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NimChartBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which matches the two localFieldIds 0
        // (emoji) and 1 (kit) handled in onFieldChange. The casts use the same slot numbers as the
        // include table: bindings[2] is the emoji binding and bindings[1] is the kit binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.dalsalor.yiyuan.databinding.NimChartEmojiBinding) bindings[2]
            , (com.dalsalor.yiyuan.databinding.NimChartKitBinding) bindings[1]
            );
        // Clears the tag that mapBindings used to find the view, which frees the tag for other
        // use.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR'd, so any pending child-change bits are replaced by
                // the single full-invalidation bit.
                mDirtyFlags = 0x8L;
        }
        kitBinding.invalidateAll();
        emojiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock that setters and field-change callbacks use.
            // The children are checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (kitBinding.hasPendingBindings()) {
            return true;
        }
        if (emojiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only ID 107 is recognised. For any other ID the method returns false so the caller
            // knows nothing was set.
            case 107 :
                setChartViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ChartViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the emoji binding and 1 is the kit binding. Any other ID is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmojiBinding((com.dalsalor.yiyuan.databinding.NimChartEmojiBinding) object, fieldId);
            case 1 :
                return onChangeKitBinding((com.dalsalor.yiyuan.databinding.NimChartKitBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmojiBinding(com.dalsalor.yiyuan.databinding.NimChartEmojiBinding EmojiBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the mask dirty and returns true. Any other field ID leaves the
            // mask unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeKitBinding(com.dalsalor.yiyuan.databinding.NimChartKitBinding KitBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        kitBinding.setLifecycleOwner(lifecycleOwner);
        emojiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, because this binding has no expressions of
            // its own. The pass only runs whatever the two children have pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(kitBinding);
        executeBindingsOn(emojiBinding);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
