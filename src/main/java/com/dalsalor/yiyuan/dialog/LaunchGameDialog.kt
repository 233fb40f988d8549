/*
 * Shows a full-width bottom promotion sheet for one spread game that cannot be cancelled, choosing
 * an H5 layout or a downloadable-game layout from isH5Game. For H5 games it hides the hint, loads
 * the gift image and reports exposure with type 2. For other games it either marks an installed
 * package as ready to start or binds a download record, then reports exposure with the game's
 * package type. Layout clicks arrive through ButtonClickListener as action codes 1, 3, 4 and 5.
 * The binding's button-enabled flag follows the download status and is true only at status 0.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.common.EventTracker
import app.download.ui.DownloadProgressStyler
import app.download.button.DownloadDatabase
import app.promo.SpreadGameHelper
import app.core.feature.util.AppUtils
import app.util.StringUtils
import app.util.image.ImageLoader
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

class LaunchGameDialog(var mContext: Context, giftBean: SingleSpreadGameBean) :
    Dialog(mContext, R.style.LaunchGameDialog) {

    var gift: SingleSpreadGameBean = giftBean
    private var binding: DialogLaunchGameBinding = DialogLaunchGameBinding.inflate(layoutInflater)
    /**
     * Holds the last tracked download status; only a 7 arms the start event for the next status 1.
     */
    private var downloadStatus = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Registered here and unregistered in dismiss, so the claim action's dismiss ends the
        // registration.
        EventBus.getDefault().register(this)
        bindData()
        bindButtonListener()
    }

    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    private fun bindData() {
        binding.setGiftBean(gift)
        binding.setLabelBean(DiscountLabelBean.getDefaultLabelBean(gift.gameDiscountRatio, true))

        //打赏动画
        SpreadGameHelper.showTipAnimation(context, binding.ivTip, gift)

        //H5游戏/单机游戏
        val gameInfo = binding.giftBean
        // When no game is bound neither branch runs, so no exposure is reported.
        gameInfo?.let {
            if (gameInfo.isH5Game) {
                //H5游戏
                bindGifGame()
            } else {
                //单机游戏
                bindGameInfo()
            }
        }
    }

    /**
     * 单机游戏
     */
    private fun bindGameInfo() {
        val gameInfo = binding.giftBean
        // packageType is 0 only if the binding holds no game; the game's own type is used
        // otherwise.
        val packageType = if (gameInfo === null) {
            0
        } else {
            binding.download.setOnCustomStyle(DownloadProgressStyler(mContext))

            //APP已安装，修改按钮为打开
            if (!TextUtils.isEmpty(gameInfo.packageName)) {
                // An installed package skips initDownload entirely, so no record is bound and the
                // button keeps state 8 with the start-game string.
                if (AppUtils.isInstalled(context, gameInfo.packageName)) {
                    binding.download.setState(8)
                    binding.download.setCurrentText(context.getString(R.string.start_game))
                } else {
                    // The download is bound both when the package is not installed and when the
                    // package name is empty.
                    initDownload()
                }
            } else {
                initDownload()
            }
            gameInfo.packageType
        }
        //统计弹框已曝光
        SpreadGameHelper.reportSpreadExposure(gift, packageType, 0)
    }

    private fun bindButtonListener() {
        binding.setClickListener(object : ButtonClickListener {
            override fun click(action: Int) {
                // Action 1 opens the activity URL, 3 claims the gift and dismisses, 4 opens game
                // details and 5 opens the H5 URL; any other code does nothing.
                when (action) {
                    //单款游戏跳转活动
                    1 -> {
                        val bean = binding.giftBean
                        // The click is ignored when no game is bound; the tracking event fires
                        // after the jump and the dialog stays open.
                        bean?.let {
                            //统计充值专属福利点击（单款游戏）
                            WebActivity.jump(mContext, bean.activityUrl)
                            EventTracker.trackLoad648Click()
                        }
                    }
                    // 福利直接领取
                    3 -> {
                        SpreadGameHelper.handleSpreadGame(gift)
                        // Dismiss also unregisters from EventBus; the other actions leave the
                        // dialog open.
                        dismiss()
                    }
                    //游戏详情
                    4 -> {
                        SpreadGameHelper.jumpToGameDetail(context, gift)
                    }
                    5 -> {
                        //跳转游戏
                        val bean = binding.giftBean
                        bean?.let {
                            // The id comes from the binding's bean and the name from gift, both
                            // the object set in bindData; a null name is sent as an empty string.
                            EventTracker.trackHomeDetailsEnterGameClick(bean.gameId,gift.gameName?:"",2)
                            WebActivity.jump(context, bean.h5url)
                        }
                    }
                }
            }
        })
    }

    /**
     * H5游戏
     */
    private fun bindGifGame() {
        binding.tvHint.visibility = View.GONE
        val gameInfo = binding.giftBean
        // The image loads only when a game is bound.
        gameInfo?.let { ImageLoader.loadImage(context, binding.ivGif, gameInfo.giftIcon) }
        // Exposure uses a fixed package type 2 and source 1 rather than the gift's packageType.
        SpreadGameHelper.reportSpreadExposure(gift, 2, 1)
    }

    /**
     * 初始化下载组件
     */
    private fun initDownload() {
        // With no download URL the button gets no record and its enabled flag is never set here.
        if (StringUtils.isEmpty(gift.downloadUrl)) {
            return
        }
        val isNew: Boolean
        var bean = DownloadDatabase.getInstance(mContext).queryByGameId(gift.gameId)
        if (bean == null) {
            bean = DownloadEntity()
            isNew = true
            bean.gameId = gift.gameId
            bean.url = gift.downloadUrl
            bean.icon = gift.gameIcon
            bean.status = 0
            bean.gameName = gift.gameName
            bean.md5 = gift.md5code
            bean.packageName = gift.packageName
            bean.packageType = gift.packageType
        } else {
            isNew = false
        }
        // The enabled flag is set from the record before any status arrives, so a fresh record
        // (status 0) starts enabled.
        setButtonEnabled(bean.status)
        //监听暂停/继续状态的改变
        binding.download.setStatusListener {
            val status = it.status
            if (status == 0) {
                SpreadGameHelper.setDownloadText(binding.download)
                if (!SpreadGameHelper.isPopViewShown()) {
                    // The self-click waits 500 ms and is skipped while a pop view is showing.
                    binding.root.postDelayed({ binding.download.performClick() }, 500)
                }
            } else if (status == 7) {
                // Pause and start tracking pass source 1 for H5 games and 0 otherwise.
                downloadStatus = 7
                EventTracker.trackHomePauseDownloadClick(
                    bean.gameId,
                    bean.gameName,
                    bean.packageType,
                    if (gift.isH5Game) 1 else 0
                )
            } else if (status == 1) {
                if (downloadStatus == 7) {
                    downloadStatus = 1
                    EventTracker.trackHomeStartDownloadClick(
                        bean.gameId,
                        bean.gameName,
                        bean.packageType,
                        if (gift.isH5Game) 1 else 0
                    )
                }
            } else if (status == 2 || status == 8 || status == 3) {
                // Statuses 2, 8 and 3 relabel the button with "开始游戏".
                binding.download.setStatusText(status, "开始游戏")
            }
            // Runs for every status, so the flag follows each change. Example: 0 enables it, while
            // 7 or 1 disables it.
            setButtonEnabled(status)
        }
        binding.download.bindEntity(
            bean,
            0
        ) { _, _, s ->
            SpreadGameHelper.reportInstallClick(s, gift)
        }
        if (isNew) {
            binding.download.setState(0)
            SpreadGameHelper.setDownloadText(binding.download)
        }
    }

    private fun setButtonEnabled(status: Int) {
        // Only status 0 maps to true.
        binding.setButtonEnabled(status == 0)
    }

    /**
     * Implemented anonymously in bindButtonListener, and the layout calls click with an action
     * code.
     */
    interface ButtonClickListener {
        fun click(action: Int)
    }

}
