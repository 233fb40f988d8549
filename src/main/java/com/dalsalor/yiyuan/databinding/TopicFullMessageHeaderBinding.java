/*
 * Declares the binding contract for the topic_full_message_header layout: a root ConstraintLayout,
 * an icon and two texts, driven by two nullable Boolean variables, titleVisible and fullMessage.
 * TopicFullMessageHeaderBindingImpl implements both setters and decides each view's visibility
 * from them. The inflate overloads create the binding through ViewDataBinding.inflateInternal,
 * with the default component unless one is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

public abstract class TopicFullMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Both Boolean fields may be null; the implementation reads null as false through safeUnbox when
   * the bindings run.
   */
  @Bindable
  public Boolean mTitleVisible;

  @Bindable
  public Boolean mFullMessage;

  public TopicFullMessageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView iconView, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is the layout's root view itself, so hiding it hides the whole header.
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setTitleVisible(@Nullable Boolean titleVisible);

  public abstract void setFullMessage(@Nullable Boolean fullMessage);

  @NonNull
  public static TopicFullMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicFullMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicFullMessageHeaderBinding>inflateInternal(inflater, R.layout.topic_full_message_header, root, attachToRoot, component);
  }
}
