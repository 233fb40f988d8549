/*
 * Binds the views of fragment_my_play_game by id, without data binding. Both inflate forms inflate
 * the layout without attaching. The root is added to the parent only if attachToParent is set,
 * then handed to bind. bind finds the refresh layout, the recycler view and the empty include in
 * that order, binds the include with LayoutGameListEmptyBinding and casts the root to FrameLayout.
 * If a lookup fails, it throws a NullPointerException naming the resource of that id.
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
 * View binding for fragment_my_play_game. The played-games tab of my games: the pull-to-refresh
 * list and its empty notice.
 */
public final class FragmentMyPlayGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutGameListEmptyBinding emptyInclude;

  private FragmentMyPlayGameBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LayoutGameListEmptyBinding emptyInclude) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyInclude = emptyInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching waits for
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_my_play_game, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlayGameBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_include;
      // Kept as a View and handed to LayoutGameListEmptyBinding.bind, which builds the binding for
      // the included layout.
      View emptyInclude = rootView.findViewById(id);
      if (emptyInclude == null) {
        break missingId;
      }
      LayoutGameListEmptyBinding binding_emptyInclude = LayoutGameListEmptyBinding.bind(emptyInclude);

      // ClassCastException is thrown here if the inflated root is not a FrameLayout.
      return new FragmentMyPlayGameBinding((FrameLayout) rootView, refreshLayout, recyclerView,
          binding_emptyInclude);
    }
    // Reached only through a break, with id set to the lookup that returned null. Its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
