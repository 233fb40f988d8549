/*
 * Fills MyGamesLoadAdapter's rows with reserved games: createItemHolder builds a
 * MyReserveGamesHolder around the shared listener, and bindItem casts each item and binds it with
 * the activity.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyReserveGamesHolder

/**
 * 我预约的游戏：每行一款游戏；已上线的显示下载按钮，未上线的显示"已预约"，点击交给 listener 取消预约。
 */
class MyReserveGamesAdapter(
    private val activity: Activity,
    games: MutableList<Any>,
    private val listener: MyReserveGamesHolder.ReserveListener
) : MyGamesLoadAdapter(games) {

    /**
     * Every row's holder gets the same listener, so taps from all rows reach the one screen.
     */
    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MyReserveGamesHolder(ItemReserveGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    /**
     * Items bound here must be MyReserveGamesResult; any other item makes the cast throw
     * ClassCastException.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as MyReserveGamesHolder).bind(activity, item as MyReserveGamesResult)
    }
}
