/*
 * Declares the binding for a question item. It keeps an image view and three text views out of the
 * six views it is given. It holds a text string and an image URL as observable values, with their
 * setters left to the implementation. Inflation goes through inflateInternal with this item's
 * layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.yuewan.sfgdt01.R;

public abstract class ItemNimQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView timeView;

  @Bindable
  public String mText;

  @Bindable
  public String mImageUrl;

  /**
   * contentLayout and hintView are accepted but not stored, so code using this type reaches only
   * the four fields above.
   */
  public ItemNimQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, RoundImageView imageView, TextView contentView, TextView hintView,
      TextView textView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentView = contentView;
    this.textView = textView;
    this.timeView = timeView;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setImageUrl(@Nullable String imageUrl);

  @NonNull
  public static ItemNimQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNimQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNimQuestionBinding>inflateInternal(inflater, R.layout.item_nim_question, root, attachToRoot, component);
  }
}
