/*
 * Data binding for the chat input bar. It watches three observable fields from the chart view
 * model (reply info, a showing flag and a visible flag) and uses them to set view visibility, the
 * reply image and a name string. Dirty bits are 0x1 for the reply field, 0x2 for the showing flag,
 * 0x4 for the visible flag, 0x8 for the input model, 0x10 for the view model and 0x40 for a full
 * invalidation. executeBindings takes a snapshot of the mask, clears it, recomputes only the
 * groups whose bits are set, then pushes the results to the views. Four views get
 * IndexedClickListener instances whose source IDs route back into onItemClick, which forwards to
 * the input model.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.ViewBindingAdapter2;
import app.click.IndexedClickListener;
import app.binding.ImageBindings;

public class NimChartInputBarBindingImpl extends NimChartInputBarBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding tag and are found by ID into slots 17 to 20. Slots 0 to
        // 16 come from tags in the layout, so mapBindings needs 21 slots in total.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_close, 17);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.cl_quick_bar, 18);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.recyclerView_operator_bar, 19);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_emoji, 20);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Space sendSpace;
    @NonNull
    public final android.widget.Space cameraSpace;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @Nullable
    public final android.view.View.OnClickListener cameraClickListener;
    @Nullable
    public final android.view.View.OnClickListener voiceClickListener;
    @Nullable
    public final android.view.View.OnClickListener sendClickListener;
    @Nullable
    public final android.view.View.OnClickListener quickBarClickListener;

    public NimChartInputBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public NimChartInputBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local fields handled in onFieldChange (0 reply, 1 showing flag,
        // 2 visible flag). Slot mapping: 14 is sendText, 1 is replyLayout, 8 is inputEdit, 12 is
        // emojiFrame, 5 is imageIcon, 13 is cameraIcon, 7 is voiceIcon, 9 is quickBarLayout, 2 is
        // replyText, 15 is nameText, 3 is timeText, 6 is divider and 16 is bottomDivider.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            );
        // Only tag-mapped views have their tags cleared. The ID-found views in slots 17 to 20 keep
        // theirs.
        this.sendText.setTag(null);
        this.replyLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.emojiFrame.setTag(null);
        this.imageIcon.setTag(null);
        this.cameraIcon.setTag(null);
        this.voiceIcon.setTag(null);
        this.quickBarLayout.setTag(null);
        // Slots 0, 10, 11 and 4 hold the root, the two spaces and the card view. These are
        // referenced only by this subclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendSpace = (android.widget.Space) bindings[10];
        this.sendSpace.setTag(null);
        this.cameraSpace = (android.widget.Space) bindings[11];
        this.cameraSpace.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[4];
        this.cardView.setTag(null);
        this.replyText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.divider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Source IDs: 3 for the camera icon, 1 for voice, 4 for send and 2 for the quick bar.
        // onItemClick switches on these same numbers. The listeners are built before invalidateAll
        // so the first pass, driven by bit 0x40, can attach them.
        this.cameraClickListener = new IndexedClickListener(this, 3);
        this.voiceClickListener = new IndexedClickListener(this, 1);
        this.sendClickListener = new IndexedClickListener(this, 4);
        this.quickBarClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. Bit 0x40 is part of every
                // group mask, so the next pass recomputes everything and reattaches the listeners.
                mDirtyFlags = 0x40L;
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
        switch(variableId) {
            // Variable IDs: 4 is the input model, 107 is the chart view model and 16 goes to
            // setEmojiReplaceUtil. Any other ID returns false.
            case 4 :
                setInputModel((com.dalsalor.yiyuan.main.chat.model.ChartInputModel.InputBarListener) variable);
                break;
            case 107 :
                setChartViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
                break;
            case 16 :
                setEmojiReplaceUtil((com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputModel(@Nullable com.dalsalor.yiyuan.main.chat.model.ChartInputModel.InputBarListener InputModel) {
        // The field is written before the bit is set, so the pass that follows sees the new model.
        this.inputModel = InputModel;
        synchronized(this) {
                // Bit 0x8 is not part of any group mask in executeBindings. This works because
                // onItemClick reads inputModel when a click happens, not from a bound value.
                mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding using the variable ID, which here is the same number
        // as in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setChartViewModel(@Nullable com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel ChartViewModel) {
        this.chartViewModel = ChartViewModel;
        synchronized(this) {
                // Bit 0x10 is part of the 0x51, 0x52 and 0x54 masks. A new view model therefore
                // makes all three fields be read again and registered again, but it does not
                // reattach the listeners.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setEmojiReplaceUtil(@Nullable com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil emojiReplaceUtil) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field ID maps to the dirty bit of the matching value: 0 to 0x1, 1 to 0x2 and
        // 2 to 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeReplayField((androidx.databinding.ObservableField<com.dalsalor.yiyuan.bean.chart.ReplayBean>) object, fieldId);
            case 1 :
                return onChangeFlagField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeQuickField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReplayField(androidx.databinding.ObservableField<com.dalsalor.yiyuan.bean.chart.ReplayBean> ReplayField, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the field dirty. Any other field ID returns false and leaves
            // the mask unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFlagField(androidx.databinding.ObservableField<java.lang.Boolean> FlagField, int fieldId) {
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
    public final boolean onChangeQuickField(androidx.databinding.ObservableField<java.lang.Boolean> QuickField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass uses the same instance.
        com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel viewModel = this.chartViewModel;
        java.lang.String replyBeanNickName = null;
        java.lang.String replyBeanImgContent = null;
        boolean replyBeanHaveReplay = false;
        boolean replyBeanIsText = false;
        boolean replyBeanNotText = false;
        boolean flagValue = false;
        boolean notFlagValue = false;
        boolean quickValue = false;
        boolean notQuickValue = false;

        // 0x57 combines every bit that feeds the derived values. Only 0x8 and the
        // click-listener-only case fall outside it.
        if ((dirtyFlags & 0x57L) != 0) {
            // 0x51 is 0x40, 0x10 and 0x1 together. For example, a reply-field change alone (mask
            // 0x1) runs this group and the reply-view block below, and nothing else.
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.databinding.ObservableField<com.dalsalor.yiyuan.bean.chart.ReplayBean> replayField = null;
                if (viewModel != null) {
                    replayField = viewModel.getReplayInfo();
                }
                // This points local field 0 at the view model's current reply field, or at nothing
                // when it is null. Later changes to that field then arrive as onFieldChange(0,
                // ...) and set 0x1.
                updateRegistration(0, replayField);

                com.dalsalor.yiyuan.bean.chart.ReplayBean replyBean = null;
                if (replayField != null) {
                    replyBean = replayField.get();
                }
                // With a null view model, field or bean, the name and image stay null, haveReplay
                // and isText stay false, and replyBeanNotText becomes true.
                if (replyBean != null) {
                    replyBeanNickName = replyBean.getNickName();
                    replyBeanImgContent = replyBean.getImgContent();
                    replyBeanHaveReplay = replyBean.haveReplay();
                    replyBeanIsText = replyBean.isText();
                }
                replyBeanNotText = !replyBeanIsText;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> flagField = null;
                if (viewModel != null) {
                    flagField = viewModel.isShowing();
                }
                updateRegistration(1, flagField);

                // safeUnbox maps a null Boolean to false. A missing view model or field therefore
                // gives flagValue false and notFlagValue true.
                flagValue = safeUnbox(flagField != null ? flagField.get() : null);
                notFlagValue = !flagValue;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> quickField = null;
                if (viewModel != null) {
                    quickField = viewModel.isVisible();
                }
                updateRegistration(2, quickField);

                quickValue = safeUnbox(quickField != null ? quickField.get() : null);
                notQuickValue = !quickValue;
            }
        }
        // Listeners are attached only on a full invalidation, because they never depend on a
        // variable.
        if ((dirtyFlags & 0x40L) != 0) {

            this.sendText.setOnClickListener(sendClickListener);
            this.cameraIcon.setOnClickListener(cameraClickListener);
            this.voiceIcon.setOnClickListener(voiceClickListener);
            this.quickBarLayout.setOnClickListener(quickBarClickListener);
        }
        // Each pair receives opposite values. With quickValue true, sendText and sendSpace get
        // true and cameraIcon and cameraSpace get false; with false the pairs swap.
        if ((dirtyFlags & 0x54L) != 0) {
            ViewBindingAdapter2.bindVisibility(this.sendText, quickValue);
            ViewBindingAdapter2.bindVisibility(this.cameraIcon, notQuickValue);
            ViewBindingAdapter2.bindVisibility(this.sendSpace, quickValue);
            ViewBindingAdapter2.bindVisibility(this.cameraSpace, notQuickValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapter2.bindVisibility(this.replyLayout, replyBeanHaveReplay);
            // The reply's image content is bound with a null placeholder. When there is no reply
            // bean, null is passed.
            ImageBindings.bindImageWithPlaceholder(this.imageIcon, replyBeanImgContent, null);
            ViewBindingAdapter2.bindVisibility(this.cardView, replyBeanNotText);
            ViewBindingAdapter2.bindVisibility(this.replyText, replyBeanIsText);
            // timeText receives the reply nickname and the not-text visibility. nameText and
            // replyText get no text here, only visibility.
            TextViewBindingAdapter.setText(this.timeText, replyBeanNickName);
            ViewBindingAdapter2.bindVisibility(this.timeText, replyBeanNotText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Six views follow notFlagValue and nameText alone follows flagValue. When the flag is
            // true, nameText gets true and the other six get false.
            ViewBindingAdapter2.bindVisibility(this.inputEdit, notFlagValue);
            ViewBindingAdapter2.bindVisibility(this.emojiFrame, notFlagValue);
            ViewBindingAdapter2.bindVisibility(this.voiceIcon, notFlagValue);
            ViewBindingAdapter2.bindVisibility(this.quickBarLayout, notFlagValue);
            ViewBindingAdapter2.bindVisibility(this.nameText, flagValue);
            ViewBindingAdapter2.bindVisibility(this.divider, notFlagValue);
            ViewBindingAdapter2.bindVisibility(this.bottomDivider, notFlagValue);
        }
    }
    /**
     * inputModel is copied to a local once, so the null check and the call use the same reference
     * even if setInputModel runs in between. A click that happens while the model is null does
     * nothing, and so does an unknown source ID. The mapping is 3 to onKitClick, 1 to
     * onEmojiClick, 4 to onSendClick and 2 to onQuestionClick.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // inputModel != null
        boolean inputModelJavaLangObjectNull = false;
        // inputModel
        com.dalsalor.yiyuan.main.chat.model.ChartInputModel.InputBarListener inputModel = this.inputModel;



        switch(sourceId) {
            case 3: {
                // inputModel != null
                inputModelJavaLangObjectNull = (inputModel) != (null);
                // inputModel != null
                if (inputModelJavaLangObjectNull) {



                    inputModel.onKitClick();
                }
                break;
            }
            case 1: {
                // inputModel != null
                inputModelJavaLangObjectNull = (inputModel) != (null);
                // inputModel != null
                if (inputModelJavaLangObjectNull) {



                    inputModel.onEmojiClick();
                }
                break;
            }
            case 4: {
                // inputModel != null
                inputModelJavaLangObjectNull = (inputModel) != (null);
                // inputModel != null
                if (inputModelJavaLangObjectNull) {



                    inputModel.onSendClick();
                }
                break;
            }
            case 2: {
                // inputModel != null
                inputModelJavaLangObjectNull = (inputModel) != (null);
                // inputModel != null
                if (inputModelJavaLangObjectNull) {



                    inputModel.onQuestionClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x40.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
