/*
 * Lets the user pick a money card and a payment method, creates an order and drives payment
 * through Alipay or WeChat. onCreate registers observers on three MoneyCardViewModel LiveData
 * streams (card list, recharge data, buy result) and starts loading the cards, while initData
 * wires the pay-method and pay buttons. A pay click calls createOrder, and the response reaches
 * onRechargeData, which stores the order id and hands the payment parameters to PayUtil, the
 * WeChat SDK or the Alipay SDK. The Alipay SDK result comes back through payHandler. On each
 * resume a stored order id is queried, and the buy result clears that id and, on success, runs
 * paySucc.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.EventTracker
import app.util.AppUtil
import app.util.SpUtil
import com.alipay.sdk.app.PayTask
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import com.dalsalor.yiyuan.bean.recharge.PayResult
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import com.dalsalor.yiyuan.databinding.ActMoneyBuyBinding
import com.dalsalor.yiyuan.main.user.adapter.MoneyCardListAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardViewModel
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.PayUtil
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.data.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

class BuyMoneyCardActivity : BaseActivity() {

    companion object {
        /**
         * Returns without launching if AppUtil reports the caller as not alive; "index" becomes
         * the card index given to MoneyCardListAdapter, and "isWeb" makes paySucc skip its events
         * and MoneyCardActivity.
         */
        fun start(act: Activity, index: Int, web: Boolean = false) {
            if (!AppUtil.isActivityAlive(act)) {
                return
            }

            val i = Intent(act, BuyMoneyCardActivity::class.java)
            i.putExtra("index", index)
            i.putExtra("isWeb", web)
            act.startActivity(i)
            //禁止切换动画
            act.overridePendingTransition(0, 0)
        }
    }

    /**
     * Created in onCreate with no app id; onRechargeData registers the order's appId on it just
     * before sending the WeChat request.
     */
    var mApi: IWXAPI? = null
    var binding: ActMoneyBuyBinding? = null
    var isWeb: Boolean = false
    /**
     * Set only once the card list arrives, so until then the pay button's adapter?.let does
     * nothing.
     */
    var adapter: MoneyCardListAdapter? = null

    val viewModel: MoneyCardViewModel by viewModels()

    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        // Only message 1001, posted by goZFBPay from an IO thread, is handled; the handler is
        // built with the no-argument constructor on the activity's thread, so the toasts and
        // paySucc run there. Tracker codes are 1 for success, 4 for cancel and 2 for any other
        // status.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1001 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)

                    when (payResult.resultStatus) {
                        // 判断resultStatus 为9000则代表支付成功
                        "9000" -> {
                            showToast("支付宝充值成功")
                            EventTracker.trackRechargePayResultClick(1)
                            paySucc()
                        }
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        "6001" -> {
                            showToast("充值取消")
                            EventTracker.trackRechargePayResultClick(4)
                        }
                        else -> {
                            showToast("充值失败")
                            EventTracker.trackRechargePayResultClick(2)
                        }
                    }
                }
            }

            super.handleMessage(msg)
        }
    }

    /**
     * Id of the latest order from onRechargeData; a non-empty value makes onResume query the
     * order, and onBuyResult resets it whatever the outcome.
     */
    var wx_pay_orderid = ""

    //支付方式 1.支付宝 2.微信
    var payType = 1

    override fun initViewProperty() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = ActMoneyBuyBinding.inflate(layoutInflater)
        this.binding = binding

        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        mApi = WXAPIFactory.createWXAPI(this, null)
        val index = intent.getIntExtra("index", 0)
        isWeb = intent.getBooleanExtra("isWeb", false)

        viewModel.getBuyResult().observe(this) {
            onBuyResult(this, it)
        }

        // The observer is built with the intent's index so the adapter receives it; loading starts
        // only after the observer is registered.
        viewModel.getCardList().observe(this, callback(binding, index))
        viewModel.loadCardList(this)

        viewModel.getRechargeData().observe(this) {
            onRechargeData(this, it)
        }

        setForbidStartActivityAnimation(true)

        this.binding?.let {
            showNoSupportGames(it.tvDes)
        }
    }

    override fun onResume() {
        super.onResume()

        EventTracker.trackSimple("card_pay_pageview", "省钱卡-支付页-浏览量")

        // Empty on the first resume, so a query happens only after an order was created, typically
        // on returning from the payment app; the 800 ms wait runs on IO, and the answer arrives
        // through getBuyResult.
        if (!TextUtils.isEmpty(wx_pay_orderid)) {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(800L)
                viewModel.queryOrder(wx_pay_orderid, this@BuyMoneyCardActivity)
            }
        }
    }

    override fun finish() {
        super.finish()
        //禁止切换动画
        overridePendingTransition(0, 0)
    }

    /**
     * When not opened from the web, posts the "change_userinfo" and "buymoneycardsucc" EventBus
     * events and opens MoneyCardActivity before closing; from the web it only closes.
     */
    fun paySucc() {
        if (!isWeb) {
            EventBus.getDefault().post("change_userinfo", "change_userinfo")
            EventBus.getDefault().post("", "buymoneycardsucc")
            MoneyCardActivity.start(this)
            finish()
        }

        finish()
    }

    /**
     * Resets both options to the unselected background, then highlights the one matching payType
     * (1 Alipay, 2 WeChat); any other value leaves both unselected.
     */
    fun selectPayType() {
        binding?.ivWxSelect?.visibility = View.GONE
        binding?.ivZfbSelect?.visibility = View.GONE
        binding?.wx?.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray51)
        binding?.zfb?.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray51)

        if (payType == 1) {
            binding?.ivZfbSelect?.visibility = View.VISIBLE
            binding?.zfb?.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray52)
        } else if (payType == 2) {
            binding?.ivWxSelect?.visibility = View.VISIBLE
            binding?.wx?.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray52)
        }
    }

    fun selectCardType() {
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.zfb).setOnClickListener {
            payType = 1
            selectPayType()
        }

        findViewById<RelativeLayout>(R.id.wx).setOnClickListener {
            payType = 2
            selectPayType()
        }

        // Card type 1 is tracked as a week card and 2 as a month card; WeChat orders are created
        // only if WeChat is installed. The order response comes back through getRechargeData.
        findViewById<TextView>(R.id.okpay).setOnClickListener {
            adapter?.let { adapter ->
                if (adapter.getCardType() == 1) {
                    EventTracker.trackCardPayButtonView(payType, "周卡")
                }

                if (adapter.getCardType() == 2) {
                    EventTracker.trackCardPayButtonView(payType, "月卡")
                }

                if (payType == 2) {
                    if (AppUtil.isWeixinInstalled(this@BuyMoneyCardActivity)) {
                        viewModel.createOrder(adapter.getCardId(), payType, "com.example.sfgdt01", this@BuyMoneyCardActivity)
                    } else {
                        showToast("未安装微信！")
                    }
                } else {
                    viewModel.createOrder(adapter.getCardId(), payType, "com.example.sfgdt01", this@BuyMoneyCardActivity)
                }
            }
        }

        // Applies the default Alipay selection and fills the account header once at setup.
        selectPayType()
        selectCardType()
        refreshUserInfo()
    }

    /**
     * Code 0 counts as a purchase; the order id is cleared in every case so a later resume does
     * not query the same order again.
     */
    private fun onBuyResult(activity: BuyMoneyCardActivity, data: BaseResult) {
        if (data.code == 0) {
            activity.showToast("购买成功")
            activity.paySucc()
        }
        activity.wx_pay_orderid = ""
    }

    /**
     * Without a logged-in user the account block is hidden; otherwise the masked phone is shown if
     * a phone is bound, else the username.
     */
    fun refreshUserInfo() {
        val userData = UserManager.getInstance().getUserData()
        if (userData == null) {
            binding?.clAccount?.visibility = View.GONE
            return
        }
        binding?.let {
            it.clAccount.visibility = View.VISIBLE

            Glide.with(this)
                .load(userData.headImg)
                .placeholder(com.yuewan.sfgdt01.R.drawable.me_icon3)
                .into(it.ivHead)

            it.tvNickname.text = userData.nickname
            it.tvAccount.text = if (userData.bindPhone()) {
                userData.hidePhone()
            } else {
                userData.username
            }
        }
    }

    /**
     * An empty stored value leaves the view as the layout defines it; otherwise the stored text
     * fills the format string.
     */
    fun showNoSupportGames(view: TextView) {
        val games = SpUtil.getString("black_data_games", "")
        if (!TextUtils.isEmpty(games)) {
            view.visibility = View.VISIBLE
            view.text = String.format(
                getString(com.yuewan.sfgdt01.R.string.string_no_support_game_des),
                games
            )
        }
    }

    /**
     * A null wrapper or null inner data is ignored. For the package checked below, payChannel 1
     * opens the Alipay URL flow, and other channels follow the chosen method: 2 builds a WeChat
     * PayReq and 1 runs the Alipay SDK. Every other package always uses the URL flow.
     */
    private fun onRechargeData(activity: BuyMoneyCardActivity, data: RechargeWrapData?) {
        data?.let {
            // The wrapper's method chosen at order time; it shadows the activity's payType field.
            val payType = it.payType
            val dataBean = it.data.data
            if (dataBean != null) {
                activity.wx_pay_orderid = dataBean.orderId

                if (activity.packageName == "com.example.yiyuan") {
                    when (dataBean.payChannel) {
                        1 -> {
                            activity.startAlipay(dataBean.param)
                        }
                        else -> {
                            if (payType == 2) {
                                //调起微信支付
                                val request = PayReq().apply {
                                    activity.mApi?.registerApp(dataBean.appId)
                                    appId = dataBean.appId
                                    sign = dataBean.sign
                                    partnerId = dataBean.mchId
                                    prepayId = dataBean.prepayId
                                    packageValue = dataBean.packageValue
                                    nonceStr = dataBean.nonceStr
                                    timeStamp = dataBean.timestamp
                                }

                                activity.mApi?.sendReq(request)
                            } else if (it.payType == 1) {
                                activity.goZFBPay(dataBean.param)
                            }
                        }
                    }
                } else {
                    activity.startAlipay(dataBean.param)
                }
            }
        }
    }

    /**
     * A null request does nothing; otherwise PayUtil receives the request with request code 1002.
     */
    fun startAlipay(requestMessage: String?) {
        if (requestMessage == null) {
            return
        }
        PayUtil.instance.startPayUrl(requestMessage, 1002, this)
    }

    fun goZFBPay(requestMessage: String?) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread, and its result
        // map is handed to payHandler as message 1001.
        GlobalScope.launch(Dispatchers.IO) {
            val payTask = PayTask(this@BuyMoneyCardActivity)
            val result = payTask.payV2(requestMessage, true)
            val message = Message().apply {
                what = 1001
                obj = result
            }
            payHandler.sendMessage(message)
        }
    }

    @SuppressLint("SetTextI18n")
    fun callback(
        mBinding: ActMoneyBuyBinding,
        cardIndex: Int
    ): Observer<List<MoneyCardBean>> {
        // Each emitted list rebuilds the card list through bindCardList.
        return Observer {
            bindCardList(mBinding, this, cardIndex, it)
        }
    }

    private fun bindCardList(
        mBinding: ActMoneyBuyBinding,
        activity: BuyMoneyCardActivity,
        index: Int,
        list: List<MoneyCardBean>?
    ) {
        // A null list leaves the loading view showing; each non-null list replaces the adapter
        // with a new one, resetting the selection to the given index.
        if (list == null) {
            return
        }

        mBinding.rlLoading.visibility = View.GONE
        val linearLayoutManager = LinearLayoutManager(activity)
        mBinding.rvCard.layoutManager = linearLayoutManager
        activity.adapter = MoneyCardListAdapter(activity, list, index)
        mBinding.rvCard.adapter = activity.adapter
    }
}
