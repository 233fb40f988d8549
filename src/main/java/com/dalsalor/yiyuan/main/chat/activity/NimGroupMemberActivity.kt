/*
 * Shows the open group's members and, in pick mode, hands one back to the caller. initData asks
 * NimManager for the members. showMembers then splits them into owner-and-managers and others,
 * builds a flat list of section titles and member rows, and gives it to the adapter. The click
 * callback passed to the adapter calls returnMember, which returns the chosen MemberInfo and
 * closes the screen. In pick mode, loadAtAllCount fills in the @-everyone row's count once the
 * server answers.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.user.UserInfoManager
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 群成员列表：群主、管理员在前，其他成员在后。type 2 时是给 @ 选人用的：最前面多一行"全体成员"
 * （显示今天还能 @全体成员 的次数），不列自己，选中的成员以结果码 10001 交回群聊。type 1 只是查看，
 * 点一个成员同样回到群聊并 @ 他。
 */
class NimGroupMemberActivity : BaseActivity() {

    companion object {
        const val TYPE = "type"

        fun start(activity: Activity, type: Int) {
            // The request code is 10001, the same number returnMember uses as its result code.
            activity.startActivityForResult(Intent(activity, NimGroupMemberActivity::class.java).putExtra(TYPE, type), 10001)
        }
    }

    private val items = ArrayList<Any>()
    private lateinit var adapter: NimMemberListAdapter
    /**
     * Defaults to 1, view mode, when the intent carries no type.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so its views exist before the base class runs.
        setContentView(R.layout.nim_activity_group_memberlist)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        type = intent.getIntExtra(TYPE, 1)
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setup()
        title.setTitleText(if (type == 2) "选择提醒的人" else "群成员")
        adapter = NimMemberListAdapter(items, type, this) { member -> returnMember(member) }
        adapter.setSelectable(type == 2)
        val list = findViewById<RecyclerView>(R.id.rv_member)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData() {
        NimManager.INSTANCE.queryTeamMembers(object : RequestCallbackWrapper<MutableList<TeamMember>>() {
            override fun onResult(code: Int, result: MutableList<TeamMember>?, exception: Throwable?) {
                // A null result counts as no members. That leaves only the @-everyone rows in pick
                // mode and an empty list otherwise.
                showMembers(result ?: mutableListOf())
            }
        })
    }

    private fun returnMember(member: MemberInfo) {
        setResult(10001, Intent().putExtra("userInfo", member))
        finish()
    }

    private fun memberInfo(member: TeamMember): MemberInfo {
        val user = UserInfoManager.getInstance().getUserInfo(member.account)
        // The display name falls back to the account when UserInfoManager returns no user for it.
        return MemberInfo(member.tid, member.account, user?.name ?: member.account, "", user, member.type,
            member.teamNick, "", member)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMembers(members: List<TeamMember>) {
        val me = NimManager.INSTANCE.account
        val leaders = ArrayList<MemberInfo>()
        val others = ArrayList<MemberInfo>()
        // Members no longer in the team are dropped.
        members.filter { it.isInTeam && !(type == 2 && it.account == me) }.forEach {
            val info = memberInfo(it)
            if (it.type == TeamMemberType.Owner || it.type == TeamMemberType.Manager) leaders.add(info) else others.add(info)
        }
        // The owner sorts with key 0 and managers with key 1; sortBy is stable, so managers keep
        // their original order after the owner.
        leaders.sortBy { if (it.roleType == TeamMemberType.Owner) 0 else 1 }
        items.clear()
        // Both are cleared so that a repeated call rebuilds the list rather than appending to it.
        adapter.memberPositions.clear()
        if (type == 2) {
            items.add(MemberTitle("全体成员", "全体成员"))
            val all = MemberInfo(NimManager.INSTANCE.teamId, null, "所有人", "全体成员", null, TeamMemberType.Owner, "所有人", "", null)
            items.add(all)
            loadAtAllCount(all)
        }
        if (leaders.isNotEmpty()) {
            items.add(MemberTitle("群主", "群主"))
            leaders.forEach {
                // items.size before the add is the index this manager will occupy. In pick mode,
                // after the two @-everyone rows, the 群主 title and the owner, the first manager is
                // at 4.
                if (it.roleType == TeamMemberType.Manager) adapter.memberPositions[it] = items.size
                items.add(it)
            }
        }
        if (others.isNotEmpty()) {
            items.add(MemberTitle("其他成员", "其他成员"))
            items.addAll(others)
        }
        adapter.setCounts(0, others.size)
        adapter.setItems(items)
    }

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    private fun loadAtAllCount(all: MemberInfo) {
        val map = HashMap<String, Any>()
        map["tid"] = NimManager.INSTANCE.teamId ?: ""
        BTApp.getInstances().getHttpServer().getAtAllCount(BasePresenter.setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    // Updates the row object already in items, so a full redraw shows the new
                    // count; a refused answer or a failure leaves the row's initial count.
                    all.aitAllCount = it.data
                    adapter.notifyDataSetChanged()
                }
            }, {})
    }
}
