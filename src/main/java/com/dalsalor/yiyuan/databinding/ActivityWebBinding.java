/*
 * Wraps the inflated activity_web view tree and exposes its five named child views as fields.
 * Either inflate overload inflates the layout and hands the root to bind. Bind looks each view up
 * by id in a fixed order and only then calls the private constructor, so a constructed binding
 * always holds non-null views. The root itself is kept private and is reached only through
 * getRoot.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;
import wendu.dsbridge.DWebView;

/**
 * View binding for activity_web. The in-app browser: a title bar over a JS-bridge web view with a
 * thin load progress bar, a close button shown once a page has loaded, and a full-screen container
 * for web video.
 */
public final class ActivityWebBinding implements ViewBinding {
  /**
   * Typed as the concrete FrameLayout because bind casts the root to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final DWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout videoContainer;

  private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull TitleLayout titleLayout,
      @NonNull TextView closeButton, @NonNull DWebView webView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.closeButton = closeButton;
    this.webView = webView;
    this.progressBar = progressBar;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; the addView below does the attaching,
    // and the parent is still used to build the root's layout params. When attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.title_layout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.web_view;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type makes bind
      // throw ClassCastException.
      return new ActivityWebBinding((FrameLayout) rootView, titleLayout, closeButton, webView,
          progressBar, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
