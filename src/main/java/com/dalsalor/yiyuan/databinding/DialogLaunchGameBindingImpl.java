/*
 * Binds the launch-game dialog layout to four variables: a discount label bean, a spread game
 * bean, a tip flag and an action listener. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes a copy of the bits and clears them under the lock, then
 * updates only the views whose inputs changed, and last runs the included discount label binding.
 * Five IndexedClickListener instances send clicks back through onItemClick, which turns each
 * source id into a different click code for the action listener. invalidateAll sets the
 * full-refresh bit 0x20, so the first pass writes every view and attaches the click listeners.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.common.adapter.GameBindingAdapter;
import app.core.common.adapter.ImageBindingAdapter;
import app.click.IndexedClickListener;
import app.core.common.view.ViewVisibilityAdapter;

public class DialogLaunchGameBindingImpl extends DialogLaunchGameBinding implements IndexedClickListener.ClickCallback {

    /**
     * Describes one included layout: it sits inside the view in binding slot 2, and its own
     * binding is stored in slot 12.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no expressions to binding slots, so mapBindings can find them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each click listener is created once in the constructor with a fixed source id. The number in
     * the field name is not that id: mCallback18 carries id 5 and mCallback14 carries id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Root of the layout, held in binding slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /*
     * Dirty bits: 0x1 discount label binding, 0x2 discountLabel, 0x4 spreadGame,
     * 0x8 tipFlag, 0x10 actionListener, 0x20 everything,
     * 0x40 second tips chosen, 0x80 first tips chosen.
     */
    public long mDirtyFlags = -1L;

    static {
        // 16 is the total number of binding slots, the same count the constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 2 is mboundView2, the ConstraintLayout that hosts the include. The included binding
        // lands in slot 12, which the constructor casts to LayoutDiscountLabelBinding.
        sIncludes.setIncludes(2, new String[]{"layout_discount_label"}, new int[]{12}, new int[]{com.yuewan.sfgdt01.R.layout.layout_discount_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 15 hold views found only by id; they are passed to the superclass as the
        // download button and two image views.
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.download, 13);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_gif, 14);
        sViewsWithIds.put(com.yuewan.sfgdt01.R.id.iv_tip, 15);
    }

    // views
    @NonNull
    public final android.widget.ImageView mboundView11;
    /**
     * Parent view of the included discount label layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shown only for H5 games, the opposite of normalLayout's visibility.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Button whose clicks reach the action listener as click(5).
     */
    @NonNull
    public final android.widget.Button mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array using sIncludes and
     * sViewsWithIds before the array constructor unpacks it.
     */
    public DialogLaunchGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public DialogLaunchGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1: the only observed field is the included discountLabel binding,
        // which has local id 0 in onFieldChange. The slots are cast and passed in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root, 1
                , (com.dalsalor.common.view.OrderDirectionLayout) bindings[4]
                , (com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[13]
                , (com.dalsalor.common.view.RoundImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // The views found through tags have those tags cleared once their references are held.
        this.directTagLayout.setTag(null);
        this.normalLayout.setTag(null);
        this.roundGameIcon.setTag(null);
        this.h5Layout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.firstTipView.setTag(null);
        this.gameNameView.setTag(null);
        this.tipTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new IndexedClickListener(this, 5);
        mCallback16 = new IndexedClickListener(this, 3);
        mCallback15 = new IndexedClickListener(this, 2);
        mCallback17 = new IndexedClickListener(this, 4);
        mCallback14 = new IndexedClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings, which attaches them under
        // bit 0x20, never sees null callbacks.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing them in. Every mask tested in
     * executeBindings includes 0x20, so every section runs. The included binding is invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        discountLabel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included discount label
     * binding still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (discountLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps the variable ids 15, 21, 87 and 57 to their setters, and returns false for any other
     * id. A value of the wrong type throws ClassCastException. A null for id 87 throws
     * NullPointerException when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        } else if (21 == variableId) {
            setSpreadGame((com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean) variable);
        } else if (87 == variableId) {
            setTipFlag((boolean) variable);
        } else if (57 == variableId) {
            setActionListener((com.dalsalor.yiyuan.dialog.LaunchGameDialog.ButtonClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is tested only by the 0x22 mask, so a new label bean refreshes the included label
     * and nothing else.
     */
    @Override
    public void setDiscountLabel(@Nullable com.dalsalor.yiyuan.bean.details.DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x4 falls in both the 0x24 mask, for the game views, and the 0x2c mask, for the tip
     * text, so a new game refreshes both.
     */
    @Override
    public void setSpreadGame(@Nullable com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean SpreadGame) {
        this.mSpreadGame = SpreadGame;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The listener is read at click time in onItemClick, so a newly set listener handles the next
     * click; no view depends on it during binding.
     */
    @Override
    public void setActionListener(@Nullable com.dalsalor.yiyuan.dialog.LaunchGameDialog.ButtonClickListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Bit 0x8 falls only in the 0x2c mask, so flipping the flag rewrites just the tip text,
     * choosing first or second tips.
     */
    @Override
    public void setTipFlag(boolean TipFlag) {
        this.mTipFlag = TipFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included discount label binding; any other local field reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onLabelChanged((com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which makes the framework schedule a rebind.
     * Other field ids are ignored.
     */
    public final boolean onLabelChanged(com.dalsalor.yiyuan.databinding.LayoutDiscountLabelBinding LabelChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass rather than losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read into locals once, so one pass works with a consistent set of
        // values.
        com.dalsalor.yiyuan.bean.details.DiscountLabelBean discountLabelBean = mDiscountLabel;
        com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean spreadGame = mSpreadGame;
        boolean tipFlag = mTipFlag;
        // Starts as false so the null-game path leaves spreadGameNotH5Game true. For example, with
        // no game set, normalLayout is shown and mboundView8 is hidden.
        boolean spreadGameH5Game = false;
        java.lang.String spreadGameGameIcon;
        boolean spreadGameShowTip;
        java.lang.String spreadGameGameName;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> spreadGameGameTagList;
        boolean spreadGameNotH5Game;

        // Mask 0x24 is a game change (0x4) or a full refresh (0x20). A null game yields null
        // strings and a null tag list, with showTip false.
        if ((dirtyFlags & 0x24L) != 0) {
            if (spreadGame != null) {
                spreadGameGameIcon = spreadGame.getGameIcon();
                spreadGameH5Game = spreadGame.isH5Game();
                spreadGameShowTip = spreadGame.showTip();
                spreadGameGameTagList = spreadGame.getGameTagList();
                spreadGameGameName = spreadGame.getGameName();
            } else {
                spreadGameGameIcon = null;
                spreadGameGameTagList = null;
                spreadGameGameName = null;
                spreadGameShowTip = false;
            }
            spreadGameNotH5Game = !spreadGameH5Game;
        } else {
            spreadGameGameIcon = null;
            spreadGameGameTagList = null;
            spreadGameGameName = null;
            spreadGameShowTip = false;
            spreadGameNotH5Game = false;
        }
        // Mask 0x2c is a game change, a flag change or a full refresh. The chosen tip source is
        // recorded as 0x80 (first tips) or 0x40 (second tips) only in the local copy, never in
        // mDirtyFlags. For example, setTipFlag(true) gives 0x08, which becomes 0x88.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (tipFlag) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        java.lang.String secondTipsTipTextView;
        java.lang.String firstTipsTipTextView;
        // Only the chosen getter is called, and a null game gives null text.
        if ((dirtyFlags & 0xc0L) != 0) {
            secondTipsTipTextView = (dirtyFlags & 0x40L) != 0 && spreadGame != null ? spreadGame.getSecondips() : null;
            firstTipsTipTextView = (dirtyFlags & 0x80L) != 0 && spreadGame != null ? spreadGame.getFirstTips() : null;
        } else {
            firstTipsTipTextView = null;
            secondTipsTipTextView = null;
        }
        // Stays null, and is never written, when none of the 0x2c bits are set.
        java.lang.String tipsTipTextView = null;
        if ((dirtyFlags & 0x2cL) != 0) {
            if (tipFlag) {
                tipsTipTextView = firstTipsTipTextView;
            } else {
                tipsTipTextView = secondTipsTipTextView;
            }
        }
        // Tags, visibility, icon, name and tip visibility are refreshed together whenever the game
        // changes or on a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {
            GameBindingAdapter.setGameTags(this.directTagLayout, spreadGameGameTagList);
            ViewVisibilityAdapter.setVisible(this.normalLayout, spreadGameNotH5Game);
            ImageBindingAdapter.loadImage(this.roundGameIcon, spreadGameGameIcon, null);
            ViewVisibilityAdapter.setVisible(this.mboundView8, spreadGameH5Game);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, spreadGameGameName);
            ViewVisibilityAdapter.setVisible(this.tipTextView, spreadGameShowTip);
        }
        // Mask 0x22 is a label change or a full refresh; a null bean is passed through to the
        // included binding as is.
        if ((dirtyFlags & 0x22L) != 0) {
            this.discountLabel.setData(discountLabelBean);
        }
        // The listeners never change, so they are attached only on a full refresh. The source ids
        // go to the views as follows: h5Layout 1, tipTextView 2, firstTipView 3, mboundView9 4,
        // mboundView11 5.
        if ((dirtyFlags & 0x20L) != 0) {
            this.h5Layout.setOnClickListener(mCallback14);
            this.mboundView11.setOnClickListener(mCallback18);
            this.mboundView9.setOnClickListener(mCallback17);
            this.firstTipView.setOnClickListener(mCallback16);
            this.tipTextView.setOnClickListener(mCallback15);
        }
        // Tip text is rewritten on a game change, a flag change or a full refresh. Its visibility
        // follows showTip, which is set above.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTextView, tipsTipTextView);
        }
        // Runs on every pass whatever the local bits are; the included binding checks its own
        // dirty flags.
        executeBindingsOn(this.discountLabel);
    }

    /**
     * Turns source ids into click codes as follows: 1 gives 4, 2 gives 1, 3 gives 2, 4 gives 5 and
     * 5 gives 3. So the tip text sends 1 and mboundView11 sends 3. A null listener makes the click
     * do nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 5: {
                com.dalsalor.yiyuan.dialog.LaunchGameDialog.ButtonClickListener actionListener = mActionListener;
                boolean actionListenerJavaLangObjectNull = false;

                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    actionListener.click(3);
                }
                break;
            }
            case 2: {
                com.dalsalor.yiyuan.dialog.LaunchGameDialog.ButtonClickListener actionListener = mActionListener;
                boolean actionListenerJavaLangObjectNull = false;

                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    actionListener.click(1);
                }
                break;
            }
            case 4: {
                com.dalsalor.yiyuan.dialog.LaunchGameDialog.ButtonClickListener actionListener = mActionListener;
                boolean actionListenerJavaLangObjectNull = false;

                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    actionListener.click(5);
                }
                break;
            }
            case 3: {
                com.dalsalor.yiyuan.dialog.LaunchGameDialog.ButtonClickListener actionListener = mActionListener;
                boolean actionListenerJavaLangObjectNull = false;

                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    actionListener.click(2);
                }
                break;
            }
            case 1: {
                com.dalsalor.yiyuan.dialog.LaunchGameDialog.ButtonClickListener actionListener = mActionListener;
                boolean actionListenerJavaLangObjectNull = false;

                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                    actionListener.click(4);
                }
                break;
            }
        }
    }
}
