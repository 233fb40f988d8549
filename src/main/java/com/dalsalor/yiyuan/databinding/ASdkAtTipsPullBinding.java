package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.nimHintBean.NimTipsBean;
import com.yuewan.sfgdt01.R;

/**
 * Binding for a_sdk_at_tips_pull, the banner FloatNimTipsFloatManager drops from the top of the
 * screen when someone mentions the user in a group chat: the group icon, the group name and the
 * message.
 */
public abstract class ASdkAtTipsPullBinding extends ViewDataBinding {
  @Bindable
  protected NimTipsBean mBean;

  protected ASdkAtTipsPullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable NimTipsBean bean);

  @Nullable
  public NimTipsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ASdkAtTipsPullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASdkAtTipsPullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ASdkAtTipsPullBinding>inflateInternal(inflater, R.layout.a_sdk_at_tips_pull, null, false, component);
  }
}
