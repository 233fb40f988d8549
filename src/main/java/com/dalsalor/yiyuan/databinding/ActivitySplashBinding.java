/*
 * Holds typed references to seven views of activity_splash under its FrameLayout root. These are
 * the ad container with its image, skip control and countdown text, and the permission tip with
 * its title and content. inflate creates the tree and defers to bind, which looks up each id in a
 * fixed order. bind throws a NullPointerException naming the first id it cannot find. The binding
 * keeps no state beyond these final references, so calling bind again on the same root yields an
 * equivalent instance.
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

/**
 * View binding for activity_splash. The launch screen: an ad image with a skip countdown, hidden
 * until an ad loads, and a permission tip at the top that explains why a permission is asked for.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout skipView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayout permissionTipLayout;

  @NonNull
  public final TextView permissionTipTitle;

  @NonNull
  public final TextView permissionTipContent;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull ImageView adImage, @NonNull LinearLayout skipView, @NonNull TextView countdownText,
      @NonNull LinearLayout permissionTipLayout, @NonNull TextView permissionTipTitle,
      @NonNull TextView permissionTipContent) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adImage = adImage;
    this.skipView = skipView;
    this.countdownText = countdownText;
    this.permissionTipLayout = permissionTipLayout;
    this.permissionTipTitle = permissionTipTitle;
    this.permissionTipContent = permissionTipContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute layout parameters; with attach false the tree is not
    // yet added to it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Attaching through the inflater would return the parent instead of the layout root, so the
      // view is added here. A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // Each lookup searches the whole subtree, so the order only decides which missing id is
      // reported. For example, with ad_image and skip_view both absent, the message names
      // ad_image.
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.skip_view;
      LinearLayout skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.permission_tip_layout;
      LinearLayout permissionTipLayout = rootView.findViewById(id);
      if (permissionTipLayout == null) {
        break missingId;
      }

      id = R.id.permission_tip_title;
      TextView permissionTipTitle = rootView.findViewById(id);
      if (permissionTipTitle == null) {
        break missingId;
      }

      id = R.id.permission_tip_content;
      TextView permissionTipContent = rootView.findViewById(id);
      if (permissionTipContent == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other type throws ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, adLayout, adImage, skipView,
          countdownText, permissionTipLayout, permissionTipTitle, permissionTipContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
