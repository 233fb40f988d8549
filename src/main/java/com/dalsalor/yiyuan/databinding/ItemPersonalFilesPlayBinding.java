/*
 * Declares the binding for one played-game row: it holds a PlayGamesObj and builds the row from
 * its layout resource through two inflate helpers. A subclass supplies setPlayGame, which stores
 * the object and asks for a rebind. getPlayGame only reads back what was stored.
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

import com.dalsalor.yiyuan.bean.personal.PlayGamesObj;
import com.yuewan.sfgdt01.R;

/**
 * One game the user plays, on the profile page: game icon and name.
 */
public abstract class ItemPersonalFilesPlayBinding extends ViewDataBinding {
  @Bindable
  protected PlayGamesObj mPlayGame;

  protected ItemPersonalFilesPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlayGame(@Nullable PlayGamesObj playGame);

  @Nullable
  public PlayGamesObj getPlayGame() {
    return mPlayGame;
  }

  @NonNull
  public static ItemPersonalFilesPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers without a component of their
    // own can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalFilesPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding attached to it. root may be
    // null; attachToRoot keeps its usual LayoutInflater meaning.
    return ViewDataBinding.<ItemPersonalFilesPlayBinding>inflateInternal(inflater, R.layout.item_personal_files_play, root, attachToRoot, component);
  }
}
