/*
 * Declares the url variable of video_prepare_card_bg and inflates that layout through data
 * binding, which builds the concrete binding from the layout id. The abstract setter leaves the
 * dirty-flag work to the subclass. getUrl returns whatever was last set, which is null before any
 * set.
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
 * Binding for video_prepare_card_bg, the cover image of PreCardBgView, loaded from url.
 */
public abstract class VideoPrepareCardBgBinding extends ViewDataBinding {
  @Bindable
  protected String mUrl;

  protected VideoPrepareCardBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static VideoPrepareCardBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPrepareCardBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPrepareCardBgBinding>inflateInternal(inflater, R.layout.video_prepare_card_bg, root, attachToRoot, component);
  }
}
