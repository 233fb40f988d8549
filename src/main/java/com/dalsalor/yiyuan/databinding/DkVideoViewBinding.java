package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.dkplayer.component.PreCardBgView;
import com.yuewan.sfgdt01.R;

/**
 * View binding for dk_video_view, the content of DkPlayerView: the container the player goes into,
 * and the cover (with its thumb image) shown until the video plays.
 */
public final class DkVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PreCardBgView coverView;

  private DkVideoViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout playerContainer,
      @NonNull PreCardBgView coverView) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dk_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.player_container;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.cover_view;
      PreCardBgView coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      return new DkVideoViewBinding((FrameLayout) rootView, playerContainer, coverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
