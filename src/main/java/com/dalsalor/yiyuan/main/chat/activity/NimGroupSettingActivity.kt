/*
 * Builds the settings screen for the group NimManager currently has open and wires each row to its
 * action. initViewProperty sets up the views and click handlers, and initData fills the name and
 * the member strip asynchronously. onResume re-reads the nickname each time the screen returns.
 * Every group call uses tid. Quitting reports the leave and posts an EventBus event before the
 * screen closes.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastHelper
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.GroupNimUserInfo
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberHorizontalAdapter
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.nim.user.UserInfoManager
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.model.TeamMember
import com.yuewan.sfgdt01.R
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

/**
 * 群设置：群名、群成员（点开完整列表）、群公告、我在本群的昵称、消息免打扰、清空聊天记录和退出群聊。
 * The group is the open room (NimManager's teamId). Leaving the group closes the room as well.
 */
class NimGroupSettingActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NimGroupSettingActivity::class.java))
        }
    }

    /**
     * Re-read from NimManager on every access; an empty string when no group is open.
     */
    private val tid: String get() = NimManager.INSTANCE.teamId ?: ""
    private lateinit var memberAdapter: NimMemberHorizontalAdapter
    private lateinit var nickText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.nim_activity_group_setting)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setup()
        title.setTitleText("群设置")
        nickText = findViewById(R.id.tv_group_nick)

        memberAdapter = NimMemberHorizontalAdapter(ArrayList(), this)
        val members = findViewById<RecyclerView>(R.id.rv_members)
        members.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        members.adapter = memberAdapter
        memberAdapter.addItemDecoration(members)
        // Both a member in the strip and the all-members row open the list in view mode, type 1.
        memberAdapter.setOnItemClickListener { NimGroupMemberActivity.start(this, 1) }
        findViewById<TextView>(R.id.tv_all_members).setOnClickListener { NimGroupMemberActivity.start(this, 1) }

        findViewById<TextView>(R.id.tv_notice).setOnClickListener { NimNoticeActivity.start(this) }
        findViewById<TextView>(R.id.tv_group_nick_title).setOnClickListener { openNickSetting() }
        nickText.setOnClickListener { openNickSetting() }

        val disturb = findViewById<CompoundButton>(R.id.switch_disturb)
        // The stored state is applied before the listener is attached, so setting it here does not
        // write it back.
        disturb.isChecked = DisturbHelper.getInstance().isNoDisturb(NimManager.INSTANCE.account, tid)
        disturb.setOnCheckedChangeListener { _, checked ->
            NimManager.INSTANCE.account?.takeIf { it.isNotEmpty() }?.let {
                DisturbHelper.getInstance().setNoDisturb(it, tid, checked)
            }
        }

        findViewById<TextView>(R.id.tv_clear_history).setOnClickListener {
            NimConfirmDialog(this, object : OKDialog.Callback {
                override fun ok() {
                    // Runs only after the user confirms; the cancel callback does nothing.
                    NimManager.INSTANCE.clearHistory(tid, SessionTypeEnum.Team)
                }

                override fun no() {}
            }, "确定清空本群的聊天记录吗？").show()
        }
        findViewById<TextView>(R.id.tv_quit).setOnClickListener {
            NimConfirmDialog(this, object : OKDialog.Callback {
                override fun ok() {
                    quitGroup()
                }

                override fun no() {}
            }, "退出后将不再接收本群消息，确定退出吗？").show()
        }
    }

    override fun initData() {
        // Shows the room name at once; the coroutine below may replace it.
        findViewById<TextView>(R.id.tv_group_name).text = NimManager.INSTANCE.roomName
        lifecycleScope.launch {
            GroupSessionManager.getInstance().queryTeam(tid)?.let {
                // The team's own name is used only when the room name is empty; if queryTeam
                // returns null, the first text stays.
                findViewById<TextView>(R.id.tv_group_name).text = NimManager.INSTANCE.roomName.ifEmpty { it.name }
            }
        }
        NimManager.INSTANCE.queryTeamMembers(object : RequestCallbackWrapper<MutableList<TeamMember>>() {
            override fun onResult(code: Int, result: MutableList<TeamMember>?, exception: Throwable?) {
                val users = ArrayList<GroupNimUserInfo>()
                // Only members still in the team and with user info from UserInfoManager appear. A
                // null result leaves the strip empty, and a missing team nickname becomes an empty
                // string.
                result?.filter { it.isInTeam }?.forEach { member ->
                    UserInfoManager.getInstance().getUserInfo(member.account)?.let {
                        users.add(GroupNimUserInfo(member.teamNick ?: "", it))
                    }
                }
                memberAdapter.setMembers(users)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val me = NimManager.INSTANCE.account ?: ""
        // Read on every resume, so a nickname changed in the nickname page shows on return; empty
        // when no member or nickname comes back.
        nickText.text = GroupSessionManager.getInstance().getTeamMember(tid, me)?.teamNick ?: ""
    }

    private fun openNickSetting() {
        // The shown nickname is passed as the starting value, along with the room's id and name.
        GroupNickSettingActivity.start(this, tid, nickText.text.toString(), NimManager.INSTANCE.roomId,
            NimManager.INSTANCE.roomName)
    }

    private fun quitGroup() {
        NimManager.INSTANCE.quitTeam2(tid, object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                // Runs only after a successful quit: the leave is reported and the nim_leave_room
                // event is posted before this screen closes.
                NimManager.INSTANCE.reportTeamLeave()
                EventBus.getDefault().post("1", "nim_leave_room")
                finish()
            }

            override fun onFailed(code: Int) {
                // The failure code is appended to the fail message; an exception shows the general
                // system-fail text instead.
                ToastHelper.showToast(this@NimGroupSettingActivity, getString(R.string.string_operate_fail) + code)
            }

            override fun onException(exception: Throwable?) {
                ToastHelper.showToast(this@NimGroupSettingActivity, getString(R.string.string_operate_system_fail))
            }
        })
    }
}
