/*
 * Binds the inflated big-image layout to typed references for its child views. inflate loads the
 * layout resource and passes the root to bind. bind looks up each required view by ID and builds
 * the binding, or throws if any lookup returns null. The lookups run in a fixed order inside a
 * labelled block, so the exception names the first view that was missing. Callers read the views
 * through the public final fields and getRoot.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;

public final class NimActivityViewBigImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView saveImageText;

  @NonNull
  public final CatchViewPage imagePager;

  // viewImageViewpagerText is required by bind() but not kept in a field.
  public NimActivityViewBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull TitleLayout titleLayout,
      @NonNull TextView saveImageText, @NonNull CatchViewPage imagePager,
      @NonNull TextView viewImageViewpagerText) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.titleLayout = titleLayout;
    this.saveImageText = saveImageText;
    this.imagePager = imagePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to place the returned root in a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only added by hand afterwards. This means
    // attachToParent set to true needs a non-null parent, because parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.nim_activity_view_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityViewBigImageBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID whose
    // lookup failed. For example, if R.id.toolbar is absent, id equals R.id.toolbar when the
    // exception message is built.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_save_big_image;
      TextView saveImageText = rootView.findViewById(id);
      if (saveImageText == null) {
        break missingId;
      }

      id = R.id.very_image_viewpager;
      CatchViewPage imagePager = rootView.findViewById(id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.very_image_viewpager_text;
      TextView viewImageViewpagerText = rootView.findViewById(id);
      if (viewImageViewpagerText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new NimActivityViewBigImageBinding((RelativeLayout) rootView, loadingBar, titleLayout,
          saveImageText, imagePager, viewImageViewpagerText);
    }
    // This line is reached only through a break, so id names the failed lookup. getResourceName
    // turns that ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
