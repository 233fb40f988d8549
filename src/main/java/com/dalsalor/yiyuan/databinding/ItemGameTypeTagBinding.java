/*
 * Wraps a layout whose root is itself the only TextView, so rootView and tvTag hold the same view
 * object. inflate builds it from R.layout.item_game_type_tag and bind wraps a view that is already
 * inflated.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for item_game_type_tag. One type tag of a game, in a horizontal row.
 */
public final class ItemGameTypeTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  /**
   * When built through bind, both arguments are the same view.
   */
  private ItemGameTypeTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends layout params; the view is added
    // afterwards when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_type_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTypeTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Passing the root for both arguments is what makes the tag view and the root one object; a
    // root that is not a TextView throws ClassCastException.
    return new ItemGameTypeTagBinding((TextView) rootView, (TextView) rootView);
  }
}
