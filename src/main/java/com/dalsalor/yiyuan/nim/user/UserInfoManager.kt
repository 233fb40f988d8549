package com.dalsalor.yiyuan.nim.user

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * 云信用户资料缓存
 *
 * After the IM login (loadUserInfo) the profiles of the members of the logged-in account's teams
 * are fetched and kept; profiles asked for later are fetched one by one. clearUserInfo forgets
 * them at logout.
 */
class UserInfoManager private constructor() {

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoManager() }

        fun getInstance(): UserInfoManager = INSTANCE
    }

    private val users = ConcurrentHashMap<String, NimUserInfo>()

    fun loadUserInfo() {
        val teamService = NIMClient.getService(TeamService::class.java)
        teamService.queryTeamListBlock().orEmpty().forEach { team ->
            teamService.queryMemberList(team.id).setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                    val accounts = result.orEmpty().map { it.account }.filter { !users.containsKey(it) }
                    if (accounts.isNotEmpty()) {
                        fetch(accounts)
                    }
                }
            })
        }
    }

    fun clearUserInfo() {
        users.clear()
    }

    /** The kept profile, else the one the IM has at hand; null when neither has it. */
    fun getUserInfo(account: String?): NimUserInfo? {
        if (account.isNullOrEmpty()) return null
        users[account]?.let { return it }
        val info = NIMClient.getService(UserService::class.java).getUserInfo(account) ?: return null
        users[account] = info
        return info
    }

    /** Asks the IM for the profiles and keeps those it answers; calls back with them. */
    fun fetch(accounts: List<String>, callback: ((List<NimUserInfo>) -> Unit)? = null) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
            .setCallback(object : RequestCallbackWrapper<List<NimUserInfo>>() {
                override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                    val list = result.orEmpty()
                    list.forEach { users[it.account] = it }
                    callback?.invoke(list)
                }
            })
    }
}
