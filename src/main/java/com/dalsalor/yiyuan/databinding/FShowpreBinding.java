/*
 * Binds f_showpre, whose root is a NestedScrollView holding an included layout, a ChipGroup and a
 * RecyclerView. bind finds each one by id. The included view becomes its own
 * ItemRecommendTipBinding, so its children are reached through recommendTip rather than directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.yuewan.sfgdt01.R;

/**
 * View binding for f_showpre. The search start page: a card back to the home recommendations, the
 * hot categories as tag chips, and the hot games.
 */
public final class FShowpreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding object for the included layout, not the View found under recommend_tip.
   */
  @NonNull
  public final ItemRecommendTipBinding recommendTip;

  @NonNull
  public final ChipGroup tagLayout;

  @NonNull
  public final RecyclerView hotGameList;

  private FShowpreBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemRecommendTipBinding recommendTip, @NonNull ChipGroup tagLayout,
      @NonNull RecyclerView hotGameList) {
    this.rootView = rootView;
    this.recommendTip = recommendTip;
    this.tagLayout = tagLayout;
    this.hotGameList = hotGameList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FShowpreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FShowpreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_showpre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FShowpreBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.recommend_tip;
      // Looked up as a plain View, because it is only handed to the included layout's own bind.
      View recommendTip = rootView.findViewById(id);
      if (recommendTip == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before tag_layout and
      // hot_game_list are checked.
      ItemRecommendTipBinding binding_recommendTip = ItemRecommendTipBinding.bind(recommendTip);

      id = R.id.tag_layout;
      ChipGroup tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.hot_game_list;
      RecyclerView hotGameList = rootView.findViewById(id);
      if (hotGameList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast. The included binding is stored in place
      // of the raw view.
      return new FShowpreBinding((NestedScrollView) rootView, binding_recommendTip, tagLayout,
          hotGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
