/*
 * Binds one row of a reserved-games list: it fills the row's data binding and tag text, makes the
 * card open the game's detail page, and sets up the row's download button according to
 * onlineStatus. Status 2 turns the button into a reserve control that reports taps to the
 * ReserveListener. Status 0 hands the button to bindDownloadButton, which reuses the stored
 * download record for the game or builds a new one. Taps on the card or the button also send
 * EventTracker events.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.download.ui.DownloadProgressStyler
import app.common.EventTracker
import app.download.button.DownloadDatabase
import app.util.StringUtils
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.yuewan.sfgdt01.R
import com.dalsalor.yiyuan.main.download.DownloadButton

/**
 * The listener comes from whoever creates the holder, and only the status-2 button calls it.
 */
class MyReserveGamesHolder(var binding: ItemReserveGamesBinding, private val listener: ReserveListener) :
    RecyclerView.ViewHolder(binding.root) {

    interface ReserveListener {
        fun onReserve(gameId: Int, gameName: String)
    }

    /**
     * Each call rewires the click handlers for the given item. For an onlineStatus other than 0 or
     * 2, the download button keeps whatever a previous bind set on it.
     */
    fun bind(context: Context, myReserveGamesResult: MyReserveGamesResult) {
        binding.setReserveGame(myReserveGamesResult)
        // An empty tag list clears tv_tag. More than two tags show only the first two,
        // e.g. ["RPG", "Card", "Idle"] gives "RPG | Card".
        when (myReserveGamesResult.tagList.size) {
            1 -> binding.root.findViewById<TextView>(R.id.tv_tag).text = myReserveGamesResult.tagList[0].toString()
            in 2..Int.MAX_VALUE -> binding.root.findViewById<TextView>(R.id.tv_tag).text = String.format(
                "%s | %s",
                myReserveGamesResult.tagList[0],
                myReserveGamesResult.tagList[1]
            )
            else -> binding.root.findViewById<TextView>(R.id.tv_tag).text = ""
        }

        binding.setClickHandler { openGameInfo(context, myReserveGamesResult.gameId, myReserveGamesResult.gameName) }

        // Status 2: the button shows fixed text, a text colour from resources and a replacement
        // progress drawable, and a tap goes to onReserve rather than starting a download.
        if (myReserveGamesResult.onlineStatus == 2) {
            binding.root.findViewById<DownloadButton>(R.id.download).setCurrentText("已预约")
            binding.root.findViewById<DownloadButton>(R.id.download).findViewById<TextView>(com.dalsalor.yiyuan.R.id.download_status_text)
                .setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8F))
            binding.root.findViewById<DownloadButton>(R.id.download).findViewById<ProgressBar>(com.dalsalor.yiyuan.R.id.download_progress_bar).progressDrawable = ContextCompat.getDrawable(context, R.drawable.download_backgorond_e8e8e8)
            binding.root.findViewById<DownloadButton>(R.id.download).setOnClickListener {
                listener.onReserve(myReserveGamesResult.gameId, myReserveGamesResult.gameName)
                EventTracker.trackReservationButtonClick(2)
            }
        } else if (myReserveGamesResult.onlineStatus == 0) {
            bindDownloadButton(context, myReserveGamesResult)
        }
    }

    private fun bindDownloadButton(context: Context, result: MyReserveGamesResult) {
        // Without a download URL nothing is bound, so the button keeps its earlier state.
        if (!StringUtils.isEmpty(result.gameDownUrl)) {
            var downloadEntity: DownloadEntity? = null
            var isNewWarp = false

            // A stored record for this gameId carries its saved download status into the button.
            // If there is none, a new record with status 0 and the row's URL, icon and name is
            // used instead.
            downloadEntity = DownloadDatabase.getInstance(context).findByGameId(result.gameId)

            if (downloadEntity == null) {
                downloadEntity = DownloadEntity().apply {
                    gameId = result.gameId
                    url = result.gameDownUrl
                    icon = result.gameIcon
                    status = 0
                    gameName = result.gameName
                }
                isNewWarp = true
            }

            // Whenever the bound record's status returns to 0, the label goes back to the plain
            // download text.
            binding.root.findViewById<DownloadButton>(R.id.download).setOnStatusChangeListener {
                if (it.status == 0) {
                    binding.root.findViewById<DownloadButton>(R.id.download).setCurrentText("下载")
                }
            }

            // The click callback logs a general download click, then a reserved-game click keyed
            // by the record's status: 0 sends 1, 2 sends 2 and 3 sends 3. Any other status sends
            // only the general event.
            binding.root.findViewById<DownloadButton>(R.id.download).bindDownloadEntity(downloadEntity, 0) { currentEntity, _, reinstallDeletePkgNames ->
                EventTracker.trackDownloadClickSimple(result.gameName, result.gameId)
                currentEntity?.let {
                    when (it.status) {
                        0 -> EventTracker.trackReservedGameDownloadClick(
                            it.gameName,
                            it.gameId,
                            1
                        )
                        2 -> EventTracker.trackReservedGameDownloadClick(
                            it.gameName,
                            it.gameId,
                            2
                        )
                        3 -> EventTracker.trackReservedGameDownloadClick(
                            it.gameName,
                            it.gameId,
                            3
                        )
                    }
                }
            }

            binding.root.findViewById<DownloadButton>(R.id.download).setOnCustomStyle(DownloadProgressStyler(context))

            // Only for a freshly built record: state 0 and the download text are written after
            // binding and styling, so they are the last values set on the button.
            if (isNewWarp) {
                binding.root.findViewById<DownloadButton>(R.id.download).setState(0)
                binding.root.findViewById<DownloadButton>(R.id.download).setCurrentText("下载")
            }
        }
    }

    /**
     * Opens the detail page first, then logs the card click with the game's name and id.
     */
    private fun openGameInfo(context: Context, gameId: Int, gameName: String) {
        GameInfoActivity.jump(context, gameId)
        EventTracker.trackReservedGameCardClick(gameName, gameId)
    }
}
