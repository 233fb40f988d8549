/*
 * Abstract data binding for one emoji cell. Its one variable, emojiPath, is an asset path that
 * getEmojiPath reads back, and setting it is left to the subclass. Callers create it through the
 * static inflate methods and then set emojiPath.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for nim_item_emoji, one emoji of the emoji pages: the image at emojiPath in the app's
 * assets.
 */
public abstract class NimItemEmojiBinding extends ViewDataBinding {
  @Bindable
  protected String mEmojiPath;

  protected NimItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes a nullable path.
   */
  public abstract void setEmojiPath(@Nullable String emojiPath);

  @Nullable
  public String getEmojiPath() {
    return mEmojiPath;
  }

  @NonNull
  public static NimItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then falls through to the full form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates nim_item_emoji under root, attached only if attachToRoot is set,
    // and returns the binding created for that view.
    return ViewDataBinding.<NimItemEmojiBinding>inflateInternal(inflater, R.layout.nim_item_emoji, root, attachToRoot, component);
  }
}
