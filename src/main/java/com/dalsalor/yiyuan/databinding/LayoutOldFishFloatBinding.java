/*
 * View binding for the old float-ball card. bind looks up the icon, title and countdown under the
 * root in that order and throws on the first one that is absent. The root LinearLayout serves as
 * both rootView and container. inflate always ends in bind, so a built binding has every field
 * non-null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for layout_old_fish_float. The old-style float ball: the icon, the popup's title and
 * the countdown stacked in one clickable card.
 */
public final class LayoutOldFishFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView countdown;

  private LayoutOldFishFloatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView countdown) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.countdown = countdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOldFishFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOldFishFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It is inflated unattached so that bind sees the card's own root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_old_fish_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOldFishFloatBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // The order of lookups decides which id the exception names. For example, if icon and title
      // are found but countdown is not, id holds R.id.countdown at the break.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = rootView.findViewById(id);
      if (countdown == null) {
        break missingId;
      }

      // container is the root passed a second time. A listener set on container therefore covers
      // the whole card, the same view getRoot() returns.
      return new LayoutOldFishFloatBinding((LinearLayout) rootView, (LinearLayout) rootView, icon,
          title, countdown);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
