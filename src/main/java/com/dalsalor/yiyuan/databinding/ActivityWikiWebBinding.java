/*
 * Holds the activity_wiki_web view tree and its six named child views for direct access. Both
 * inflate overloads inflate the layout and pass the root to bind. Bind checks the views one by one
 * in layout order and only then calls the private constructor, so no instance exists with a
 * missing view. Callers reach the root LinearLayout through getRoot.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;
import wendu.dsbridge.DWebView;

/**
 * View binding for activity_wiki_web. The wiki browser: a title bar (back, page title, share) shown
 * for detail pages, the JS-bridge web view, and a loading cover that fades out once the page is in.
 */
public final class ActivityWikiWebBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final DWebView webView;

  @NonNull
  public final FrameLayout loadingView;

  private ActivityWikiWebBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar,
      @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull ImageView shareButton,
      @NonNull DWebView webView, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.shareButton = shareButton;
    this.webView = webView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens once, in the step below; a given
    // parent still supplies the layout params. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_wiki_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikiWebBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the last assigned
    // id, the one whose lookup returned null.
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.web_view;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityWikiWebBinding((LinearLayout) rootView, titleBar, backButton, titleText,
          shareButton, webView, loadingView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing share button
    // yields a name ending in id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
