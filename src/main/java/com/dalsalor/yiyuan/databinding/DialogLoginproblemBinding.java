/*
 * View binding for the login-problem dialog layout. inflate inflates the layout without attaching
 * it, adds it to the parent if asked, then calls bind. bind looks up the two required TextViews
 * and wraps them with the root FrameLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

public final class DialogLoginproblemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView goGetAccountView;

  @NonNull
  public final TextView noPwdView;

  public DialogLoginproblemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView goGetAccountView, @NonNull TextView noPwdView) {
    this.rootView = rootView;
    this.goGetAccountView = goGetAccountView;
    this.noPwdView = noPwdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginproblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginproblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the root of the layout
    // as the returned view. attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loginproblem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginproblemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break, id names the first missing view. The
    // root must be a FrameLayout, or the cast throws ClassCastException.
    missingId: {
      id = R.id.go_get_account;
      TextView goGetAccountView = rootView.findViewById(id);
      if (goGetAccountView == null) {
        break missingId;
      }

      id = R.id.no_pwd;
      TextView noPwdView = rootView.findViewById(id);
      if (noPwdView == null) {
        break missingId;
      }

      return new DialogLoginproblemBinding((FrameLayout) rootView, goGetAccountView, noPwdView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
