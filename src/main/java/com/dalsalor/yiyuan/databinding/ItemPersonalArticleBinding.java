/*
 * Declares the views of a published-article row that code must reach directly, plus two bindable
 * inputs. mArticle is set through the abstract setArticle, so the concrete binding can mark itself
 * dirty. mExtraText is set through a plain setter. Title, text and community name are not fields
 * here; the concrete binding writes them from mArticle.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult;
import com.yuewan.sfgdt01.R;

/**
 * One article in a user's published list: title, text, the pictures (set by the adapter) and
 * the community it was posted in.
 */
public abstract class ItemPersonalArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final LinearLayout topicLayout;

  /**
   * The concrete binding's executeBindings reads this; null leaves the bound texts empty.
   */
  @Bindable
  protected PersonalPublishArticleResult mArticle;

  /** The address of the one picture, when the article has one. */
  @Bindable
  protected String mExtraText;

  protected ItemPersonalArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView picList,
      ImageView singleImage,
      LinearLayout topicLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picList = picList;
    this.singleImage = singleImage;
    this.topicLayout = topicLayout;
  }

  public abstract void setArticle(@Nullable PersonalPublishArticleResult article);

  /**
   * Only stores the value; unlike setArticle, it marks nothing dirty and asks for no rebind.
   */
  public void setExtraText(@Nullable String extraText) {
    mExtraText = extraText;
  }

  @Nullable
  public PersonalPublishArticleResult getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemPersonalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_personal_article and returns its binding cast to this type; attachToRoot
    // decides whether root receives the view.
    return ViewDataBinding.<ItemPersonalArticleBinding>inflateInternal(inflater, R.layout.item_personal_article, root, attachToRoot, component);
  }
}
