/*
 * Concrete binding for the ranked group row. The constructor maps eleven view slots into fields.
 * Each pass of executeBindings copies a GroupGameBean's tag list, icon, name, score text, tag text
 * and first-server flag into the views. There is no included layout and nothing observed, so the
 * only inputs are setGroupGame and invalidateAll, each of which records a bit in mDirtyFlags and
 * requests a rebind. No click handling is set up.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindings;
import app.binding.TagBindings;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GroupGameBean;
import com.dalsalor.yiyuan.bean.details.TabBean;
import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;

import java.util.List;

public class ItemRankGroupBindingImpl extends ItemRankGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 7 to 10 hold views that only have ids and are passed to the
        // base constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num, 7);
        sViewsWithIds.put(R.id.num_iv, 8);
        sViewsWithIds.put(R.id.ll_game_name, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
    }

    public ItemRankGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, numbered 0 to 10, are filled in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemRankGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no child objects, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (OrderLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // These views are already stored by slot, so the tags used to match them are cleared.
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.firstImage.setTag(null);
        this.iconImage.setTag(null);
        this.gameNameText.setTag(null);
        this.scoreText.setTag(null);
        this.tagText.setTag(null);
        // Links the root view back to this binding so it can later be found from the view.
        setRootTag(root);
        // Schedules a first full pass, so the row shows the bean's values, or empty ones, before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh and lies inside the 0x3 mask used by
                // executeBindings.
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

    // 107: groupGame
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 107 is the only variable this layout has; any other id returns false.
        if (107 == variableId) {
            setGroupGame((GroupGameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupGame(@Nullable GroupGameBean GroupGame) {
        this.mGroupGame = GroupGame;
        synchronized(this) {
            // Bit 0x1 also falls inside mask 0x3, so each new bean rebinds every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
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
            // Snapshot and clear under the lock; bits set while this pass runs cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupGameBean groupGame = mGroupGame;
        boolean groupGameFirstServer = false;
        List<TabBean> groupGameGameTagList = null;
        String groupGameGameIcon = null;
        String groupGameGameName = null;
        String groupGameTagStr = null;
        String groupGameScoreStr = null;

        // Example: setGroupGame(bean) leaves 0x1, and 0x1 & 0x3 is nonzero, so the bean is read.
        // After invalidateAll alone, 0x2 & 0x3 is nonzero as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean keeps the defaults: null texts, a null icon url and tag list, and a
            // first-server flag of false.
            if (groupGame != null) {
                // read groupGame.gameTagList
                groupGameGameTagList = groupGame.getGameTagList();
                // read groupGame.gameIcon
                groupGameGameIcon = groupGame.getGameIcon();
                // read groupGame.gameName
                groupGameGameName = groupGame.getGameName();
                // read groupGame.tagStr
                groupGameTagStr = groupGame.getTagStr();
                // read groupGame.firstServer
                groupGameFirstServer = groupGame.isFirstServer();
                // read groupGame.scoreStr
                groupGameScoreStr = groupGame.getScoreStr();
            }
        }
        // Uses the same mask as above, so the views are written exactly when values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            TagBindings.bindColorTags(this.orderLayout, groupGameGameTagList);
            ViewBindingAdapter2.setVisible(this.firstImage, groupGameFirstServer);
            ImageBindings.bindImageWithPlaceholder(this.iconImage, groupGameGameIcon, null);
            TextViewBindingAdapter.setText(this.gameNameText, groupGameGameName);
            TextViewBindingAdapter.setText(this.scoreText, groupGameScoreStr);
            TextViewBindingAdapter.setText(this.tagText, groupGameTagStr);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupGame
        flag 1 (0x2L): null
    flag mapping end*/
}
