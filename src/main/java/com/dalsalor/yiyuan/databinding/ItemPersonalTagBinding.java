/*
 * Declares the binding for one tag picture: it holds a picture URL string and builds the item from
 * its layout resource. A subclass supplies setPicture, which stores the string and asks for a
 * rebind. getPicture returns the stored value.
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
 * One tag picture on the profile page.
 */
public abstract class ItemPersonalTagBinding extends ViewDataBinding {
  @Bindable
  protected String mPicture;

  protected ItemPersonalTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPicture(@Nullable String picture);

  @Nullable
  public String getPicture() {
    return mPicture;
  }

  @NonNull
  public static ItemPersonalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tag layout and returns its binding. A null root inflates without a parent.
    return ViewDataBinding.<ItemPersonalTagBinding>inflateInternal(inflater, R.layout.item_personal_tag, root, attachToRoot, component);
  }
}
