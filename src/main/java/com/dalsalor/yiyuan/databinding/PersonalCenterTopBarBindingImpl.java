/*
 * Applies the bar's four values to its views. Each setter stores its value, ORs in its own dirty
 * bit under the lock and requests a rebind. executeBindings takes and clears the bits together,
 * then updates each view only if its value's bit or the full-rebind bit 0x10 is set. The
 * constructor clears the mapping tags, registers the binding on the root and calls invalidateAll,
 * so the first pass writes every view.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds personal_center_top_bar. Each variable has its own dirty bit in the order of the flag
 * mapping at the end; the last bit marks a full rebind, which invalidateAll sets.
 */
public class PersonalCenterTopBarBindingImpl extends PersonalCenterTopBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_report is found by id into slot 6. Slots 0 to 5 come from views the layout tags for
        // binding.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.btn_report, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dalsalor.common.view.RoundImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PersonalCenterTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: root, back button, title block, head image, nickname, follow and report.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonalCenterTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1, 6, 2 and 5 become btnBack, btnReport, titleInfo and topFollow. The report
        // button has no tag to clear because it was found by id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.titleInfo.setTag(null);
        this.mboundView3 = (com.dalsalor.common.view.RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Id 98 routes to setTitleAlpha and id 107 to setPersonalDetail; backAlpha and
        // titleProgress can be set only through their own setters. A null value for id 98 throws
        // when the Float is unboxed. Any other id returns false.
        if (98 == variableId) {
            setTitleAlpha((java.lang.Float) variable);
        }
        else if (107 == variableId) {
            setPersonalDetail((com.dalsalor.yiyuan.bean.personal.PersonalDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackAlpha(float BackAlpha) {
        this.mBackAlpha = BackAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike setTitleAlpha, this setter notifies no property id before requesting the rebind.
        super.requestRebind();
    }

    public void setPersonalDetail(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalDetailResult PersonalDetail) {
        this.mPersonalDetail = PersonalDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setTitleAlpha(float TitleAlpha) {
        this.mTitleAlpha = TitleAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 98 are told before the view is rebound.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setTitleProgress(float TitleProgress) {
        this.mTitleProgress = TitleProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so a value set during the view
            // updates flags another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float backAlpha = mBackAlpha;
        com.dalsalor.yiyuan.bean.personal.PersonalDetailResult personalDetail = mPersonalDetail;
        float titleAlpha = mTitleAlpha;
        float titleProgress = mTitleProgress;
        // 0x11 is backAlpha's bit 0x1 plus 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnBack.setAlpha(backAlpha);
        }
        // 0x14 is titleAlpha's bit 0x4 plus 0x10. A scroll that only sets titleAlpha, for example
        // 0.5, leaves 0x4 set, so only titleInfo's alpha changes.
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleInfo.setAlpha(titleAlpha);
        }
        // 0x12 is personalDetail's bit 0x2 plus 0x10. With a null detail, both the image URL and
        // the nickname text get null rather than a getter call on null.
        if ((dirtyFlags & 0x12L) != 0) {
            app.binding.ImageBindings.bindImageUrl(this.mboundView3, personalDetail != null ? personalDetail.getHeadImg() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, personalDetail != null ? personalDetail.getNickname() : null);
        }
        // 0x18 is titleProgress's bit 0x8 plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.topFollow.setAlpha(titleProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backAlpha
        flag 1 (0x2L): personalDetail
        flag 2 (0x4L): titleAlpha
        flag 3 (0x8L): titleProgress
        flag 4 (0x10L): null
    flag mapping end*/
}
