/*
 * Runs the money-card page: on creation it asks the main view model for member info, and each
 * member-info result rebuilds the page's single fragment (a purchase fragment or a sign-in
 * fragment), header texts and purchase button. Adverts are loaded lazily: refreshFragmentAdvert
 * requests them the first time it finds none cached, and the advert observer calls it again so the
 * cached data reaches the current fragment. A purchase choice goes to the view model, whose
 * recharge result starts Alipay, a WeChat PayReq or a URL payment; wxPayOrderId links that order
 * to the later status check in onResume. An Alipay result returns through the handler, and a
 * successful payment or sign-in reloads the member info, which restarts the rebuild cycle.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardMemberInfoBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardPurchaseBean
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardRuleBean
import com.dalsalor.yiyuan.bean.recharge.PayResult
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import com.dalsalor.yiyuan.databinding.MoneyCardMainActivityBinding
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapter
import com.dalsalor.yiyuan.main.user.fragment.MoneyCardPurchaseFragment
import com.dalsalor.yiyuan.main.user.fragment.MoneyCardSignInFragment
import com.dalsalor.yiyuan.main.user.viewmodel.AdvertViewModel
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardMainViewModel
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardRuleViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.PayUtil
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.common.EventTracker
import app.common.JumpKit
import app.util.AppUtil
import lib.core.app.util.DialogUtils
import app.util.StatusBarUtils
import app.util.TimeUtils
import app.data.BaseResult
import lib.core.app.ui.user.popup.PurchasePopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoneyCardMainActivity : BaseActivity() {

    /**
     * Lateinit, so it must be assigned in onCreate before initViews, observeViewModels or any
     * observer touches a view.
     */
    private lateinit var mBinding: MoneyCardMainActivityBinding

    private val mainViewModel: MoneyCardMainViewModel by viewModels()
    private val ruleViewModel: MoneyCardRuleViewModel by viewModels()
    private val advertViewModel: AdvertViewModel by viewModels()

    /**
     * Cache of the first advert result; onAdvertLoaded never replaces it once set, so later advert
     * results are ignored.
     */
    private var advertData: AdvertDataBean? = null
    /**
     * Kept only so onPause can dismiss the popup; it is cleared there.
     */
    private var purchasePopup: PurchasePopup? = null
    /**
     * Used for WeChat payment in onRechargeResult; when it is null, app registration and sending
     * the request are both skipped without error.
     */
    var mApi: IWXAPI? = null
    /**
     * Tracks the status-bar text mode last set by onAppBarOffsetChanged, so the mode is changed
     * only when the header crosses between transparent and non-transparent.
     */
    private var isStatusBarLight = true
    /**
     * Holds exactly one fragment after each bindMemberInfo; refreshFragmentAdvert reads its last
     * element.
     */
    private var fragments = arrayListOf<BTBaseFragment>()
    /**
     * Empty means no WeChat-style order is pending. It is set in onRechargeResult before payment
     * starts and reset in onPurchaseResult.
     */
    var wxPayOrderId = ""

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so the binding already exists during the base class's
        // creation steps.
        mBinding = MoneyCardMainActivityBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initViews()
        observeViewModels()
        // 请求数据
        loadMemberInfo()
        // The page-view event is sent only when both the user data and its card status are
        // present; the flag is true when that status equals 1.
        UserManager.getInstance().getUserData()?.investCardUserStatus?.let {
            EventTracker.trackNewCardPageView(it.status == 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // 关闭弹窗
        purchasePopup?.apply {
            val popupWindow = getPopupWindow()
            popupWindow?.dismiss()
            purchasePopup = null
        }
    }

    override fun onResume() {
        super.onResume()
        // 延迟查询微信支付订单状态
        if (!TextUtils.isEmpty(wxPayOrderId)) {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(800)
                mainViewModel.checkWxPayOrder(wxPayOrderId, this@MoneyCardMainActivity)
            }
        }
    }

    /**
     * 加载会员信息
     */
    fun loadMemberInfo() {
        mainViewModel.getMemberInfo(this)
    }

    /**
     * 加载广告
     */
    fun loadAdvert() {
        // Called from refreshFragmentAdvert only while advertData is still null; the result
        // arrives through advertObserver.
        advertViewModel.loadAdvert("invest_card_activity", 0, this)
    }

    /**
     * 支付成功处理
     */
    fun paySucc() {
        // 刷新会员信息
        loadMemberInfo()
    }

    /**
     * The pay-result observer is registered here rather than in observeViewModels, so it is active
     * as soon as the views are set up.
     */
    fun initViews() {
        StatusBarUtils.setLightMode(this, false) // 状态栏文字颜色
        adjustStatusBarHeight()

        mBinding.ivBack.setOnClickListener { onBackClick(this, it) }
        mBinding.tvRule.setOnClickListener { onRuleClick(this, it) }

        // 监听购买结果
        mainViewModel.getPayResultData().observe(this) {
            onPurchaseResult(this, it)
        }
    }

    /**
     * 观察 ViewModel 数据
     */
    @SuppressLint("SetTextI18n")
    fun observeViewModels() {
        mainViewModel.getMemberInfoData().observe(this, memberInfoObserver())
        mainViewModel.getRechargeData().observe(this, rechargeObserver())
        ruleViewModel.getRuleData().observe(this, ruleObserver())
        advertViewModel.getAdvertData().observe(this, advertObserver())
    }

    /**
     * 调整状态栏高度
     */
    fun adjustStatusBarHeight() {
        val layoutParams = mBinding.vStatusBarTop.layoutParams
        // The status bar height becomes both this spacer's height and the scroll distance over
        // which the header fades in.
        layoutParams.height = BTApp.getStatusBarHeight(this)

        setupAppBarListener(layoutParams.height.toFloat())

        // Reassigning the params applies the new height to the view.
        mBinding.vStatusBarTop.layoutParams = layoutParams
    }

    /**
     * 设置AppBar偏移监听
     */
    fun setupAppBarListener(statusBarHeight: Float) {
        // The header starts fully transparent until the app bar is scrolled.
        setHeaderAlpha(0f)

        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(statusBarHeight, this, appBarLayout, verticalOffset)
        })
    }

    /**
     * 设置头部透明度
     */
    fun setHeaderAlpha(alpha: Float) {
        mBinding.setAlpha(alpha)
        mBinding.vTitleBar.alpha = alpha
    }

    /**
     * 设置状态栏文字颜色
     */
    fun setStatusBarLightMode(sbLight: Boolean) {
        StatusBarUtils.setLightMode(this, sbLight)
    }

    @SuppressLint("SetTextI18n")
    fun memberInfoObserver(): Observer<MoneyCardMemberInfoBean> {
        return Observer {
            bindMemberInfo(this, it)
        }
    }

    fun advertObserver(): Observer<AdvertDataBean> {
        return Observer {
            onAdvertLoaded(this, it)
        }
    }

    fun rechargeObserver(): Observer<RechargeWrapData> {
        return Observer {
            onRechargeResult(this, it)
        }
    }

    fun ruleObserver(): Observer<MoneyCardRuleBean> {
        return Observer {
            onRuleLoaded(this, it)
        }
    }

    /**
     * 绑定会员信息
     */
    @SuppressLint("SetTextI18n")
    private fun bindMemberInfo(activity: MoneyCardMainActivity, bean: MoneyCardMemberInfoBean) {

        // With this flag the renew button is shown only for status 0, and the purchase fragment is
        // chosen for any other status.
        val isSubscribe = bean.userStatus == 0 // true:已开通 false:未开通
        // 用户状态：0-已购买，1-未购买
        val option2Text = if (bean.userStatus == 1) "立即开通" else "立即续费"

        // 设置购买按钮可见性和文本
        if (isSubscribe) {
            activity.mBinding.tvPurchase.visibility = View.VISIBLE
            activity.mBinding.tvPurchase.text = option2Text
        } else {
            activity.mBinding.tvPurchase.visibility = View.GONE
        }

        val purchaseOptions = bean.investCardVos

        activity.mBinding.tvPurchase.setOnClickListener {
            showPurchasePopup(bean, activity, purchaseOptions, it)
        }

        // 设置状态文本
        if (bean.userStatus == 1) {
            activity.mBinding.tvValidTime.text = "未开通"
            activity.mBinding.tvReceived.text = "开通即回本，每日再领50平台币"
        } else {
            activity.mBinding.tvValidTime.text = if (bean.userStatus == 0) {
                "有效期至" + TimeUtils.formatTime(
                    bean.vaildTime * 1000,
                    TimeUtils.DATE_FORMAT
                )
            } else {
                "未开通"
            }

            // The span starts at index 5, just after the four-character prefix and the yuan sign,
            // so only the number is enlarged to 18dp. For example, receivedPtbNum 1230 is shown as
            // ¥123.
            val sourceStr = "累计领取\u00a5" + bean.receivedPtbNum / 10
            val spannableString = SpannableString(sourceStr)
            val absoluteSizeSpan = AbsoluteSizeSpan(18, true)
            spannableString.setSpan(absoluteSizeSpan, 5, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            activity.mBinding.tvReceived.text = spannableString
        }

        // 根据用户状态切换 Fragment
        activity.fragments = if (!isSubscribe) {
            val fragment = MoneyCardPurchaseFragment.newInstance(purchaseOptions, bean.monthlyTotal, activity)
            fragment.setListener(object : MoneyCardPurchaseFragment.MoneyCardPurchaseListener {
                override fun onAdvertClick(advertBean: AdvertBean) {
                    activity.onAdvertClick(advertBean) // 广告点击处理
                }

                override fun onCardPurchase(index: Int, purchaseBean: MoneyCardPurchaseBean) {
                    activity.onPurchaseOptionSelected(index, purchaseBean) // 处理购买操作
                }

                override fun onCloseClicked() {
                    activity.showUnavailableGames() // 显示不可用游戏列表
                }
            })
            arrayListOf<BTBaseFragment>(fragment)
        } else {
            // 创建一个签到 Fragment
            val signInFragment = MoneyCardSignInFragment.newInstance(bean)
            signInFragment.setListener(object : MoneyCardSignInFragment.OnSignInListener {
                override fun onAdvertClick(advertBean: AdvertBean) {
                    activity.onAdvertClick(advertBean) // 广告点击处理
                }

                override fun onSignInSuccess() {
                    activity.loadMemberInfo() // 刷新会员信息
                }

                override fun onSignInClick() {
                    activity.showUnavailableGames() // 显示不可用游戏列表
                }

                override fun onClaimSuccess() {
                    activity.loadMemberInfo() // 刷新会员信息
                }
            })
            arrayListOf<BTBaseFragment>(signInFragment)
        }

        // 设置 ViewPager
        activity.mBinding.viewPager.adapter = FragmentAdapter(
            activity.supportFragmentManager,
            activity.fragments
        )
        activity.mBinding.viewPager.offscreenPageLimit = 0

        // A rebuilt fragment has no adverts yet; this pushes the cached data to it, or starts the
        // first advert load.
        activity.refreshFragmentAdvert() // 刷新 Fragment 的广告
    }


    /**
     * 显示购买弹窗
     */
    private fun showPurchasePopup(
        bean: MoneyCardMemberInfoBean,
        activity: MoneyCardMainActivity,
        purchaseOptions: ArrayList<MoneyCardPurchaseBean>,
        view: View,
    ) {
        // Only the tracking event depends on the status; the popup is the same for opening and
        // renewing.
        if (bean.userStatus == 1) {
            EventTracker.trackSimple(
                "newcard_Pay_click_count",
                "新省钱卡-立即开通-点击量"
            )
        } else {
            EventTracker.trackSimple(
                "newcard_renew_click_count",
                "新省钱卡-立即续费-点击量"
            )
        }

        purchasePopup = PurchasePopup().apply {
            show(this@MoneyCardMainActivity, mBinding.root, purchaseOptions, true)
            setPurchaseListener(object : PurchasePopup.PurchaseListener {
                override fun onCardPurchase(index: Int, purchaseBean: MoneyCardPurchaseBean) {
                    activity.onPurchaseOptionSelected(index, purchaseBean)
                }
            })
        }
    }

    /**
     * 显示不可用游戏列表
     */
    fun showUnavailableGames() {
        EventTracker.trackSimple(
            "newcard_Gamelist_click_count",
            "新省钱卡-不可用名单-点击量"
        )
        // The result comes back through ruleObserver, which shows the dialog in onRuleLoaded.
        ruleViewModel.loadUnavailableGames(this)
    }

    /**
     * 处理广告加载结果
     */
    private fun onAdvertLoaded(activity: MoneyCardMainActivity, bean: AdvertDataBean) {
        // Elvis keeps whatever was cached first, so only the first loaded advert set is ever used.
        activity.advertData = activity.advertData ?: bean
        activity.refreshFragmentAdvert()
    }

    /**
     * 处理广告点击
     */
    fun onAdvertClick(advertBean: AdvertBean) {
        EventTracker.trackNewCardAdClick(advertBean.id)
        JumpKit.jump2(this, advertBean.linkType, advertBean.linkUrl, 0)
    }

    /**
     * 处理购买选项选择
     */
    fun onPurchaseOptionSelected(index: Int, purchaseBean: MoneyCardPurchaseBean) {
        // 上报点击量：1-支付宝支付，2-微信支付
        EventTracker.trackNewCardPayClick(
            if (index == 0) 1 else 2,
            purchaseBean.cardName
        )

        when (index) {
            0 -> mainViewModel.purchaseCard(purchaseBean.cardId, 1, "com.yuewan.sfgdt01", this)
            1 -> {
                if (AppUtil.isWxInstalled(BTApp.getContext())) {
                    mainViewModel.purchaseCard(purchaseBean.cardId, 2, "com.yuewan.sfgdt01", this)
                } else {
                    showToast("未安装微信！")
                }
            }
        }
    }

    /**
     * 处理购买结果
     */
    private fun onPurchaseResult(activity: MoneyCardMainActivity, data: BaseResult) {
        if (data.code == 0) {
            activity.showToast("购买成功")
            activity.paySucc()
        }
        // Runs on success and on failure, so onResume no longer polls for this order after any
        // result.
        activity.wxPayOrderId = ""
    }

    /**
     * 处理充值结果
     */
    private fun onRechargeResult(activity: MoneyCardMainActivity, data: RechargeWrapData) {
        // The view model reports the pay type it requested, and it decides how the returned order
        // is paid.
        val payType: Int = data.payType

        data.data.data?.let {
            // Stored before payment starts so that returning from the payment app lets onResume
            // check this order.
            activity.wxPayOrderId = it.orderId

            // For other package names, and for payChannel 1 here, the order's param is handled as
            // a pay URL. Otherwise pay type 2 builds a WeChat PayReq from the order fields, and
            // pay type 1 sends param to Alipay.
            if (activity.packageName == "com.yuewan.yiyuan") {
                if (it.payChannel == 1) {
                    activity.payWithParam(it.param)
                } else {
                    if (payType == 2) {
                        val payReq = PayReq()
                        val weChatAppId = it.appId
                        // The app id from the order is registered before sendReq, so the request
                        // uses that id.
                        activity.mApi?.registerApp(weChatAppId)
                        payReq.appId = weChatAppId
                        payReq.sign = it.sign
                        payReq.partnerId = it.mchId
                        payReq.prepayId = it.prepayId
                        payReq.packageValue = it.packageValue
                        payReq.nonceStr = it.nonceStr
                        payReq.timeStamp = it.timestamp
                        activity.mApi?.sendReq(payReq)
                    } else if (data.payType == 1) {
                        activity.goZFBPay(it.param)
                    }
                }
            } else {
                activity.payWithParam(it.param)
            }
        }
    }

    /**
     * 处理规则加载结果
     */
    private fun onRuleLoaded(activity: MoneyCardMainActivity, bean: MoneyCardRuleBean) {
        // The dialog appears only for a successful response with at least one game name.
        if (bean.code == 0) {
            if (bean.gameName.size != 0) {
                // The text starts with the last name, then adds the others in list order. Entries
                // equal to the last one are skipped, so names [A, B, C] give "C 、A 、B".
                var content = "${bean.gameName.last()}"
                bean.gameName.forEach {
                    if (it != bean.gameName.last()) {
                        content += " 、${it}"
                    }
                }
                DialogUtils.showDialog(activity, "不可用游戏名单", mBinding.root, object : DialogUtils.Listener {
                    override fun onConfirm() {

                    }

                    override fun onCancel() {

                    }
                }, content, null, "确认")
            }
        }
    }

    /**
     * 处理 AppBarLayout 偏移变化
     */
    private fun onAppBarOffsetChanged(
        statusBarHeight: Float,
        activity: MoneyCardMainActivity,
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        val hideDistance = statusBarHeight
        // The fraction grows as the bar scrolls. With a 72px status bar, an offset of -36 gives
        // 0.5 and -72 gives 1.0; values beyond that give more than 1.
        val headerAlpha = Math.abs(verticalOffset) / hideDistance
        val isFullyVisible = headerAlpha == 0f

        // 直接隐藏header，set为透明
        if (isFullyVisible) {
            activity.setHeaderAlpha(0f)
        } else {
            activity.setHeaderAlpha(headerAlpha)
        }

        // 处理状态栏文字颜色
        if (headerAlpha == 0f) {
            if (activity.isStatusBarLight) {
                activity.setStatusBarLightMode(false)
                activity.isStatusBarLight = false
            }
        } else {
            if (!activity.isStatusBarLight) {
                activity.setStatusBarLightMode(true)
                activity.isStatusBarLight = true
            }
        }
    }

    /**
     * 通过支付参数发起支付
     */
    fun payWithParam(param: String?) {
        // A null param ends the call without starting a payment or showing a message.
        val orderInfo = param ?: return
        PayUtil.instance.startPayUrl(orderInfo, 1002, this@MoneyCardMainActivity)
    }

    /**
     * 支付宝支付结果处理
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only messages sent by goZFBPay with what 1001 are handled; the map is the Alipay
            // payV2 result.
            if (msg.what == 1001) {
                @Suppress("UNCHECKED_CAST")
                //支付宝支付结果：
                val result = PayResult(msg.obj as Map<String, String>)
                // Only status "9000" counts as success and reloads member info; "6001" is treated
                // as cancelled, and every other status as a failure.
                when (result.resultStatus) {
                    "9000" -> {
                        showToast("支付宝充值成功")
                        paySucc()
                    }

                    "6001" -> {
                        showToast("充值取消")
                    }

                    else -> {
                        showToast("充值失败")
                    }
                }
            }
            super.handleMessage(msg)
        }
    }

    /**
     * 跳转到支付宝支付
     */
    fun goZFBPay(requestMessage: String?) {
        // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher, and the result
        // is passed to the handler as a message. GlobalScope ties this job to no lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            val alipay = PayTask(this@MoneyCardMainActivity)
            val result = alipay.payV2(requestMessage, true)
            val msg = Message()
            msg.what = 1001
            msg.obj = result
            handler.sendMessage(msg)
        }
    }

    companion object {
        fun start(act: Context) {
            // 未登录时不打开页面
            if (!AppUtil.isLoggedIn(act)) {
                return
            }
            act.startActivity(Intent(act, MoneyCardMainActivity::class.java))
        }
    }

    /**
     * 返回按钮
     */
    private fun onBackClick(activity: MoneyCardMainActivity, view: View) {
        activity.finish()
    }

    /**
     * 规则按钮
     */
    private fun onRuleClick(activity: MoneyCardMainActivity, view: View) {
        EventTracker.trackSimple(
            "newcard_rule_click_count",
            "新省钱卡-规则说明-点击量"
        )
        MoneyCardRuleActivity.start(activity)
    }

    /**
     * 刷新片段广告
     */
    fun refreshFragmentAdvert() {
        // When nothing is cached this starts a load, and when the fragment list is empty it does
        // nothing. Otherwise it hands the cached data to the fragment through that fragment's own
        // method; a fragment of another type is left untouched.
        if (advertData != null) {
            if (fragments.isEmpty()) {
                return
            } else {
                when (val fragment = fragments.last()) {
                    is MoneyCardPurchaseFragment -> {
                        advertData?.let { fragment.setAdverts(it) }
                    }

                    is MoneyCardSignInFragment -> {
                        advertData?.let { fragment.showAdverts(it) }
                    }

                    else -> return
                }
            }
        } else {
            loadAdvert()
        }
    }
}
