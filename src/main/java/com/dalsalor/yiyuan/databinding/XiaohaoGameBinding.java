/*
 * Inflates xiaohao_game and looks up its icon and name views under the root LinearLayout, failing
 * with the name of the first id it cannot find. Every inflate overload goes through bind, so a
 * view built elsewhere from the same layout can be wrapped the same way.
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
 * View binding for xiaohao_game. The header row of one game in the sub-account recycling list: icon
 * and name.
 */
public final class XiaohaoGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  private XiaohaoGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameIcon,
      @NonNull TextView gameName) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaohaoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's LinearLayout and not the
    // parent. Here parent only supplies layout params, and the view is added afterwards if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xiaohao_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoGameBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // id is set before each lookup so that, on a break, it names the missing view. A layout
      // without game_icon reports game_icon and never looks for game_name.
      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      return new XiaohaoGameBinding((LinearLayout) rootView, gameIcon, gameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
