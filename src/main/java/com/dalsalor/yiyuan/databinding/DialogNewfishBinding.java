/*
 * View binding for a dialog layout with a single DWebView from the dsbridge library inside a
 * FrameLayout root. inflate inflates the layout and optionally attaches it, then bind looks up the
 * web view and throws if it is missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

import wendu.dsbridge.DWebView;

public final class DialogNewfishBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DWebView webView;

  public DialogNewfishBinding(@NonNull FrameLayout rootView, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewfishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewfishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by hand after inflation. A null parent with attachToParent set to true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_newfish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewfishBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is R.id.web, which is what id holds when the error message is built.
    missingId: {
      id = R.id.web;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DialogNewfishBinding((FrameLayout) rootView, webView);
    }
    // The message names the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
