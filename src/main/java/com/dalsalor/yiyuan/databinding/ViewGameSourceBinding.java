/*
 * Wraps the root of view_game_source, a LinearLayout that is also exposed as starLayout, so the
 * stars are the root's children. inflate without a parent gives a detached view; bind only checks
 * the root for null and casts it.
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
 * View binding for view_game_source. The five stars of a game score. The view fills, halves and
 * hides them by position.
 */
public final class ViewGameSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout starLayout;

  private ViewGameSourceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameSourceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view fills both fields, so the cast throws ClassCastException if the root is not a
    // LinearLayout.
    return new ViewGameSourceBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
