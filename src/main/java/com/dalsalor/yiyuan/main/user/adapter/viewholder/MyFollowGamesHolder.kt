/*
 * Binds one followed-game row: the data-bound header, a presenter that opens the game detail page,
 * and a wiki-area tap. That tap fills the shared wiki post data, opens the wiki page, logs the
 * click and uploads wiki event 20. When wikiStatus is 1, each initView also uploads event 19 in
 * the background. Listeners are set again on every bind and capture that bind's result object, so
 * a recycled row acts on its newest game.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import app.promo.DataListUploader
import app.util.AppContext
import com.dalsalor.yiyuan.bean.collect.WikiGameInfoBean
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.web.WikiWebActivity
import com.dalsalor.yiyuan.manager.NimManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 我关注的游戏ViewHolder
 */
class MyFollowGamesHolder(val binding: ItemMyFollowGamesBinding) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * 手动记录Wiki相关事件
     */
    private fun trackEvent(gameId: Int, gameName: String, event: Int) {
        // Builds a WikiGameInfoBean tagged with the event code and passes it to DataListUploader.
        // Code 19 comes from binding, and code 20 from tapping the wiki area.
        val data = WikiGameInfoBean(gameId, gameName)
        data.event = event
        DataListUploader.upload(data)
    }

    fun initView(context: Context, myReserveGamesResult: MyFollowGamesResult) {
        binding.run {
            setGameResult(myReserveGamesResult)
            // The presenter lambda receives a game id, which is forwarded to the detail screen
            // with the context passed to initView.
            setPresenter { openGameInfo(context, it) }
            wikiLayout.setOnClickListener {
                // The shared wikiPostData is filled before the wiki page is opened, so it holds
                // this row's game.
                NimManager.INSTANCE.wikiPostData.gameName = myReserveGamesResult.gameName
                NimManager.INSTANCE.wikiPostData.gameId = myReserveGamesResult.gameId
                WikiWebActivity.jump(it.context, false, AppContext.getWikiUrl(myReserveGamesResult.gameId), WikiWebActivity.homePage, "")
                EventTracker.trackFollowedBaikeClick(myReserveGamesResult.gameId, myReserveGamesResult.gameName)
                //成功打开攻略
                trackEvent(myReserveGamesResult.gameId, myReserveGamesResult.gameName, 20)
            }

        }

        if (myReserveGamesResult.wikiStatus == 1) {
            // Runs on GlobalScope, not tied to the row, and fires on every bind, so re-showing the
            // row uploads event 19 again.
            GlobalScope.launch {
                trackEvent(myReserveGamesResult.gameId, myReserveGamesResult.gameName, 19)
            }
        }
    }

    private fun openGameInfo(context: Context, gameId: Int) {
        GameInfoActivity.jump(context, gameId)
    }

}
