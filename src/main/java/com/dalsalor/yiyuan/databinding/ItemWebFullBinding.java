/*
 * Wraps the item_web_full layout, whose root LinearLayout also serves as the webContainer field,
 * so both fields refer to the same view. inflate always inflates without attaching and adds the
 * root to the parent itself when asked. bind only checks the view for null and casts it.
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
 * View binding for item_web_full. A topic's rich text: the holder adds a web view holding the HTML
 * to this container.
 */
public final class ItemWebFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webContainer;

  private ItemWebFullBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. attachToParent then adds the view, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_web_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebFullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup happens here: the root itself must be a LinearLayout, or the cast throws
    // ClassCastException.
    return new ItemWebFullBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
