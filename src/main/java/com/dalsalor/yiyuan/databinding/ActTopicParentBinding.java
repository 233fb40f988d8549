/*
 * Gives typed access to the act_topic_parent layout through thirteen final fields (twelve views
 * and the nested topGame binding), which the constructor fills once. It also holds five bindable
 * flags, read through the getters and changed through abstract setters whose bodies live in the
 * subclass. The static inflate methods create the layout through the data-binding library, which
 * picks the concrete subclass for R.layout.act_topic_parent. Callers then set the flags, and each
 * change reaches the views on the next binding pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;

/**
 * Binding for act_topic_parent, the topic page of GameTopicActivity. The list and the comment bar
 * show once the topic is loaded (showContent); while the list is scrolled the title bar fades in
 * (showTitle, titleAlpha) and, past the topic's game card, the pinned game card topGame shows
 * (showTop). showShare shows the two share buttons.
 */
public abstract class ActTopicParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivShapeTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarTop;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * This field is the included layout's own binding, not a view; the subclass shows or hides its
   * root and runs its bindings inside its own pass.
   */
  @NonNull
  public final ItemGameTopicTopBinding topGame;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMessageNum;

  /**
   * Each m-field holds only the last value given to its setter. The getter returns it unchanged,
   * and the views follow it only when a binding pass reads it.
   */
  @Bindable
  protected boolean mShowContent;

  @Bindable
  protected boolean mShowShare;

  @Bindable
  protected boolean mShowTitle;

  @Bindable
  protected boolean mShowTop;

  /**
   * Passed unchanged to the title container's setAlpha, so the usual range applies: 0 is
   * transparent and 1 is opaque.
   */
  @Bindable
  protected float mTitleAlpha;

  protected ActTopicParentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flBottom, ImageView ivAgree, ImageView ivBack, ImageView ivMessage, ImageView ivShape, ImageView ivShapeTitleLayout, RecyclerView recyclerView, View statusBarTop, TitleLayout titleLayout, ItemGameTopicTopBinding topGame, TextView tvAgreeNum, TextView tvHint, TextView tvMessageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.ivShape = ivShape;
    this.ivShapeTitleLayout = ivShapeTitleLayout;
    this.recyclerView = recyclerView;
    this.statusBarTop = statusBarTop;
    this.titleLayout = titleLayout;
    this.topGame = topGame;
    // Registers this binding as topGame's container, so a rebind the child asks for is scheduled
    // through this parent; it needs topGame assigned first.
    setContainedBinding(this.topGame);
    this.tvAgreeNum = tvAgreeNum;
    this.tvHint = tvHint;
    this.tvMessageNum = tvMessageNum;
  }

  public abstract void setShowContent(boolean showContent);

  public boolean getShowContent() {
    return mShowContent;
  }

  public abstract void setShowShare(boolean showShare);

  public boolean getShowShare() {
    return mShowShare;
  }

  public abstract void setShowTitle(boolean showTitle);

  public boolean getShowTitle() {
    return mShowTitle;
  }

  public abstract void setShowTop(boolean showTop);

  public boolean getShowTop() {
    return mShowTop;
  }

  public abstract void setTitleAlpha(float titleAlpha);

  public float getTitleAlpha() {
    return mTitleAlpha;
  }

  @NonNull
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null unless the app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view, for
    // example through setContentView.
    return ViewDataBinding.<ActTopicParentBinding>inflateInternal(inflater, R.layout.act_topic_parent, null, false, component);
  }
}
