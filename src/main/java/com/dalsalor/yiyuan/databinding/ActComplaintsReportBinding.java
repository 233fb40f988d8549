/*
 * Wraps the root of the complaints page. The layout has no views kept by id, so bind only checks
 * the root for null and casts it to LinearLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for act_complaints_report. The complaints and reports page: a static notice on how
 * to file a complaint or a report.
 */
public final class ActComplaintsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActComplaintsReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActComplaintsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActComplaintsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_complaints_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActComplaintsReportBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActComplaintsReportBinding((LinearLayout) rootView);
  }
}
