/*
 * Binds the views of fragment_my_follow_games by id, without data binding. inflate inflates
 * against the parent without attaching, adds the root to the parent only when asked, then passes
 * the root to bind. bind looks up the refresh layout, the list and the included empty layout in
 * that order. It wraps the include in its own LayoutFollowGamesEmptyBinding and casts the root to
 * FrameLayout. The first view it cannot find ends in a NullPointerException that names its
 * resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for fragment_my_follow_games. The followed-games tab of my games: the pull-to-
 * refresh list and its empty notice.
 */
public final class FragmentMyFollowGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final LayoutFollowGamesEmptyBinding layoutEmpty;

  private FragmentMyFollowGamesBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvGames,
      @NonNull LayoutFollowGamesEmptyBinding layoutEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvGames = rvGames;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout params are not taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent's layout params apply to the root, while
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_my_follow_games, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowGamesBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_games;
      RecyclerView rvGames = rootView.findViewById(id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Found as a plain View and passed to the include's own binding, which builds the typed
      // wrapper.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutFollowGamesEmptyBinding binding_layoutEmpty = LayoutFollowGamesEmptyBinding.bind(layoutEmpty);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentMyFollowGamesBinding((FrameLayout) rootView, refreshLayout, rvGames,
          binding_layoutEmpty);
    }
    // id still holds the id that failed, and getResourceName turns it into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
