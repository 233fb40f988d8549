/*
 * Defines the typed handle for the recommend-tag item layout. It holds the bound
 * GameRecommendTagBean in mRecommendTag and offers static inflate entry points that build the
 * concrete binding for R.layout.item_game_recommend_tag. Callers inflate first and then call
 * setRecommendTag, whose body lives in the subclass, which also schedules the view refresh.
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

import com.dalsalor.yiyuan.bean.details.GameRecommendTagBean;
import com.yuewan.sfgdt01.R;

public abstract class ItemGameRecommendTagBinding extends ViewDataBinding {
  @Bindable
  public GameRecommendTagBean mRecommendTag;

  public ItemGameRecommendTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecommendTag(@Nullable GameRecommendTagBean recommendTag);

  @Nullable
  public GameRecommendTagBean getRecommendTag() {
    // Returns whatever setRecommendTag last stored, or null if it was never set; reading it does
    // not trigger a rebind.
    return mRecommendTag;
  }

  @NonNull
  public static ItemGameRecommendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers without one get the same adapters as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameRecommendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGameRecommendTagBinding>inflateInternal(inflater, R.layout.item_game_recommend_tag, root, attachToRoot, bindingComponent);
  }
}
