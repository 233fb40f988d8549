/*
 * The data-binding form of activity_join_rebate_info exposes ten views and declares no bindable
 * variables, so callers only read and fill the views themselves. The single inflate takes no
 * parent and never attaches the root. It uses the default component and leaves
 * ViewDataBinding.inflateInternal and the mapper to choose the concrete class.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yuewan.sfgdt01.R;

/**
 * Binding for activity_join_rebate_info, the screen of one welfare application
 * (ApplyWelfareDetailActivity), which reads its views; it has no variables.
 */
public abstract class ActivityJoinRebateInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGameIcon;

  @NonNull
  public final android.widget.LinearLayout llPrize;

  /**
   * The prize list inside llPrize; the binding gives it no adapter or layout manager, so the
   * caller must set both.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPrize;

  @NonNull
  public final com.dalsalor.yiyuan.custom.TitleLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvApplyAgain;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvStatusMsg;

  @NonNull
  public final android.widget.TextView tvSubmitPrize;

  /**
   * _localFieldCount is the number of observable objects the binding watches; the implementation
   * passes 0 because the layout observes nothing.
   */
  protected ActivityJoinRebateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGameIcon,
      android.widget.LinearLayout llPrize,
      androidx.recyclerview.widget.RecyclerView rvPrize,
      com.dalsalor.yiyuan.custom.TitleLayout titleLayout,
      android.widget.TextView tvApplyAgain,
      android.widget.TextView tvGameName,
      android.widget.TextView tvInfo,
      android.widget.TextView tvStatus,
      android.widget.TextView tvStatusMsg,
      android.widget.TextView tvSubmitPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.llPrize = llPrize;
    this.rvPrize = rvPrize;
    this.titleLayout = titleLayout;
    this.tvApplyAgain = tvApplyAgain;
    this.tvGameName = tvGameName;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvStatusMsg = tvStatusMsg;
    this.tvSubmitPrize = tvSubmitPrize;
  }

  @NonNull
  public static ActivityJoinRebateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No overload takes a parent, so the root is inflated without parent layout params and the
    // caller attaches it.
    return ViewDataBinding.<ActivityJoinRebateInfoBinding>inflateInternal(inflater, R.layout.activity_join_rebate_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
