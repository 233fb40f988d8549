/*
 * Adapts the games-being-played list to the paging base adapter. Item rows are GameViewHolder
 * instances bound with MyGameResult through setGameInfo, and the base class adds the footer row.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.GameViewHolder

/**
 * 我在玩的游戏：每行一款游戏及其角色，各行的角色列表共用一个复用池。
 */
class MyGameAdapter(games: MutableList<Any>) : MyGamesLoadAdapter(games) {

    /**
     * One pool is created per adapter and passed to every GameViewHolder, so their nested role
     * lists draw recycled views from the same place.
     */
    private val rolePool = RecyclerView.RecycledViewPool()

    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        GameViewHolder(ItemMyGameInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false), rolePool)

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as GameViewHolder).setGameInfo(item as MyGameResult)
    }
}
