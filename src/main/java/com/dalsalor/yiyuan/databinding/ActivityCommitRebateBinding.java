/*
 * Gathers the twenty-six views of the welfare application form from a LinearLayout root into final
 * fields, so the screen reads and toggles them without repeated lookups. Creation goes through
 * inflate and then bind. bind looks up each id in turn and either builds the binding with every
 * view or throws for the first id missing from the tree. Nothing changes after construction; the
 * binding only holds references.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.yuewan.sfgdt01.R;

/**
 * View binding for activity_commit_rebate. The welfare application form: the game and the activity,
 * the join date (pickable for some activity types), the open-server date with its checks, the game
 * account, server and role, an optional remark and screenshots, and the submit button.
 */
public final class ActivityCommitRebateBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Both the scroll container and the content layout llContent are bound, so code can scroll the
   * form and also reach its content container.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRebateType;

  @NonNull
  public final TextView tvAutoSend;

  /**
   * The join-date text and its llJoinTime row are separate fields: the text can be set on its own,
   * and hiding the row hides everything inside it.
   */
  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final LinearLayout llJoinTime;

  /**
   * Six fields cover the open-server date: two layouts, a tip icon, the time, a message and an
   * error text, each of which can be shown or set on its own.
   */
  @NonNull
  public final LinearLayout llOpenServer;

  @NonNull
  public final LinearLayout llOpenServerTime;

  @NonNull
  public final ImageView ivOpenServerTip;

  @NonNull
  public final TextView tvOpenServerTime;

  @NonNull
  public final TextView tvOpenServerMsg;

  @NonNull
  public final TextView tvOpenServerError;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvSwitchAccount;

  /**
   * The binding does no checks on these EditText fields; their text is whatever was typed and may
   * be empty.
   */
  @NonNull
  public final EditText etServer;

  @NonNull
  public final TextView tvSelectRole;

  @NonNull
  public final EditText etRole;

  /**
   * Remark and screenshots each have a RelativeLayout wrapper besides their input view, so each
   * block can be hidden as one view.
   */
  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RelativeLayout rlScreenshot;

  /**
   * The binding sets neither a layout manager nor an adapter on this list, and a RecyclerView
   * shows no items without both.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCommit;

  /**
   * The parameters follow the field order, and bind passes them in the same order. Adding a view
   * means changing the fields, this constructor and the call in bind together.
   */
  private ActivityCommitRebateBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayout titleLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout llContent, @NonNull ImageView ivGameIcon, @NonNull TextView tvTitle,
      @NonNull TextView tvGameName, @NonNull TextView tvRebateType, @NonNull TextView tvAutoSend,
      @NonNull TextView tvJoinTime, @NonNull LinearLayout llJoinTime,
      @NonNull LinearLayout llOpenServer, @NonNull LinearLayout llOpenServerTime,
      @NonNull ImageView ivOpenServerTip, @NonNull TextView tvOpenServerTime,
      @NonNull TextView tvOpenServerMsg, @NonNull TextView tvOpenServerError,
      @NonNull TextView tvAccount, @NonNull TextView tvSwitchAccount, @NonNull EditText etServer,
      @NonNull TextView tvSelectRole, @NonNull EditText etRole, @NonNull RelativeLayout rlRemark,
      @NonNull EditText etRemark, @NonNull RelativeLayout rlScreenshot,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.scrollView = scrollView;
    this.llContent = llContent;
    this.ivGameIcon = ivGameIcon;
    this.tvTitle = tvTitle;
    this.tvGameName = tvGameName;
    this.tvRebateType = tvRebateType;
    this.tvAutoSend = tvAutoSend;
    this.tvJoinTime = tvJoinTime;
    this.llJoinTime = llJoinTime;
    this.llOpenServer = llOpenServer;
    this.llOpenServerTime = llOpenServerTime;
    this.ivOpenServerTip = ivOpenServerTip;
    this.tvOpenServerTime = tvOpenServerTime;
    this.tvOpenServerMsg = tvOpenServerMsg;
    this.tvOpenServerError = tvOpenServerError;
    this.tvAccount = tvAccount;
    this.tvSwitchAccount = tvSwitchAccount;
    this.etServer = etServer;
    this.tvSelectRole = tvSelectRole;
    this.etRole = etRole;
    this.rlRemark = rlRemark;
    this.etRemark = etRemark;
    this.rlScreenshot = rlScreenshot;
    this.rvImage = rvImage;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, as an activity's content
    // view expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the addView below is the only attach, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.activity_commit_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitRebateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope on the error path after a break.
    int id;
    // The first view not found leaves the block with its id, named in the exception.
    missingId: {
      // Lookups run in field order. Since findViewById searches the whole tree, the order only
      // decides which missing id is reported first.
      id = R.id.title_layout;
      TitleLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_rebate_type;
      TextView tvRebateType = rootView.findViewById(id);
      if (tvRebateType == null) {
        break missingId;
      }

      id = R.id.tv_auto_send;
      TextView tvAutoSend = rootView.findViewById(id);
      if (tvAutoSend == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      TextView tvJoinTime = rootView.findViewById(id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.ll_join_time;
      LinearLayout llJoinTime = rootView.findViewById(id);
      if (llJoinTime == null) {
        break missingId;
      }

      id = R.id.ll_open_server;
      LinearLayout llOpenServer = rootView.findViewById(id);
      if (llOpenServer == null) {
        break missingId;
      }

      id = R.id.ll_open_server_time;
      LinearLayout llOpenServerTime = rootView.findViewById(id);
      if (llOpenServerTime == null) {
        break missingId;
      }

      id = R.id.iv_open_server_tip;
      ImageView ivOpenServerTip = rootView.findViewById(id);
      if (ivOpenServerTip == null) {
        break missingId;
      }

      id = R.id.tv_open_server_time;
      TextView tvOpenServerTime = rootView.findViewById(id);
      if (tvOpenServerTime == null) {
        break missingId;
      }

      id = R.id.tv_open_server_msg;
      TextView tvOpenServerMsg = rootView.findViewById(id);
      if (tvOpenServerMsg == null) {
        break missingId;
      }

      id = R.id.tv_open_server_error;
      TextView tvOpenServerError = rootView.findViewById(id);
      if (tvOpenServerError == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = rootView.findViewById(id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      // The result is cast to EditText on assignment, so a view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      id = R.id.et_server;
      EditText etServer = rootView.findViewById(id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.tv_select_role;
      TextView tvSelectRole = rootView.findViewById(id);
      if (tvSelectRole == null) {
        break missingId;
      }

      id = R.id.et_role;
      EditText etRole = rootView.findViewById(id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = rootView.findViewById(id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rl_screenshot;
      RelativeLayout rlScreenshot = rootView.findViewById(id);
      if (rlScreenshot == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the cast assumes the root is a
      // LinearLayout.
      return new ActivityCommitRebateBinding((LinearLayout) rootView, titleLayout, scrollView,
          llContent, ivGameIcon, tvTitle, tvGameName, tvRebateType, tvAutoSend, tvJoinTime,
          llJoinTime, llOpenServer, llOpenServerTime, ivOpenServerTip, tvOpenServerTime,
          tvOpenServerMsg, tvOpenServerError, tvAccount, tvSwitchAccount, etServer, tvSelectRole,
          etRole, rlRemark, etRemark, rlScreenshot, rvImage, tvCommit);
    }
    // getResourceName gives the full package:id/name form; if tv_commit were the absent view, the
    // message would end in id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
