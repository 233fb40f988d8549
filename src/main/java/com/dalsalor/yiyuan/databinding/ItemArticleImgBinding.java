/*
 * Declares the image cell's ImageView and its three bound values, url, showCount and countText,
 * which the generated subclass applies to the views. It also inflates item_article_img through
 * inflateInternal.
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
 * One cell of an article's image grid. The third cell can carry a "+N" count of the images
 * that are not shown.
 */
public abstract class ItemArticleImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected String mUrl;

  /**
   * Defaults to false, so the count label stays hidden until setShowCount(true) is called.
   */
  @Bindable
  protected boolean mShowCount;

  /**
   * Text for the count label, for example "+3". It is written even while the label is hidden.
   */
  @Bindable
  protected String mCountText;

  protected ItemArticleImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Each setter in the subclass sets its own dirty bit, so changing one value rebinds only its
   * view.
   */
  public abstract void setShowCount(boolean showCount);

  public boolean getShowCount() {
    return mShowCount;
  }

  public abstract void setCountText(@Nullable String countText);

  @Nullable
  public String getCountText() {
    return mCountText;
  }

  @NonNull
  public static ItemArticleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleImgBinding>inflateInternal(inflater, R.layout.item_article_img, root, attachToRoot, component);
  }
}
