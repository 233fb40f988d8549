/*
 * Holds the three views of a game-role row, found by id. Both inflate overloads end in bind, which
 * looks the views up under the root. bind builds the binding only when all three exist; otherwise
 * it throws with the resource name of the first id not found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for new_item_my_game_role. One game role of the user: role name, server and level,
 * and a divider that the last row hides.
 */
public final class NewItemMyGameRoleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roleNameView;

  @NonNull
  public final TextView serverInfoView;

  /**
   * Typed as a plain View, so only generic View methods such as setVisibility are available on it.
   */
  @NonNull
  public final View dividerView;

  private NewItemMyGameRoleBinding(@NonNull LinearLayout rootView, @NonNull TextView roleNameView,
      @NonNull TextView serverInfoView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.roleNameView = roleNameView;
    this.serverInfoView = serverInfoView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemMyGameRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemMyGameRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so root is this layout's own view and
    // not parent. In that case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.new_item_my_game_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemMyGameRoleBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.role_name_view;
      // Lookups run in field order, so if both server_info_view and divider_view are absent, the
      // exception names server_info_view.
      TextView roleNameView = rootView.findViewById(id);
      if (roleNameView == null) {
        break missingId;
      }

      id = R.id.server_info_view;
      TextView serverInfoView = rootView.findViewById(id);
      if (serverInfoView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      return new NewItemMyGameRoleBinding((LinearLayout) rootView, roleNameView, serverInfoView,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
