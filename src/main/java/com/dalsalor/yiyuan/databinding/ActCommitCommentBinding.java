/*
 * Holds the seven views of the review screen, found once by id so callers use fields instead of
 * repeated lookups. inflate builds the layout unattached and hands the root to bind, which
 * resolves the ids in a fixed order. The first id it cannot find ends the lookup with a
 * NullPointerException naming that id, so an instance exists only when all seven views are
 * present.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.SourceView;
import com.yuewan.sfgdt01.R;

/**
 * View binding for act_commit_comment. Writing a game review: a title bar with back and publish,
 * the star score (tap to rate), the text of at least 15 characters, up to six pictures, and the
 * link to the review rules.
 */
public final class ActCommitCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final SourceView scoreView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvRule;

  private ActCommitCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvCommit, @NonNull SourceView scoreView,
      @NonNull EditText etComment, @NonNull RecyclerView rvImage, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvCommit = tvCommit;
    this.scoreView = scoreView;
    this.etComment = etComment;
    this.rvImage = rvImage;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout parameters from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. A parent passed without attaching
    // still lets the inflater build layout parameters from it. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_commit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommitCommentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the code below can report exactly the view
    // that was missing.
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.score_view;
      SourceView scoreView = rootView.findViewById(id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ActCommitCommentBinding((LinearLayout) rootView, ivBack, tvTitle, tvCommit,
          scoreView, etComment, rvImage, tvRule);
    }
    // getResourceName gives the full resource name of the id for the message, in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
