package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.MemberInfo;
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter;
import com.yuewan.sfgdt01.R;

/**
 * Binding for nim_item_group_member, one row of the group member list: avatar, name with the game
 * server, role tag, official badge, online status and the remaining @all count. A tap on the row
 * goes to listener with adapterData; showLine shows the gap under the row.
 */
public abstract class NimItemGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView tvAitCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleName;

  @Bindable
  protected MemberInfo mAdapterData;

  @Bindable
  protected NimMemberListAdapter.MemberClickListener mListener;

  @Bindable
  protected boolean mShowLine;

  protected NimItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RoundImageView ivHead, ImageView ivOfficial, TextView tvAitCount, TextView tvName,
      TextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.tvAitCount = tvAitCount;
    this.tvName = tvName;
    this.tvRoleName = tvRoleName;
  }

  public abstract void setAdapterData(@Nullable MemberInfo adapterData);

  @Nullable
  public MemberInfo getAdapterData() {
    return mAdapterData;
  }

  public abstract void setListener(@Nullable NimMemberListAdapter.MemberClickListener listener);

  @Nullable
  public NimMemberListAdapter.MemberClickListener getListener() {
    return mListener;
  }

  public abstract void setShowLine(boolean showLine);

  public boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static NimItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NimItemGroupMemberBinding>inflateInternal(inflater, R.layout.nim_item_group_member, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NimItemGroupMemberBinding bind(@NonNull View view) {
    return (NimItemGroupMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nim_item_group_member);
  }
}
