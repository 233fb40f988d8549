/*
 * Lists the IM teams of the logged-in account with a per-team unread badge, and opens a team's
 * chat room on tap. initData loads at once when NimManager reports a login; otherwise it registers
 * a one-shot login callback and starts a cached-user login, and onDestroy drops that callback.
 * loadGroups fills groups with a blocking team query, so the rows and empty text appear at once.
 * It then asks MsgService for recent contacts asynchronously. The unread counts from that reply
 * fill unread, and the adapter looks them up by team id.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.yuewan.sfgdt01.R

/**
 * 我的群聊：我加入的游戏群（群头像、群名与未读条数），点一个群进入群聊。
 * The groups are the IM account's teams; without an IM login the cached user logs in first.
 */
class MyGroupActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyGroupActivity::class.java))
        }
    }

    private val groups = ArrayList<Team>()
    /**
     * Unread counts keyed by recent-contact id. A team with no entry shows 0.
     */
    private val unread = HashMap<String, Int>()
    private val adapter = GroupAdapter()
    private lateinit var emptyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.act_my_group)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setup()
        title.setTitleText("我的群聊")
        val list = findViewById<RecyclerView>(R.id.rv_groups)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        emptyText = findViewById(R.id.tv_empty)
    }

    override fun initData() {
        if (NimManager.INSTANCE.loggedIn) {
            loadGroups()
        } else {
            NimManager.INSTANCE.loginCallback = object : NimManager.LoginCallback {
                override fun onSuccess() {
                    // The callback clears itself so it runs once, and isFinishing keeps it from
                    // loading into a screen that is closing.
                    NimManager.INSTANCE.loginCallback = null
                    if (!isFinishing) loadGroups()
                }
            }
            NimManager.INSTANCE.loginWithCachedUser()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the singleton would keep holding a callback that refers to this activity
        // after it is gone.
        NimManager.INSTANCE.loginCallback = null
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadGroups() {
        groups.clear()
        groups.addAll(NIMClient.getService(TeamService::class.java).queryTeamListBlock())
        adapter.notifyDataSetChanged()
        emptyText.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // A null result changes nothing. Entries are only added or overwritten here,
                    // so a contact missing from a later reply keeps its old count.
                    result?.forEach { unread[it.contactId] = it.unreadCount }
                    adapter.notifyDataSetChanged()
                }
            })
    }

    private inner class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = groups.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.item_my_group, parent, false)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val team = groups[position]
            val row = holder.itemView
            row.findViewById<TextView>(R.id.tv_group_name).text = team.name
            Glide.with(row).load(team.icon).placeholder(R.drawable.ic_loading_placeholder)
                .into(row.findViewById<ImageView>(R.id.iv_group_icon))
            // A team id with no recent contact falls back to 0, which hides the badge.
            val count = unread[team.id] ?: 0
            val unreadText = row.findViewById<TextView>(R.id.tv_unread)
            // Counts above 99 are capped in text: 150 shows "99+", and 7 shows "7".
            unreadText.text = if (count > 99) "99+" else count.toString()
            unreadText.visibility = if (count > 0) View.VISIBLE else View.GONE
            row.setOnClickListener { ChartRoomActivity.startWithTid(this@MyGroupActivity, team.id) }
        }
    }
}
