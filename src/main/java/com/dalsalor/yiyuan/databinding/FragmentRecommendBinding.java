/*
 * Gives typed access to the recommend layout, including two included float-ball layouts that come
 * wrapped in their own bindings. bind finds the top block, the refresh layout and the list, then
 * each include root in that order. Each include is turned into its binding right after its root is
 * found, before the next lookup. The first id not found ends the search and is named in a
 * NullPointerException; an error raised inside an include's own bind comes out of that call
 * instead.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for fragment_recommend. A recommend tab of the home screen: the pull-to-refresh card
 * list inside a top block that is padded below the home toolbar, and the two styles of float ball.
 */
public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding for the included new-style float ball, built by bind from the include's root view; its
   * views are reached through this object.
   */
  @NonNull
  public final LayoutNewFishFloatBinding newFish;

  @NonNull
  public final LayoutOldFishFloatBinding oldFish;

  private FragmentRecommendBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout topLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LayoutNewFishFloatBinding newFish, @NonNull LayoutOldFishFloatBinding oldFish) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.newFish = newFish;
    this.oldFish = oldFish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. With attachToParent true it must be
    // non-null, because the root is added by hand.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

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

      id = R.id.new_fish;
      // Found as a plain View; only its presence is checked here before the include's own bind
      // receives it.
      View newFish = rootView.findViewById(id);
      if (newFish == null) {
        break missingId;
      }
      LayoutNewFishFloatBinding binding_newFish = LayoutNewFishFloatBinding.bind(newFish);

      id = R.id.old_fish;
      View oldFish = rootView.findViewById(id);
      if (oldFish == null) {
        break missingId;
      }
      LayoutOldFishFloatBinding binding_oldFish = LayoutOldFishFloatBinding.bind(oldFish);

      // Only the root is cast, to FrameLayout; the children keep the types their lookups gave.
      return new FragmentRecommendBinding((FrameLayout) rootView, topLayout, refreshLayout,
          recyclerView, binding_newFish, binding_oldFish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
