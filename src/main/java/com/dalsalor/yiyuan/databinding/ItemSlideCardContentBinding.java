/*
 * Declares the data-binding contract for one slide-card page: two bindable strings, an image
 * address and a subtitle, plus the clickLayout frame that the concrete binding passes in.
 * Subclasses store values through the abstract setters, and the getters return what was stored.
 * Both inflate methods build item_slide_card_content with no parent and leave it unattached, so
 * the caller adds the root itself.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * One page of the slide card: the picture and its subtitle.
 */
public abstract class ItemSlideCardContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clickLayout;

  /**
   * The concrete binding passes this to ImageBindings.bindImageUrl on the next pass; null is
   * allowed.
   */
  @Bindable
  protected String mImg;

  @Bindable
  protected String mSubTitle;

  protected ItemSlideCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
  }

  public abstract void setImg(@Nullable String img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSlideCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideCardContentBinding>inflateInternal(inflater, R.layout.item_slide_card_content, null, false, component);
  }
}
