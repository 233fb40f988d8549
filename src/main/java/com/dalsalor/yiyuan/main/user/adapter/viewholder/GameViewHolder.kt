/*
 * Holds one "my game" row: a data-bound header with formatted play time, plus a horizontal nested
 * list of the game's roles. The constructor wires all click listeners once and sets up the role
 * list with the shared RecycledViewPool, so role views can be reused across rows. setGameInfo must
 * run before any tap, because every listener reads the lateinit model it stores. Each bind
 * refreshes the role list in place and toggles its visibility. For games whose wikiStatus is 1, it
 * uploads wiki event 17 in the background, and taps on the wiki area upload event 18.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import app.promo.DataListUploader
import app.util.AppContext
import com.dalsalor.yiyuan.bean.collect.WikiGameInfoBean
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBinding
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.adapter.GameRoleAdapter
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.yuewan.sfgdt01.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 我的游戏ViewHolder
 */
class GameViewHolder(val binding: ItemMyGameInfoBinding, pool: RecyclerView.RecycledViewPool) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by setGameInfo; listeners read it at tap time, so they always act on the latest
     * bound game, and a tap before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var model: MyGameResult

    /**
     * Owned by this holder and handed to roleAdapter by reference, so it is cleared and refilled
     * rather than replaced.
     */
    private val roleData: ArrayList<MyGameRoleResult> = arrayListOf()
    private val roleAdapter: GameRoleAdapter = GameRoleAdapter(roleData)


    init {
        bindClickListeners()
        binding.recyclerView.run {
            val layoutManager = LinearLayoutManager(itemView.context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            this.layoutManager = layoutManager
            adapter = roleAdapter
            isNestedScrollingEnabled = false
            // Sharing one pool across all rows lets role item views move between nested lists
            // instead of each list inflating its own.
            setRecycledViewPool(pool)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollHorizontally(1) is true while more roles lie to the right; the
                    // separator shows then and hides once the end is reached, and it changes only
                    // when a scroll event fires.
                    if (recyclerView.canScrollHorizontally(1)) {
                        if (binding.separator.visibility == View.GONE) binding.separator.visibility =
                                View.VISIBLE
                    } else {
                        if (binding.separator.visibility == View.VISIBLE) binding.separator.visibility =
                                View.GONE
                    }
                }
            })
        }
    }

    /**
     * 格式化时间
     */
    private fun formatDuration(time: Long): String {
        // Time is split as seconds: 3725 gives hour 1 and minute 125 / 60 = 2, with the leftover 5
        // seconds dropped; anything under 60 gives an empty string.
        val hour = (time / 3600)
        val minute = (time % 3600) / 60
        val sb = StringBuilder()
        if (hour > 0) sb.append(itemView.context.getString(R.string.string_hour, hour.toString()))
        if (minute > 0) sb.append(
                itemView.context.getString(
                        R.string.string_min,
                        minute.toString()
                )
        )
        return sb.toString()
    }

    /**
     * 初始化点击事件
     */
    private fun bindClickListeners() {
        binding.run {
            tagList.setOnClickListener {
                GameCommentActivity.launch(
                        it.context,
                        "评价《${model.gameName}》",
                        model.gameId,
                        model.gameName
                )
            }

            nameText.setOnClickListener {
                WebActivity.jump(it.context, model.h5url);
                EventTracker.trackMyGameEnterClick(model.gameId, model.gameName)
            }
            //游戏详情页
            root.setOnClickListener {
                GameInfoActivity.jump(it.context, model.gameId)
                EventTracker.trackMyGameListClick(model.gameName, model.gameId)

            }

            //wiki
            infoLayout.setOnClickListener {
                NimManager.INSTANCE.wikiPostData.gameId = model.gameId
                NimManager.INSTANCE.wikiPostData.gameName = model.gameName
                WikiWebActivity.jump(it.context, false, AppContext.getWikiUrl(model.gameId), WikiWebActivity.homePage, "")
                EventTracker.trackPlayingBaikeClick(model.gameId, model.gameName)
                //成功打开攻略
                trackEvent(model.gameId, model.gameName, 18)
            }
        }

    }

    /**
     * 手动记录Wiki相关事件
     */
    private fun trackEvent(gameId: Int, gameName: String, event: Int) {
        val data = WikiGameInfoBean(gameId, gameName)
        data.event = event
        DataListUploader.upload(data)
    }


    /**
     * 设置游戏信息
     */
    fun setGameInfo(model: MyGameResult) {
        this.model = model
        binding.setGameResult(model)
        val gameTime = formatDuration(model.gameTimes)
        // An empty duration, such as under one minute, clears the text instead of showing a
        // template with nothing in it.
        if (gameTime.isNotEmpty()) binding.timeText.text =
                itemView.context.getString(R.string.string_game_timed, gameTime)
        else binding.timeText.text = ""

        // Refilled in place so roleAdapter keeps the same list; notifyDataSetChanged then redraws
        // every role.
        roleData.clear()
        roleData.addAll(model.gameRoleData)
        roleAdapter.notifyDataSetChanged()
        if (roleData.size == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            // divider always follows the role list's visibility.
            if (binding.recyclerView.visibility != View.VISIBLE) {
                // Both are set together only when the list was not already visible, which relies
                // on the divider always matching the list.
                binding.recyclerView.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            }
        }

        if (model.wikiStatus == 1) {
            // Launched on GlobalScope, not tied to this holder, and repeated on every bind, so
            // scrolling a row back into view uploads event 17 again.
            GlobalScope.launch {
                trackEvent(model.gameId, model.gameName, 17)
            }
        }

    }
}
