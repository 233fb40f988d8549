/*
 * Helpers for a single promoted game shown in a pop-up. They report exposure and click events to
 * EventTracker, open the game detail screen, animate a tip icon, and track through a
 * SharedPreferences flag whether the pop-up was opened. spreadType, derived from the
 * InitModelHolder init model, tags several events with the configured launch dialog type.
 * handleSpreadGame sets that flag and posts an EventBus event tagged resume_main_pop_view.
 */
package app.promo

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.common.EventTracker
import app.common.SpKeys
import app.download.button.DownloadDatabase
import app.util.SpUtil
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import org.simple.eventbus.EventBus

object SpreadGameHelper {

    var spreadGame: SingleSpreadGameBean? = null

    fun startTipAnimation(ivTip: ImageView, animationSet: AnimationSet){
        ivTip.startAnimation(animationSet)
    }

    fun handleSpreadGame(giftBean: SingleSpreadGameBean) {
        // The close click is tracked on every call, before the shown-flag check.
        EventTracker.trackHomeDetailsCloseClick(giftBean.gameId, giftBean.gameName, giftBean.packageType, spreadType)

        // Only while the flag is unset does a call set it and post the event; later calls only
        // track the click.
        if (!isPopViewShown()) {
            SpUtil.putBoolean(SpKeys.singleGameDialogOpenedKey, true)
            EventBus.getDefault().post("", "resume_main_pop_view")
        }
    }

    fun isPopViewShown(): Boolean {
        return SpUtil.readBoolean(SpKeys.singleGameDialogOpenedKey, false)
    }

    /**
     * The launch activity dialog takes precedence over the H5 game dialog: 2 if
     * hasLaunchActDialogType, else 1 if hasLaunchH5GameDialogType, else 0; also 0 when no init
     * model exists.
     */
    val spreadType: Int
        get() {
            var spreadType = 0
            if (InitModelHolder.initModel != null) {
                if (InitModelHolder.initModel!!.hasLaunchActDialogType()) {
                    spreadType = 2
                } else if (InitModelHolder.initModel!!.hasLaunchH5GameDialogType()) {
                    spreadType = 1
                }
            }
            return spreadType
        }

    fun setDownloadText(downBtn: DownloadButton) {
        downBtn.setState(0, "下载")
    }

    fun jumpToGameDetail(context: Context, giftBean: SingleSpreadGameBean) {
        val gameId = giftBean.gameId
        // The game id is passed as a string with a fixed page name, and a null game name becomes
        // empty.
        val data = GrowingData(
            giftBean.gameId.toString(),
            "单游戏详情",
            giftBean.gameName ?: ""
        )
        GameInfoActivity.jump(context, gameId, data)
        EventTracker.trackGameDetailsJumpClick(giftBean.gameId, giftBean.gameName ?: "", giftBean.packageType)
    }

    fun showTipAnimation(context: Context, ivTip: ImageView, giftBean: SingleSpreadGameBean) {
        // The tip animates only when firstLaunchGameDialogKey is stored as true; otherwise the
        // icon is hidden and a second exposure event is tracked.
        val isFirstTimeOpenWindow: Boolean = SpUtil.getBoolean(context, SpKeys.firstLaunchGameDialogKey, false)
        if (isFirstTimeOpenWindow) {
            ivTip.visibility = View.VISIBLE
            // Swings between -5 and 5 degrees around the icon centre: 80 ms per pass, reversed,
            // with repeatCount 4 giving 5 passes, about 400 ms.
            val animation = RotateAnimation(
                    -5f, 5f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 80
                repeatMode = Animation.REVERSE
                interpolator = AccelerateInterpolator()
                repeatCount = 4
            }
            val animationSet = AnimationSet(false).apply {
                addAnimation(animation)
            }
            //给图标加上闪动效果
            ivTip.postDelayed(Runnable { startTipAnimation(ivTip, animationSet) }, 2000)
        } else {
            val db: DownloadDatabase = DownloadDatabase.getInstance(context)
            val downloadEntity: DownloadEntity? = db.findByGameId(giftBean.gameId)
            // Prefers the package type from the local download record for this game, falling back
            // to the bean's value when no record exists.
            val packageType = downloadEntity?.packageType ?: giftBean.packageType
            EventTracker.trackSecondOutstockView(
                    giftBean.gameId,
                    giftBean.gameName,
                    packageType,
                    spreadType
            )
            ivTip.visibility = View.GONE
        }
    }

    fun reportSpreadExposure(giftBean: SingleSpreadGameBean, tab_index: Int, position: Int) {
        // The exposure event carries the tab index, the list position, and the showTip value of
        // the bean.
        EventTracker.trackOutstockView(
            giftBean.gameId,
            giftBean.gameName ?: "",
            giftBean.showTip(),
            tab_index,
            position
        )
    }

    fun reportInstallClick(s: String?, giftBean: SingleSpreadGameBean) {
        // Only the 安装 and 打开 button texts count as a start-game click; any other text, or null,
        // tracks nothing.
        if ("安装" == s || "打开" == s) {
            EventTracker.trackHomeDetailsStartGameClick(
                giftBean.gameId,
                giftBean.gameName,
                giftBean.packageType,
                spreadType
            )
        }
    }

}
