/*
 * Binds the dialog_update layout and gives callers its root LinearLayout plus nine child views:
 * text views, linear layouts and a ProgressBar. Each inflate creates the views and passes the root
 * to bind, which finds each child by id in a fixed order. The first one missing stops the lookup
 * and raises a NullPointerException naming it. A binding therefore exists only when every field is
 * non-null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for dialog_update. The new-version dialog: version and notes, an update button that
 * turns into a download progress bar, an install button once the file is in, and a close link for
 * optional updates.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final LinearLayout llInstall;

  @NonNull
  public final LinearLayout llClose;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion,
      @NonNull TextView tvDesc, @NonNull LinearLayout llButtons, @NonNull TextView btnUpdate,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress, @NonNull LinearLayout llInstall,
      @NonNull LinearLayout llClose) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.tvDesc = tvDesc;
    this.llButtons = llButtons;
    this.btnUpdate = btnUpdate;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.llInstall = llInstall;
    this.llClose = llClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching with addView afterwards keeps one path for both
    // cases. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // Lookups run in field order. If both tv_version and tv_desc were missing, only tv_version
      // would be named, because the block is left at the first null.
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.ll_install;
      LinearLayout llInstall = rootView.findViewById(id);
      if (llInstall == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast also requires dialog_update's root to
      // be a LinearLayout, or ClassCastException is thrown.
      return new DialogUpdateBinding((LinearLayout) rootView, tvVersion, tvDesc, llButtons,
          btnUpdate, llProgress, progressBar, tvProgress, llInstall, llClose);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
