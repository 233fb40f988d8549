/*
 * View binding whose root LinearLayout is also exposed as llProtocol. inflate creates the layout
 * and bind wraps it without searching for children.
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
 * View binding for layout_service_privacy_protocol. The agreement line under the sign-in form,
 * included by the phone sign-in page.
 */
public final class LayoutServicePrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProtocol;

  private LayoutServicePrivacyProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProtocol) {
    this.rootView = rootView;
    this.llProtocol = llProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is the agreement row itself; it is added to parent
    // only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_service_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicePrivacyProtocolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both arguments are the same view, so llProtocol == getRoot(). Handlers set on either one act
    // on the whole row.
    return new LayoutServicePrivacyProtocolBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
