/*
 * Declares the topic page's comment button, loading cover and list, plus the topic variable. It
 * also holds the inflate entry points through which the library builds the concrete binding.
 * setData is abstract; getData returns mData, the field marked Bindable for the layout's
 * expressions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX;
import com.yuewan.sfgdt01.R;

/**
 * Binding for fragment_topic_full, a topic page of TopicFullFragment: the topic's list, the comment
 * button and the loading cover. data is the loaded topic.
 */
public abstract class FragmentTopicFullBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentEntry;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView rvGameList;

  /**
   * Null until a value is stored, so getData can return null.
   */
  @Bindable
  protected DataBeanX mData;

  protected FragmentTopicFullBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentEntry, FrameLayout loadingLayout, RecyclerView rvGameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEntry = commentEntry;
    this.loadingLayout = loadingLayout;
    this.rvGameList = rvGameList;
  }

  public abstract void setData(@Nullable DataBeanX data);

  @Nullable
  public DataBeanX getData() {
    return mData;
  }

  @NonNull
  public static FragmentTopicFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the four-argument overload is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must map to a FragmentTopicFullBinding
    // subclass.
    return ViewDataBinding.<FragmentTopicFullBinding>inflateInternal(inflater, R.layout.fragment_topic_full, root, attachToRoot, component);
  }
}
