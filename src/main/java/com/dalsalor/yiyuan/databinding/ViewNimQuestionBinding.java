/*
 * Declares the count variable and the close button of view_nim_question, and inflates that layout
 * through data binding, which picks the concrete class from the layout id. The subclass
 * constructor hands in closeView from the views it mapped. That subclass pushes the count text
 * into the layout when bindings run.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for view_nim_question, the bar QuestionHelper lays under the chat title while questions
 * wait for an answer: their count and a close button.
 */
public abstract class ViewNimQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  /**
   * Holds the last value given to setCount; getCount returns it, and it is null until set.
   */
  @Bindable
  protected String mCount;

  protected ViewNimQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static ViewNimQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNimQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNimQuestionBinding>inflateInternal(inflater, R.layout.view_nim_question, root, attachToRoot, component);
  }
}
