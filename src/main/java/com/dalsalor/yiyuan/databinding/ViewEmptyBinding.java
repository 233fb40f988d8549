/*
 * Finds message_text under the inflated view_empty root and wraps both in a binding. The root
 * itself is the content layout, so getRoot and contentLayout are the same view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for view_empty: a LinearLayout content_layout holding the TextView message_text.
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  private ViewEmptyBinding(@NonNull LinearLayout contentLayout, @NonNull TextView messageText) {
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return contentLayout;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the root stays the layout's own LinearLayout; it is
    // added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    TextView messageText = rootView.findViewById(R.id.message_text);
    // A missing message_text fails at once with its resource name instead of leaving a null field.
    if (messageText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.message_text)));
    }
    return new ViewEmptyBinding((LinearLayout) rootView, messageText);
  }
}
