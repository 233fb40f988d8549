/*
 * Binds one game row that hosts a video player view passed in from outside. The player is removed
 * from its current parent and added to this row's container. Its exit action is replaced on each
 * bind, and when listener.type is 1 it opens the detail page marked as a finished video. Clicking
 * the content area tracks the click and notifies the listener only when cardName is non-null, then
 * opens the detail page marked as not finished. Both paths go through jumpToGameInfo.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import app.base.module.ui.home.card.CardClickListener
import app.util.DensityUtil
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity

class NewGameVideoInfoViewHolder(val binding: ItemNewGameVideoSubCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val videoContainer = binding.imageContainer

    /**
     * Opens the detail page for bean.gameId and passes the card's id, name, type and whether the
     * video finished.
     */
    fun jumpToGameInfo(
        context: Context,
        bean: CardGameListBean,
        cardId: Int,
        cardName: String?,
        isVideoFinished: Boolean
    ) {
        GameInfoActivity.jump(
            context,
            bean.gameId,
            GrowingData.createCardData(
                cardId.toString(),
                cardName,
                bean.cardType,
                isVideoFinished
            )
        )
    }

    @SuppressLint("SetTextI18n")
    fun setData(
        item: CardGameListBean,
        cardName: String?,
        cardId: Int,
        dkVideo: DkPlayerView,
        listener: CardClickListener
    ) {
        val context = itemView.context
        binding.cardGame = item
        binding.discountLabel = DiscountLabelBean.getDefaultLabelBean(item.gameDiscountRatio, true)

        // Last cards get a 10 dp corner radius. All others are reset to 0, so a recycled card does
        // not keep rounded corners.
        if (item.isLastCard) {
            binding.rootCard.radius = DensityUtil.dp2px(10,context).toFloat()
        } else {
            binding.rootCard.radius = 0f
        }


        val parent = dkVideo.parent

        // An Android view can have only one parent, and addView throws if the player is still
        // attached elsewhere, so it is detached first.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(dkVideo)
        }

        // Empties the container so it holds only the player.
        videoContainer.removeAllViews()
        videoContainer.addView(dkVideo)
        // Replacing the exit action on each bind makes it refer to this row's item, not to the row
        // bound before.
        dkVideo.setExitAction {
            // 监听器类型为 1 时，退出播放后跳转详情
            if (listener.type == 1) {
                jumpToGameInfo(context, item, cardId, cardName, true)
            }
        }

        // Only the visibility of the activity tags is changed here. No tag views are built.
        if (item.activityTagList != null && item.activityTagList.size > 0) {
            binding.orderLayout.visibility = View.VISIBLE
        } else {
            binding.orderLayout.visibility = View.GONE
        }


        binding.contentLayout.setOnClickListener {
            // Inside this block `it` is the non-null cardName.
            cardName?.let {
                EventTracker.trackNewGameCardClick(
                    cardId.toString(),
                    it,
                    item.gameId,
                    item.gameName,
                    2
                )

                listener.onItemClick(
                    item.cardType, cardId,
                    it, "", "", 2, item.gameId.toString(),item.gameName
                )

            }
            // Runs even when cardName is null and passes false because the user tapped instead of
            // finishing the video.
            jumpToGameInfo(context, item, cardId, cardName, false)
        }

    }

}
