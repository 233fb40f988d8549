/*
 * Shows the followed-games list on top of the paging base adapter. It supplies the row holder and
 * binds each MyFollowGamesResult through it, handing over the Activity it was built with; the
 * footer and paging come from MyGamesLoadAdapter.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyFollowGamesHolder

/**
 * 我关注的游戏：每行一款游戏，点击进入详情，有百科时可打开百科。
 */
class MyFollowGamesAdapter(private val activity: Activity, games: MutableList<Any>) : MyGamesLoadAdapter(games) {

    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MyFollowGamesHolder(ItemMyFollowGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The casts hold because the base class calls bindItem only for non-footer holders, which come
     * from createItemHolder. An item that is not a MyFollowGamesResult would throw
     * ClassCastException.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as MyFollowGamesHolder).initView(activity, item as MyFollowGamesResult)
    }
}
