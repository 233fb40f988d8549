/*
 * Shows a confirmation dialog for sharing a link attachment into the team identified by tid. It
 * then sends the link as a team message. While the dialog is being built, team details load in the
 * background to fill in the icon and name. Tapping Send runs three checks: whether the user is
 * personally muted, whether they are in the team, and whether the team is all-muted. Only then is
 * the link message built and sent. Every outcome ends in showShareResult, which broadcasts the
 * result, opens a NimShareStatusDialog and closes this dialog. An empty message there means
 * success.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.EventTracker
import app.common.ToastUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.databinding.DialogShareGroupBinding
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import java.util.HashMap

/**
 * The activity!! in the superclass call throws if a null activity is passed, although the field
 * itself is nullable so that dismiss can clear it.
 */
class NimShareGroupDialog(private var activity: AppCompatActivity?, private val linkAttachment: LinkAttachment, val tid: String) : BaseFullScreenDialog<DialogShareGroupBinding>(activity!!, R.style.customDialog_1) {
  /**
   * Holds the status dialog most recently shown, so that a second result closes the earlier one
   * before replacing it.
   */
  private var statusDialog: NimShareStatusDialog? = null
  /**
   * Stays "" until team info loads, and becomes null if the lookup returns no team. A Send click
   * before the load finishes therefore tracks and reports "".
   */
  private var teamName: String? = ""
  /**
   * Set to 2 here and never changed by the shown code. It is passed to every tracking call and to
   * the status dialog.
   */
  var clickFrom = 2
    private set

  /**
   * Drops the activity reference before closing, so the dialog no longer holds the activity once
   * it is gone.
   */
  override fun dismiss() {
    this.activity = null
    super.dismiss()
  }

  override fun createBinding(): DialogShareGroupBinding {
    return DialogShareGroupBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Team info loads in the activity's lifecycleScope, so the load stops with the activity. On
    // any other exception NIM is initialised again, the dialog closes and a server error toast is shown.
    activity?.lifecycleScope?.launch {
      try {
        val team = GroupSessionManager.newInstance.getTeamInfo(tid)
        this@NimShareGroupDialog.teamName = team?.name
        EventTracker.trackShareImConfirmView(this@NimShareGroupDialog.teamName, tid, clickFrom, linkAttachment.link)
        getBinding().setIcon(team?.icon)
        getBinding().setName(team?.name)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        NimManager.INSTANCE.initNim()
        dismiss()
        ToastUtils.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_nim_server_error))
      }
    }
    // Shows the tip string followed directly by the link title.
    getBinding().setContent(context.getString(R.string.string_link_tip) + linkAttachment.title)

    getBinding().btnSend.setOnClickListener {
      EventTracker.trackShareImSendClick(this.teamName, tid, clickFrom, linkAttachment.link)
      // When there is no account, the let yields null, and != true treats that as not muted. Only
      // a confirmed personal mute reaches the else branch.
      if (NimManager.INSTANCE.account?.let { ReceiverUtil.newInstance.isMemberMuted(tid, it) } != true) {
        if (!GroupSessionManager.newInstance.isInTeam(tid)) {
          val errorMessage = BTApp.getContext().getString(R.string.string_not_in_group)
          showShareResult(errorMessage)
          return@setOnClickListener
        }
        // isMuted already shows its own failure result when it returns true, so the handler only
        // needs to stop here.
        if (isMuted()) {
          return@setOnClickListener
        }

        val message = NimManager.INSTANCE.createLinkMessage(tid, SessionTypeEnum.Team, linkAttachment)

        NimManager.INSTANCE.sendMessageWithCallback(message, object : RequestCallback<Void> {
          override fun onSuccess(param: Void?) {
            // An empty string marks success for both showShareResult and the status dialog.
            showShareResult("")
            ReceiverUtil.newInstance.notifyObservers(message)
            reportShareTid(tid)
          }

          override fun onFailed(code: Int) {
            // Uses the team-wide mute to choose the message. Otherwise the numeric code is
            // appended, so code 500 shows the code-error text followed by 500.
            if (ReceiverUtil.newInstance.isTeamAllMuted(tid)) {
              val errorMessage = BTApp.getContext().getString(R.string.string_group_away_mute)
              showShareResult(errorMessage)
            } else {
              showShareResult(BTApp.getContext().getString(R.string.string_nim_code_error) + code)
            }
          }

          override fun onException(exception: Throwable?) {
            val errorMessage = BTApp.getContext().getString(R.string.string_nim_cloud_error)
            showShareResult(errorMessage)
          }
        })
      } else {
        val errorMessage = BTApp.getContext().getString(R.string.string_away_mute)
        showShareResult(errorMessage)
      }
    }
    getBinding().btnCancel.setOnClickListener {
      EventTracker.trackShareImCancelClick(this.teamName, tid, clickFrom, linkAttachment.link)
      dismiss()
    }
  }

  /**
   * Returns true only when all of these hold: the account is known, a member record exists, the
   * team is all-muted, and the member is neither Manager nor Owner. Managers and owners pass this
   * check. A true result also shows the failure dialog as a side effect.
   */
  fun isMuted(): Boolean {
    NimManager.INSTANCE.account?.let {
      val teamMember = ReceiverUtil.newInstance.getTeamMember(tid, it)
      if (null != teamMember && ReceiverUtil.newInstance.isTeamAllMuted(tid) &&
        teamMember.type != TeamMemberType.Manager && teamMember.type != TeamMemberType.Owner){
        val errorMessage = BTApp.getContext().getString(R.string.string_group_away_mute)
        showShareResult(errorMessage)
        return true
      }
    }
    return false
  }

  /**
   * Sends a body holding only {"tid": tid} to reportShareGroup. Both subscribe handlers are empty,
   * so the response and any error are discarded.
   */
  fun reportShareTid(tid: String) {
    val map = HashMap<String, Any?>()
    map["tid"] = tid
    BTApp.getInstances().httpServer.reportShareGroup(BasePresenter.createRequestBody(map))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({}, {})
  }

  private fun showShareResult(message: String) {
    // Posts true for success (empty message) and false for failure, under the tag
    // "h5_weixin_share_result".
    EventBus.getDefault().post(TextUtils.isEmpty(message), "h5_weixin_share_result")
    statusDialog?.dismiss()
    // The new dialog is built from this dialog's context before the dismiss on the next lines
    // runs.
    statusDialog = NimShareStatusDialog(context, tid = tid, teamName = teamName,clickFrom ,linkAttachment.link, message).apply {
      show()
    }
    dismiss()
  }
}
