/*
 * View binding for the title bar. bind resolves five child views by id through one loop and throws
 * on the first one that is missing. The lookup order and the slots of views are tied to the
 * constructor's argument order. Its single inflate overload takes a parent and a flag and then
 * calls bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for layout_title_bar, the bar inside TitleLayout: back icon iv_back, title tv_title,
 * and on the right the icon iv_right1 and the texts tv_right1 and tv_right2.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull ImageView ivRight1, @NonNull TextView tvRight1,
      @NonNull TextView tvRight2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivRight1 = ivRight1;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the bar's RelativeLayout. It is added to parent
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The position of each id is its slot in views, and the constructor call below reads slots 0
    // to 4 in this same order.
    int[] ids = {R.id.iv_back, R.id.tv_title, R.id.iv_right1, R.id.tv_right1, R.id.tv_right2};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // The loop stops at the first absent id. With iv_back and tv_title present but iv_right1
      // missing, i is 2 and the message names iv_right1's resource.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // These casts follow the order of ids: slots 0 and 2 are ImageViews and slots 1, 3 and 4 are
    // TextViews. A view of another type fails here.
    return new LayoutTitleBarBinding((RelativeLayout) rootView, (ImageView) views[0],
        (TextView) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4]);
  }
}
