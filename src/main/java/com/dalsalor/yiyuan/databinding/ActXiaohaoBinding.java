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
 * View binding for act_xiaohao. Sub-account recycling: links to the recycle records and the rules,
 * the list the screen fills with a header row per game and a row per sub-account, and the empty
 * notice.
 */
public final class ActXiaohaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gzsm;

  @NonNull
  public final TextView hsjl;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout emptyLayout;

  private ActXiaohaoBinding(@NonNull LinearLayout rootView, @NonNull TextView gzsm,
      @NonNull TextView hsjl, @NonNull LinearLayout list, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.gzsm = gzsm;
    this.hsjl = hsjl;
    this.list = list;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXiaohaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_xiaohao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXiaohaoBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.gzsm;
      TextView gzsm = rootView.findViewById(id);
      if (gzsm == null) {
        break missingId;
      }

      id = R.id.hsjl;
      TextView hsjl = rootView.findViewById(id);
      if (hsjl == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new ActXiaohaoBinding((LinearLayout) rootView, gzsm, hsjl, list, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
