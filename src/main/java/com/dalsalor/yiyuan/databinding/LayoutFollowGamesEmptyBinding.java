/*
 * View binding whose root is also its only named view, one LinearLayout. inflate builds the layout
 * and passes it to bind, which wraps it without any id lookup.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for layout_follow_games_empty. The empty notice of the followed-games list.
 */
public final class LayoutFollowGamesEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private LayoutFollowGamesEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowGamesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowGamesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated layout rather
    // than the parent, which is what bind needs. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_follow_games_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowGamesEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // rootView fills both fields, so llEmpty and getRoot() return the same object. A root that is
    // not a LinearLayout fails here with a ClassCastException.
    return new LayoutFollowGamesEmptyBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
