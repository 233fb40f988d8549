/*
 * View binding for the mute-time dialog layout. bind requires seven views and throws
 * NullPointerException naming the first one not found. The constructor stores only the no and ok
 * buttons and the RecyclerView, which it exposes as muteList. The line, commit row, title and
 * spacer views must exist but are not kept.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

public final class DialogNimMuteTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RecyclerView muteList;

  /**
   * rv is stored as muteList. lineView, llCommit, tvTitle and viewSpace are accepted and dropped.
   */
  public DialogNimMuteTimeBinding(@NonNull FrameLayout rootView, @NonNull View lineView,
      @NonNull LinearLayout llCommit, @NonNull TextView noButton, @NonNull TextView okButton,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.okButton = okButton;
    this.muteList = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNimMuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNimMuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand. A null parent with attachToParent set to
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_nim_mute_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNimMuteTimeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: line, ll_commit, no, ok, rv, tv_title, view_space. The
    // first miss stops the checks, so if both no and rv are missing, the message names no.
    missingId: {
      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_commit;
      LinearLayout llCommit = rootView.findViewById(id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.no;
      TextView noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DialogNimMuteTimeBinding((FrameLayout) rootView, lineView, llCommit, noButton,
          okButton, rv, tvTitle, viewSpace);
    }
    // Builds the message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
