/*
 * Concrete binding for the ranked-game row. The constructor maps the inflated view tree into
 * fields, and each input change is recorded as a bit in mDirtyFlags. executeBindings then copies
 * the current result's tag list, icon, name, service time, key point and tag text into the views
 * and shows or hides the badge. Each setter stores its value, sets its bit and requests a rebind,
 * so several calls before the next pass collapse into one. The discount bean goes to the included
 * label binding, which runs at the end of each pass. A click on the root layout follows the
 * current result's game through the presenter.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ImageBindings;
import app.binding.TagBindings;
import app.click.IndexedClickListener;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.details.TabBean;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.yuewan.sfgdt01.R;

import app.adapter.ViewBindingAdapter2;
import app.core.common.presenter.game.FollowPresenter;

import java.util.List;

public class ItemRankGameBindingImpl extends ItemRankGameBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the root in slot 0 includes layout_discount_label, and the binding for
        // that include is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_discount_label"},
            new int[] {8},
            new int[] {R.layout.layout_discount_label});
        // Views that have ids but no bound expressions get slots 9 to 12, so the constructor can
        // still pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num, 9);
        sViewsWithIds.put(R.id.num_iv, 10);
        sViewsWithIds.put(R.id.tv_score, 11);
        sViewsWithIds.put(R.id.iv_reason, 12);
    }
    @NonNull
    public final TextView keyPointText;
    /**
     * Built once in the constructor and attached to the root layout only on a full-refresh pass.
     */
    @Nullable
    public final View.OnClickListener rootClickListener;

    public ItemRankGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-element array by slot; the next constructor
        // casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemRankGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed child, the included discount label binding,
        // which is local field 0.
        super(bindingComponent, root, 1
            , (OrderLayout) bindings[6]
            , (LayoutDiscountLabelBinding) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[3]
            , (AlwaysMarqueeTextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        this.keyPointText = (TextView) bindings[7];
        // mapBindings has already matched these views to their slots, so the tag each carried for
        // that purpose is cleared.
        this.keyPointText.setTag(null);
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.serviceTimeText.setTag(null);
        this.roundIcon.setTag(null);
        this.imageBadge.setTag(null);
        this.gameNameText.setTag(null);
        this.gameTagText.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // This binding is handed over as the ClickCallback, and onItemClick below is its
        // implementation; onItemClick does not read the id 1.
        rootClickListener = new IndexedClickListener(this, 1);
        // Schedules the first full pass; without it the views would show only layout defaults
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass rebinds every view and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full refresh also redraws the discount
        // label.
        discountLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or the included binding has work of
            // its own waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (discountLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 46: presenter, 107: result, 15: discountLabelBean
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (46 == variableId) {
            setPresenter((FollowPresenter) variable);
        }
        else if (107 == variableId) {
            setResult((RankListBean.DataPage.Result) variable);
        }
        else if (15 == variableId) {
            setDiscountLabelBean((DiscountLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FollowPresenter Presenter) {
        // Bit 0x2 appears in no executeBindings mask, so a new presenter changes no view; it is
        // only read when the row is clicked.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable RankListBean.DataPage.Result Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x14, so a new result rebinds every result-driven view on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setDiscountLabelBean(@Nullable DiscountLabelBean DiscountLabelBean) {
        this.mDiscountLabelBean = DiscountLabelBean;
        synchronized(this) {
            // Bit 0x8 falls only inside mask 0x18, which forwards the bean to the included binding
            // and touches nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle as this one.
        discountLabelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included discount label binding, is observed; any other id
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDiscountLabelBinding((LayoutDiscountLabelBinding) object, fieldId);
    }

    public final boolean onChangeDiscountLabelBinding(LayoutDiscountLabelBinding discountLabelBinding, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true so that a rebind
        // follows; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankListBean.DataPage.Result result = mResult;
        boolean firstLogicValue = false;
        List<TabBean> resultGameTagList = null;
        DiscountLabelBean discountLabelBean = mDiscountLabelBean;
        String resultIconUrl = null;
        String resultServiceTime = null;
        String resultKeyPoint = null;
        String resultGameTag = null;
        String resultGameName = null;

        // Example: after setResult alone, dirtyFlags is 0x4. Then 0x4 & 0x14 is nonzero, so these
        // reads run, while 0x4 & 0x18 is zero, so the discount label is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null result the locals keep their defaults: the texts, icon url and tag list
            // stay null and the badge flag stays false.
            if (result != null) {
                // read result.gameTagList
                resultGameTagList = result.getGameTagList();
                // read result.iconUrl
                resultIconUrl = result.getIconUrl();
                // read result.serviceTime
                resultServiceTime = result.getServiceTime();
                // read result.isFirst() == 1
                firstLogicValue = result.isFirst() == 1;
                // read result.keyPoint
                resultKeyPoint = result.getKeyPoint();
                // read result.gameTag
                resultGameTag = result.getGameTag();
                // read result.gameName
                resultGameName = result.getGameName();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.discountLabelBinding.setDiscountLabelBean(discountLabelBean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TagBindings.bindColorTags(this.orderLayout, resultGameTagList);
            ViewBindingAdapter2.setVisible(this.imageBadge, firstLogicValue);
            ImageBindings.bindImageWithPlaceholder(this.roundIcon, resultIconUrl, null);
            TextViewBindingAdapter.setText(this.serviceTimeText, resultServiceTime);
            TextViewBindingAdapter.setText(this.keyPointText, resultKeyPoint);
            TextViewBindingAdapter.setText(this.gameNameText, resultGameName);
            TextViewBindingAdapter.setText(this.gameTagText, resultGameTag);
        }
        // This runs only on a full refresh, meaning the first pass or invalidateAll; the listener
        // never changes after that.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        // Runs the included binding's pending work in this same pass, after its bean has been set
        // above.
        executeBindingsOn(discountLabelBinding);
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        // result
        RankListBean.DataPage.Result result = mResult;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        FollowPresenter presenter = mPresenter;
        // result != null
        boolean resultJavaLangObjectNull = false;



        // mResult and mPresenter were first copied into locals, so a setter on another thread
        // cannot null them between this check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        resultJavaLangObjectNull = (result) != (null);
        // Unless both a presenter and a result are set, the click does nothing; sourceId and view
        // are not read.
        if ((presenterJavaLangObjectNull) && (resultJavaLangObjectNull)) {



            presenter.follow(result.getGameId());
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountLabelBinding
        flag 1 (0x2L): presenter
        flag 2 (0x4L): result
        flag 3 (0x8L): discountLabelBean
        flag 4 (0x10L): null
    flag mapping end*/
}
