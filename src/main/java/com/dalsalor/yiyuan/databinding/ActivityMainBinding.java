/*
 * The data-binding form of activity_main exposes the container and the four bottom tabs' views. It
 * also keeps three boolean variables, each with a getter here and an abstract setter that the
 * implementation fills in. The getters return the stored field, which stays false until the setter
 * is called. The single-argument inflate passes the default component to the deprecated overload.
 * That overload inflates with no parent, never attaches the root, and leaves the mapper to pick
 * the concrete class.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for activity_main: the fragment container fl_fragment above the four bottom tabs of
 * MainActivity. unreadVisible shows the red dot on the "my" tab, welfareRedPoint the one on the
 * welfare tab, and welfareIconVisible swaps the welfare icon for the activity icon that
 * MainActivity loads into welfareActivityIcon.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView classIcon;

  @NonNull
  public final RelativeLayout classTab;

  @NonNull
  public final TextView classText;

  /**
   * Holds the tab pages; the binding only finds this container and places nothing in it.
   */
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RelativeLayout homeTab;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final RelativeLayout myTab;

  @NonNull
  public final TextView myText;

  /**
   * Its visibility is driven by welfareIconVisible, opposite to welfareIcon; the image itself is
   * not set by the binding.
   */
  @NonNull
  public final ImageView welfareActivityIcon;

  @NonNull
  public final ImageView welfareIcon;

  @NonNull
  public final RelativeLayout welfareTab;

  @NonNull
  public final TextView welfareText;

  /**
   * The view this shows has no id or field here, so it can only be changed through this variable
   * and not by reading a view.
   */
  @Bindable
  protected boolean mUnreadVisible;

  @Bindable
  protected boolean mWelfareIconVisible;

  @Bindable
  protected boolean mWelfareRedPoint;

  /**
   * The fourteen views come in alphabetical field order, and the implementation maps each one to
   * its slot in the bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView classIcon, RelativeLayout classTab, TextView classText, FrameLayout flFragment, ImageView homeIcon, RelativeLayout homeTab, TextView homeText, ImageView myIcon, RelativeLayout myTab, TextView myText, ImageView welfareActivityIcon, ImageView welfareIcon, RelativeLayout welfareTab, TextView welfareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classIcon = classIcon;
    this.classTab = classTab;
    this.classText = classText;
    this.flFragment = flFragment;
    this.homeIcon = homeIcon;
    this.homeTab = homeTab;
    this.homeText = homeText;
    this.myIcon = myIcon;
    this.myTab = myTab;
    this.myText = myText;
    this.welfareActivityIcon = welfareActivityIcon;
    this.welfareIcon = welfareIcon;
    this.welfareTab = welfareTab;
    this.welfareText = welfareText;
  }

  public abstract void setUnreadVisible(boolean unreadVisible);

  public boolean getUnreadVisible() {
    return mUnreadVisible;
  }

  public abstract void setWelfareIconVisible(boolean welfareIconVisible);

  public boolean getWelfareIconVisible() {
    return mWelfareIconVisible;
  }

  public abstract void setWelfareRedPoint(boolean welfareRedPoint);

  public boolean getWelfareRedPoint() {
    return mWelfareRedPoint;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null default component is passed through to inflateInternal unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
