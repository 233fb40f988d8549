/*
 * Binds the dialog_wiki_share layout into one object that holds its root LinearLayout and seven
 * children: four text views, two image views and an EditText. Both inflate overloads end in bind,
 * which looks up each child by id. The binding is constructed only after all seven are found, so
 * callers can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for dialog_wiki_share. Sharing a wiki link to a group chat: the question naming the
 * group, a link card (image with a video mark, title), an optional message, and cancel / send.
 */
public final class DialogWikiShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ImageView gameShareImg;

  @NonNull
  public final ImageView aSdkWikiVideo;

  @NonNull
  public final TextView shareGameDetail;

  @NonNull
  public final EditText aSdkShareEtContent;

  @NonNull
  public final TextView gameShareCancel;

  @NonNull
  public final TextView gameShareSent;

  private DialogWikiShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareTitle,
      @NonNull ImageView gameShareImg, @NonNull ImageView aSdkWikiVideo,
      @NonNull TextView shareGameDetail, @NonNull EditText aSdkShareEtContent,
      @NonNull TextView gameShareCancel, @NonNull TextView gameShareSent) {
    this.rootView = rootView;
    this.shareTitle = shareTitle;
    this.gameShareImg = gameShareImg;
    this.aSdkWikiVideo = aSdkWikiVideo;
    this.shareGameDetail = shareGameDetail;
    this.aSdkShareEtContent = aSdkShareEtContent;
    this.gameShareCancel = gameShareCancel;
    this.gameShareSent = gameShareSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWikiShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWikiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. It is attached just below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wiki_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWikiShareBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // Lookup order follows the field order. The first null leaves the block with id still set to
      // that view, so only one missing view is reported per call even if several are absent.
      id = R.id.share_title;
      TextView shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.game_share_img;
      ImageView gameShareImg = rootView.findViewById(id);
      if (gameShareImg == null) {
        break missingId;
      }

      id = R.id.a_sdk_wiki_video;
      ImageView aSdkWikiVideo = rootView.findViewById(id);
      if (aSdkWikiVideo == null) {
        break missingId;
      }

      id = R.id.share_game_detail;
      TextView shareGameDetail = rootView.findViewById(id);
      if (shareGameDetail == null) {
        break missingId;
      }

      id = R.id.a_sdk_share_et_content;
      // findViewById is generic, so the result is assigned straight to EditText. A view with this
      // id but of another type would throw ClassCastException instead of being reported as
      // missing.
      EditText aSdkShareEtContent = rootView.findViewById(id);
      if (aSdkShareEtContent == null) {
        break missingId;
      }

      id = R.id.game_share_cancel;
      TextView gameShareCancel = rootView.findViewById(id);
      if (gameShareCancel == null) {
        break missingId;
      }

      id = R.id.game_share_sent;
      TextView gameShareSent = rootView.findViewById(id);
      if (gameShareSent == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root must be a LinearLayout for
      // this cast to succeed.
      return new DialogWikiShareBinding((LinearLayout) rootView, shareTitle, gameShareImg,
          aSdkWikiVideo, shareGameDetail, aSdkShareEtContent, gameShareCancel, gameShareSent);
    }
    // Runs only after a break, so id holds the first missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
