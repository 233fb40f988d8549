/*
 * Binds f_subvouche and exposes its root FrameLayout, a RecyclerView, a LinearLayout and a
 * TextView for callers to fill and toggle. Both inflate forms end in bind, which finds the three
 * children by id in field order. bind returns the binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for f_subvouche. One tab of my vouchers (usable, used, expired): the list and the
 * empty notice whose text the tab sets.
 */
public final class FSubvoucheBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView voucherList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  private FSubvoucheBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView voucherList,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.voucherList = voucherList;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FSubvoucheBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSubvoucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to the parent only on request. With attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.f_subvouche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSubvoucheBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // If voucher_list is missing, the other two are never looked up. Fixing one missing id can
      // therefore reveal the next one on the following run.
      id = R.id.voucher_list;
      RecyclerView voucherList = rootView.findViewById(id);
      if (voucherList == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new FSubvoucheBinding((FrameLayout) rootView, voucherList, emptyLayout, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
