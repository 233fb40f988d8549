/*
 * Declares the views of a published-review row that code reaches directly, plus the bindable
 * review. The review is set through the abstract setComment, so the concrete binding can mark
 * itself dirty and schedule a rebind. The concrete binding writes the game icon, game name and
 * review text from mComment rather than exposing them here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult;
import com.yuewan.sfgdt01.R;

/**
 * One game review in a user's published list: game icon and name, the review text and its
 * pictures (set by the adapter).
 */
public abstract class ItemPersonalCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * When null, the concrete binding passes null to the icon adapter and to both texts.
   */
  @Bindable
  protected PersonalPublishCommentResult mComment;

  protected ItemPersonalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView picList,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picList = picList;
    this.rootLayout = rootLayout;
  }

  public abstract void setComment(@Nullable PersonalPublishCommentResult comment);

  @Nullable
  public PersonalPublishCommentResult getComment() {
    return mComment;
  }

  @NonNull
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_personal_comment and returns its binding as this type.
    return ViewDataBinding.<ItemPersonalCommentBinding>inflateInternal(inflater, R.layout.item_personal_comment, root, attachToRoot, component);
  }
}
