/*
 * Checks that a wiki-link item layout contains its split view, image, video icon, title and site
 * text, and wraps the root in a binding that exposes only that root view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * A view binding class for the layout {@code item_nim_link_wiki.xml}.
 */
public final class ItemNimLinkWikiBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemNimLinkWikiBinding(@NonNull View rootView, @NonNull View aSdkViewSplit,
      @NonNull ImageView ivImg, @NonNull ImageView ivVideo, @NonNull TextView tvTitle,
      @NonNull TextView tvWikiSite) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNimLinkWikiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message parent, since the layout is inflated
    // straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the parent, and bind then searches the
    // parent, so getRoot returns the parent rather than a new child view.
    inflater.inflate(R.layout.item_nim_link_wiki, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemNimLinkWikiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the first view that was
    // not found; that name becomes the exception message.
    missingId: {
      id = R.id.a_sdk_view_split;
      View aSdkViewSplit = rootView.findViewById(id);
      if (aSdkViewSplit == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wiki_site;
      TextView tvWikiSite = rootView.findViewById(id);
      if (tvWikiSite == null) {
        break missingId;
      }

      return new ItemNimLinkWikiBinding(rootView, aSdkViewSplit, ivImg, ivVideo, tvTitle,
          tvWikiSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
