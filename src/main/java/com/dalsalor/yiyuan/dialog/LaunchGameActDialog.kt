/*
 * Shows a full-screen promotion sheet for one spread game that cannot be cancelled. It binds the
 * game and a discount label into the layout, plays a tip animation, loads an H5 page from the init
 * model into an embedded WebView and wires a download button. onCreate registers the dialog on the
 * default EventBus and dismiss unregisters it. While it is registered, a main-thread
 * "dismiss_launch_dialog" event with a non-empty URL stores that URL, opens it in WebActivity,
 * destroys the WebView and closes the dialog. The receive button hands the game to
 * SpreadGameHelper and closes the same way, and download status changes are tracked with source
 * code 2.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import app.common.EventTracker
import app.common.SpKeys
import app.download.ui.DownloadProgressStyler
import app.download.button.DownloadDatabase
import app.promo.InitModelHolder
import app.promo.SpreadGameHelper
import app.core.feature.util.AppUtils
import app.util.SpUtil
import app.util.StringUtils
import app.core.feature.web.bridge.WebViewHelper
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.databinding.DialogActLaunchGameBinding
import com.dalsalor.yiyuan.main.web.JsApi
import com.dalsalor.yiyuan.main.web.WebActivity
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class LaunchGameActDialog(context: Activity, giftBean: SingleSpreadGameBean) : Dialog(context, R.style.LaunchGameDialog) {

    var activity: Activity = context
    var gift: SingleSpreadGameBean = giftBean
    private var binding: DialogActLaunchGameBinding = DialogActLaunchGameBinding.inflate(layoutInflater)
    /**
     * Holds the last tracked status and pairs a start event with a pause before it; it stays -1
     * until the first status 7 arrives.
     */
    private var downloadStatus = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // Registration is undone in dismiss, which both closing paths here call.
        EventBus.getDefault().register(this)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // bindData runs before setListeners and already starts the WebView load and the download
        // binding.
        bindData()
        setListeners()
    }

    @Subscriber(tag = "dismiss_launch_dialog", mode = ThreadMode.MAIN)
    private fun dismissDialog(actUrl: String) {
        // An empty URL is ignored and the dialog stays open.
        if (StringUtils.isNotEmpty(actUrl)) {
            //将活动Url保存到本地
            SpUtil.putString(SpKeys.singleGameActUrl, actUrl)
            WebActivity.jumpWithDown(activity, actUrl)
            // The history is cleared and the WebView destroyed before dismiss, so the view must
            // not be touched afterwards.
            binding.webView.clearHistory()
            binding.webView.destroy()
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    private fun bindData() {
        binding.setGiftBean(gift)
        // The label is built from the game's discount ratio with the flag true, and the layout
        // reads both beans through data binding.
        binding.setLabelBean(DiscountLabelBean.getDefaultLabelBean(gift.gameDiscountRatio, true))

        //打赏动画
        SpreadGameHelper.showTipAnimation(activity, binding.ivTip, gift)

        initWebView()
        bindGameInfo()
    }

    /**
     * 单机游戏
     */
    private fun bindGameInfo() {
        // Reads back the same gift that bindData set on the binding.
        val gameInfo = binding.giftBean
        // packageType falls back to 0 when no game is bound; otherwise the button is styled and
        // initialised first, and the game's own type goes to the exposure report.
        val packageType = if (gameInfo === null) {
            0
        } else {
            binding.download.setOnCustomStyle(DownloadProgressStyler(activity))
            initDownload()

            //APP已安装，修改按钮为打开
            if (!TextUtils.isEmpty(gameInfo.packageName)) {
                // An installed package overrides whatever initDownload set: state 8 with the text
                // "打开" replaces the download label.
                if (AppUtils.isInstalled(activity, gameInfo.packageName)) {
                    binding.download.setState(8)
                    binding.download.setCurrentText("打开")
                }
            }
            gameInfo.packageType
        }
        //统计弹框已曝光
        SpreadGameHelper.reportSpreadExposure(gift, packageType, 2)
    }

    private fun setListeners() {
        //游戏详情
        binding.gameDetail.setOnClickListener {
            SpreadGameHelper.jumpToGameDetail(activity, gift)
        }

        //活动领取
        binding.btnReceive.setOnClickListener {
            // Uses the same teardown as the event handler: the helper takes the game, the WebView
            // is destroyed, and dismiss also unregisters from EventBus.
            SpreadGameHelper.handleSpreadGame(gift)
            binding.webView.clearHistory()
            binding.webView.destroy()
            dismiss()
        }
    }

    private fun initWebView() {
        val initModel = InitModelHolder.initModel
        initModel?.let {
            // The page loads only when an init model exists and its spreadJumpH5Url is non-empty;
            // otherwise the WebView stays blank.
            if (StringUtils.isNotEmpty(initModel.spreadJumpH5Url)) {
                //载入图文信息
                WebViewHelper.setup(binding.webView)
                // The JavaScript object is attached before loadUrl so the page can reach it from
                // its first script.
                JsApi.addJavascriptObject(binding.webView, activity)
                binding.webView.loadUrl(initModel.spreadJumpH5Url)
            }
        }
    }

    /**
     * 初始化下载组件
     */
    private fun initDownload() {
        // Without a download URL nothing is bound, and the button keeps only the style
        // bindGameInfo gave it.
        if (StringUtils.isEmpty(gift.downloadUrl)) {
            return
        }
        val isNew: Boolean
        // A stored record for this game id is reused with its status as it is; only when none
        // exists is a fresh entity built from the gift with status 0.
        var bean = DownloadDatabase.getInstance(activity).queryByGameId(gift.gameId)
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
        //监听暂停/继续状态的改变
        binding.download.setStatusListener {
            val status = it.status
            // Status 0 resets the label and, unless a pop view is showing, clicks the button
            // itself after 500 ms.
            if (status == 0) {
                SpreadGameHelper.setDownloadText(binding.download)
                if (!SpreadGameHelper.isPopViewShown()) {
                    binding.root.postDelayed({ binding.download.performClick() },
                        500)
                }
            } else if (status == 7) {
                // Remembering 7 arms a single start event for the next status 1; a 1 without an
                // earlier 7 is not tracked. Example: 7, 1, 1 reports one pause and then one start.
                downloadStatus = 7
                EventTracker.trackHomePauseDownloadClick(
                    bean.gameId,
                    bean.gameName,
                    bean.packageType,
                    2
                )
            } else if (status == 1) {
                if (downloadStatus == 7) {
                    downloadStatus = 1
                    EventTracker.trackHomeStartDownloadClick(
                        bean.gameId,
                        bean.gameName,
                        bean.packageType,
                        2
                    )
                }
            }
        }
        // The entity is bound after the listener is set, and its callback forwards the third
        // argument to reportInstallClick together with the gift.
        binding.download.bindEntity(
            bean,
            0
        ) { _, _, s ->
            SpreadGameHelper.reportInstallClick(s, gift)
        }
        // Only a freshly built record is forced to state 0 with the default text.
        if (isNew) {
            binding.download.setState(0)
            SpreadGameHelper.setDownloadText(binding.download)
        }
    }

}
