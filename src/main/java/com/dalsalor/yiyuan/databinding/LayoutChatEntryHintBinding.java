/*
 * Wraps a layout whose root is itself a TextView, so the binding holds only that root and getRoot
 * returns it typed as TextView. inflate creates the view and hands it to bind.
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
 * View binding for layout_chat_entry_hint. The bubble over a game's chat entry once the game is
 * downloaded, inviting the player into the game's group.
 */
public final class LayoutChatEntryHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutChatEntryHintBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatEntryHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatEntryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned root as the inflated TextView
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_chat_entry_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatEntryHintBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView throws ClassCastException here.
    return new LayoutChatEntryHintBinding((TextView) rootView);
  }
}
