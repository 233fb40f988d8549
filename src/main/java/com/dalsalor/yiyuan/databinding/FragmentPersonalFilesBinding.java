/*
 * Exposes the six views of fragment_play and group sections of fragment_personal_files, two each
 * of LinearLayout, RecyclerView and TextView, plus the bindable result. setResult is left to the
 * subclass, which stores the value and marks it dirty. getResult returns whatever was last set, or
 * null before any call. Both inflate overloads call ViewDataBinding.inflateInternal with the
 * fragment_personal_files layout, and the three-argument one supplies DataBindingUtil's default
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult;
import com.yuewan.sfgdt01.R;

/**
 * Binding for fragment_personal_files, the profile tab of PersonalFilesFragment: the games the user
 * plays and the groups the user joined, each with its count. result is the loaded profile.
 */
public abstract class FragmentPersonalFilesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final LinearLayout layoutPlay;

  @NonNull
  public final RecyclerView rlGroup;

  @NonNull
  public final RecyclerView rlPlay;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvPlayNum;

  /**
   * Written only through setResult in the subclass, which also sets its dirty bit.
   */
  @Bindable
  protected PersonalFilesResult mResult;

  /**
   * The views arrive in this parameter order. The subclass takes them from array slots in a
   * different order.
   */
  protected FragmentPersonalFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutGroup, LinearLayout layoutPlay, RecyclerView rlGroup, RecyclerView rlPlay, TextView tvGroupNum, TextView tvPlayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGroup = layoutGroup;
    this.layoutPlay = layoutPlay;
    this.rlGroup = rlGroup;
    this.rlPlay = rlPlay;
    this.tvGroupNum = tvGroupNum;
    this.tvPlayNum = tvPlayNum;
  }

  /**
   * The implementation stores result, flags it and requests a rebind. A null result is accepted.
   */
  public abstract void setResult(@Nullable PersonalFilesResult result);

  @Nullable
  public PersonalFilesResult getResult() {
    return mResult;
  }

  @NonNull
  public static FragmentPersonalFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, and the data binding mapper returns the concrete subclass built from
    // the tree.
    return ViewDataBinding.<FragmentPersonalFilesBinding>inflateInternal(inflater, R.layout.fragment_personal_files, root, attachToRoot, component);
  }
}
