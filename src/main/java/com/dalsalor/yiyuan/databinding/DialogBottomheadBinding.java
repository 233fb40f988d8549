/*
 * Declares the four text views of dialog_bottomhead and the static inflate entry points that
 * return the concrete subclass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for dialog_bottomhead: the avatar sheet of BottomHeadDialog (view, camera, album,
 * cancel).
 */
public abstract class DialogBottomheadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters run alphabetically (album, camera, cancel, look), which differs from the layout
   * order, and the subclass must pass them in this order.
   */
  protected DialogBottomheadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAlbum, TextView tvCamera, TextView tvCancel, TextView tvLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvLook = tvLook;
  }

  @NonNull
  public static DialogBottomheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component or, from the
    // one-argument overload, the default one.
    return ViewDataBinding.<DialogBottomheadBinding>inflateInternal(inflater, R.layout.dialog_bottomhead, null, false, component);
  }
}
