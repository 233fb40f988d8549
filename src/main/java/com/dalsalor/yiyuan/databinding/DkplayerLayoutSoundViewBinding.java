/*
 * Binds dkplayer_layout_sound_view and gives callers its root FrameLayout and its single
 * ImageView. inflate builds the view tree and hands the root to bind. bind either finds the image
 * view and returns the binding, or throws a NullPointerException naming the missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for dkplayer_layout_sound_view. The player's mute toggle in the bottom corner.
 */
public final class DkplayerLayoutSoundViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSound;

  private DkplayerLayoutSoundViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnSound) {
    this.rootView = rootView;
    this.btnSound = btnSound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutSoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dkplayer_layout_sound_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutSoundViewBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.btn_sound;
      // Only one view is required, so the id assigned here is the one named in any exception
      // below.
      ImageView btnSound = rootView.findViewById(id);
      if (btnSound == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new DkplayerLayoutSoundViewBinding((FrameLayout) rootView, btnSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
