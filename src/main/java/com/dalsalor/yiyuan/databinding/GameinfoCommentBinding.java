/*
 * Declares the views of the comment tab and its three bindable values, which the generated
 * implementation fills in. The protected constructor receives every view in a fixed order and
 * keeps each in a final field. The subclass implements the abstract setters to store a value and
 * schedule a rebind, while the getters only return the last stored value. inflate builds the
 * binding through the data binding mapper.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.yiyuan.bean.details.GameCommentBean.Data;
import com.dalsalor.yiyuan.main.game.fragment.CommentFragment.OnFilterClickListener;
import com.yuewan.sfgdt01.R;

/**
 * Binding for gameinfo_comment, the comment tab of a game (CommentFragment): the game's score from
 * data, the comment list, and the order filter that opens with showFilter. The order text reports 1
 * to onFilterClick, the rule link 0 and the three orders 2 to 4.
 */
public abstract class GameinfoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvOrderType;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreLabel;

  /**
   * Backing field for setData; it stays null until set, and the implementation writes the score
   * text from it.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected OnFilterClickListener mOnFilterClick;

  /**
   * This is a primitive, so it starts false and the first bind hides the filter card until
   * setShowFilter(true) is called.
   */
  @Bindable
  protected boolean mShowFilter;

  /**
   * _localFieldCount is passed through to the base class; the views arrive already found and cast
   * by the subclass.
   */
  protected GameinfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, CardView cvFilter, RecyclerView rvComment, RecyclerView rvOrderType, ObservableScrollView scrollView, TextView tvGameTime, TextView tvHottest, TextView tvNewest, TextView tvOrderType, TextView tvScore, TextView tvScoreLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvFilter = cvFilter;
    this.rvComment = rvComment;
    this.rvOrderType = rvOrderType;
    this.scrollView = scrollView;
    this.tvGameTime = tvGameTime;
    this.tvHottest = tvHottest;
    this.tvNewest = tvNewest;
    this.tvOrderType = tvOrderType;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setOnFilterClick(@Nullable OnFilterClickListener onFilterClick);

  @Nullable
  public OnFilterClickListener getOnFilterClick() {
    return mOnFilterClick;
  }

  public abstract void setShowFilter(boolean showFilter);

  public boolean getShowFilter() {
    return mShowFilter;
  }

  @NonNull
  public static GameinfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper builds for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<GameinfoCommentBinding>inflateInternal(inflater, R.layout.gameinfo_comment, root, attachToRoot, component);
  }
}
