/*
 * Holds the title bar, refresh layout and list of the group-games screen, all assigned once by the
 * subclass constructor. It declares no bindable variables, so callers only use the view fields.
 * The static inflate methods create an unattached instance through inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;

/**
 * Binding for act_group_games: the title bar, and the pull-to-refresh list of a game's chat groups.
 */
public abstract class ActGroupGamesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The subclass passes the views in this order after mapping them from the layout.
   */
  protected ActGroupGamesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActGroupGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set in DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach set to false mean the caller must add the root to a hierarchy
    // itself.
    return ViewDataBinding.<ActGroupGamesBinding>inflateInternal(inflater, R.layout.act_group_games, null, false, component);
  }
}
