/*
 * Holds the title bar and a FrameLayout container from a LinearLayout-rooted screen, both found by
 * id in bind. inflate creates the layout unattached, adds it to the parent only on request, then
 * calls bind. bind returns the binding or throws, naming the first id it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;

/**
 * View binding for activity_bind_game_account. Linking game accounts after sign-in: a title bar
 * over the container that holds the account choice and then the finish page.
 */
public final class ActivityBindGameAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * A plain FrameLayout; the binding places nothing in it, so its content comes from screen code
   * at run time.
   */
  @NonNull
  public final FrameLayout mainFragment;

  private ActivityBindGameAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayout titleLayout, @NonNull FrameLayout mainFragment) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.mainFragment = mainFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params from it. If
    // attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_game_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindGameAccountBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // The title bar is looked up first, so when both ids are absent the exception names
      // title_layout.
      id = R.id.title_layout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityBindGameAccountBinding((LinearLayout) rootView, titleLayout, mainFragment);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
