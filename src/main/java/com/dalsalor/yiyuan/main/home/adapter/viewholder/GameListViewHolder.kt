/*
 * Shows one game-list card: a title over a vertical list of game rows. The rows come from the
 * RecomGameListItemAdapter the caller passes in. The title is hidden when data.showTitle() is
 * false.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.main.home.adapter.RecomGameListItemAdapter
import com.yuewan.sfgdt01.R

/**
 * 游戏推荐-游戏列表: the card's title (hidden when empty) over its list of game rows.
 */
class GameListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.tv_title)
    private val gameList: RecyclerView = view.findViewById(R.id.rv_game_list)

    fun bindData(data: RecommendResultBean, adapter: RecomGameListItemAdapter) {
        titleView.text = data.title
        // GONE rather than INVISIBLE, so a hidden title takes no space.
        titleView.visibility = if (data.showTitle()) View.VISIBLE else View.GONE
        // A holder is bound many times, so the vertical layout manager is only set the first time.
        if (gameList.layoutManager == null) {
            gameList.layoutManager = LinearLayoutManager(itemView.context)
        }
        // The adapter is only swapped when it is a different instance, which keeps the inner rows
        // from being rebuilt on every bind of the same card.
        if (gameList.adapter !== adapter) {
            gameList.adapter = adapter
        }
    }
}
