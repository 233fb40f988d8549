/*
 * Holds the views of one category-list tag after checking that the layout provides them. inflate
 * builds item_sort_tab and hands the root to bind. bind looks up the indicator and the text by id,
 * then either returns a binding over them or throws an exception naming the first id it could not
 * find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for item_sort_tab. One tag in the category list: the name, and a bar at the start
 * that marks the selected tag.
 */
public final class ItemSortTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tagBackground;

  @NonNull
  public final View selectIndicator;

  @NonNull
  public final TextView tagText;

  private ItemSortTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tagBackground,
      @NonNull View selectIndicator, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagBackground = tagBackground;
    this.selectIndicator = selectIndicator;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout's
    // own root rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.item_sort_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortTabBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.select_indicator;
      View selectIndicator = rootView.findViewById(id);
      if (selectIndicator == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The root is passed twice because tagBackground is the root RelativeLayout itself, so
      // changing its background changes the whole row.
      return new ItemSortTabBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
          selectIndicator, tagText);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
