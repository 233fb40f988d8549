/*
 * View binding for a list footer with a frame and two alternative tip rows. bind checks
 * footer_layout, loading_tip_layout and load_end_layout in that order and throws, naming the first
 * missing id. It then keeps the three views next to the root FrameLayout. Callers switch between
 * the loading and end tips through these fields.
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

import com.yuewan.sfgdt01.R;

/**
 * View binding for message_load_more. The footer of a message list: a loading tip while more
 * messages load, or a tip that all are loaded.
 */
public final class MessageLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final LinearLayout loadingTipLayout;

  @NonNull
  public final LinearLayout loadEndLayout;

  private MessageLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout footerLayout,
      @NonNull LinearLayout loadingTipLayout, @NonNull LinearLayout loadEndLayout) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.loadingTipLayout = loadingTipLayout;
    this.loadEndLayout = loadEndLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the footer's own FrameLayout. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.message_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // findViewById also matches the root itself, so footerLayout may be the root if the root
      // carries footer_layout.
      id = R.id.footer_layout;
      FrameLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading_tip_layout;
      LinearLayout loadingTipLayout = rootView.findViewById(id);
      if (loadingTipLayout == null) {
        break missingId;
      }

      id = R.id.load_end_layout;
      LinearLayout loadEndLayout = rootView.findViewById(id);
      if (loadEndLayout == null) {
        break missingId;
      }

      // When all three lookups succeed, the block returns here, so the code after it runs only on
      // a missing view.
      return new MessageLoadMoreBinding((FrameLayout) rootView, footerLayout, loadingTipLayout,
          loadEndLayout);
    }
    // id still holds the value set just before the failing lookup. For example, if only
    // load_end_layout is absent, the message names load_end_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
