/*
 * Wraps the item_my_game_download layout, whose root is a RelativeLayout, and holds eight child
 * views as final fields, including a DownloadButton and a RoundImageView. inflate creates the
 * views and hands the root to bind. bind looks up each id in turn and throws an exception naming
 * the first absent view, so a binding only exists when every field is non-null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.yuewan.sfgdt01.R;

public final class ItemMyGameDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DownloadButton btnDownload;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the views as given with no checks, so callers other than bind must supply non-null
   * views of the declared types.
   */
  public ItemMyGameDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull DownloadButton btnDownload, @NonNull RoundImageView ivImg, @NonNull ImageView ivNet,
      @NonNull LinearLayout llDownload, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvSize, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivImg = ivImg;
    this.ivNet = ivNet;
    this.llDownload = llDownload;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so the returned view is this layout's root. Joining
    // the parent happens next, and bind still receives the item root.
    View root = inflater.inflate(R.layout.item_my_game_download, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out with id holding that view's id. For example, if
    // btn_download and iv_img exist but iv_net does not, the exception names iv_net.
    missingId: {
      id = R.id.btn_download;
      DownloadButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_net;
      ImageView ivNet = rootView.findViewById(id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemMyGameDownloadBinding((RelativeLayout) rootView, btnDownload, ivImg, ivNet,
          llDownload, tvName, tvProgress, tvSize, tvStatus);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
