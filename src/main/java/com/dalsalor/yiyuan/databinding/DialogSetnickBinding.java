/*
 * Wraps a dialog_setnick tree: an EditText and two TextViews under a LinearLayout root. Both
 * inflate overloads build the tree detached and pass it to bind. bind looks up the three ids in a
 * fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

/**
 * View binding for dialog_setnick. Nickname editing: an input of at most eight characters with
 * cancel and OK.
 */
public final class DialogSetnickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  private DialogSetnickBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickName,
      @NonNull TextView btnCancel, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetnickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetnickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because addView below does that; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_setnick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetnickBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      id = R.id.et_nick_name;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing; for example, if
      // btn_cancel and btn_ok are both absent, id holds btn_cancel at the break.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new DialogSetnickBinding((LinearLayout) rootView, etNickName, btnCancel, btnOk);
    }
    // getResourceName gives the full package:type/entry form, so a missing cancel button yields a
    // message ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
