/*
 * Abstract data binding that exposes the seven share-sheet TextViews as public final fields.
 * LayoutGameShareBindingImpl resolves the views from the inflated layout and hands them up through
 * the protected constructor. Both inflate methods end in inflateInternal, which inflates without a
 * parent.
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
 * Binding for layout_game_share, the share sheet of GameShareDialog: one view per share target and
 * the cancel button.
 */
public abstract class LayoutGameShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareMoments;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareLink;

  @NonNull
  public final TextView shareGroup;

  @NonNull
  public final TextView shareCancel;

  protected LayoutGameShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareWechat, TextView shareMoments, TextView shareQq, TextView shareQzone,
      TextView shareLink, TextView shareGroup, TextView shareCancel) {
    // _localFieldCount is the number of observable fields the subclass watches; for this layout it
    // is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareWechat = shareWechat;
    this.shareMoments = shareMoments;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareLink = shareLink;
    this.shareGroup = shareGroup;
    this.shareCancel = shareCancel;
  }

  @NonNull
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must place getRoot() in a dialog or
    // container itself.
    return ViewDataBinding.<LayoutGameShareBinding>inflateInternal(inflater, R.layout.layout_game_share, null, false, component);
  }
}
