/*
 * Gives typed access to the views of the ranking layout. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when all four are present. The first child not found ends the search and is named in a
 * NullPointerException. A caller that inflated the layout some other way can call bind on its root
 * directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.custom.InterceptLayout;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.yuewan.sfgdt01.R;

/**
 * View binding for fragment_rank. The ranking tab of the home screen: the ranking tabs over their
 * pages, with a spinner until the tabs arrive. The intercept layout keeps sideways swipes inside
 * the ranking pages from turning the home pages.
 */
public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView: bind passes the root for both fields.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final InterceptLayout interceptLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull TabLayout tabLayout, @NonNull InterceptLayout interceptLayout,
      @NonNull ViewPager viewPager, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tabLayout = tabLayout;
    this.interceptLayout = interceptLayout;
    this.viewPager = viewPager;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.intercept_layout;
      InterceptLayout interceptLayout = rootView.findViewById(id);
      if (interceptLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // One cast of the root fills both fields, so the root must itself be a LinearLayout or this
      // throws ClassCastException.
      return new FragmentRankBinding((LinearLayout) rootView, (LinearLayout) rootView, tabLayout,
          interceptLayout, viewPager, loadingView);
    }
    // Turns the int id into its full resource name, such as one ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
