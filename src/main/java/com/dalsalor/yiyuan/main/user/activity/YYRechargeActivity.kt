/*
 * Runs the platform-coin top-up screen. It turns a chosen or typed coin count into a yuan price,
 * asks RechargeViewModel for an order, and opens Alipay, WeChat Pay or PayUtil with the order data
 * it returns. Alipay results come back through PayResultHandler. WeChat results arrive either as a
 * WxPayStateEvent on the "wx_pay_state" bus tag or from the order lookup that onResume starts for
 * a saved order id. Every success path posts "change_userinfo" on EventBus and finishes the
 * activity.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.recharge.PayResult
import com.dalsalor.yiyuan.databinding.ActYyrechargeBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.PtbRechargeTipDialog
import com.dalsalor.yiyuan.dialog.UnAuthDialog
import com.dalsalor.yiyuan.main.user.adapter.RCAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.QueryViewModel
import com.dalsalor.yiyuan.main.user.viewmodel.RechargeViewModel
import com.dalsalor.yiyuan.utils.PayUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.common.EventTracker
import app.common.ToastUtils
import app.util.SpUtil
import app.util.AppUtil
import app.wxapi.pay.event.WxPayStateEvent

import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class YYRechargeActivity : BaseActivity() {
    /**
     * Set in onCreate; the other methods reach views through safe calls.
     */
    var binding: ActYyrechargeBinding? = null

    var adapter: RCAdapter? = null
    var mViewModel: RechargeViewModel? = null

    var queryvm: QueryViewModel? = null
    var mApi: IWXAPI? = null

    /**
     * Coin count to buy. The price shown is ptb / 10 yuan, and purchases below 10 are rejected.
     */
    var ptb = 0
    /**
     * 1 selects WeChat and 2 selects Alipay; 2 is the default, so Alipay starts highlighted.
     */
    var payType = 2
    /**
     * Built while the activity is constructed, so the no-argument Handler binds to that thread's
     * looper, and Alipay results are handled there instead of on the IO thread.
     */
    private val payResultHandler = PayResultHandler()
    /**
     * Order id of the last order the server returned. A non-empty value makes onResume query that
     * order, and the query observer resets it to empty.
     */
    var wx_pay_orderid: String = ""
    override fun initViewProperty() {

    }

    override fun initData() {

    }

    companion object {
        const val ALI_PAY_RESULT = 1001
        const val ALI_PAY_SUCCESS = "9000"
        const val ALI_PAY_CANCEL = "6001"

        const val PAY_RESULT = 1002

        /**
         * Returns without starting anything when AppUtil.checkLogin is false.
         */
        fun jump(activity: Activity?) {
            if (!AppUtil.checkLogin(activity)) return
            val intent = Intent(activity, YYRechargeActivity::class.java)
            activity?.startActivity(intent)
        }
    }


    /**
     * Example: ptb 150 → 150 / 10 = 15.0 → "支付15.0元". A value of zero or below shows 0 yuan
     * without formatting.
     */
    @SuppressLint("SetTextI18n")
    fun changePayText() {
        if (ptb <= 0) {
            binding?.tvPay?.text = "支付0元"
        } else {
            val msg = getRate1(ptb.toDouble() / 10)
            binding?.tvPay?.text = "支付${msg}元"
        }
    }

    /**
     * The "0.0" pattern keeps exactly one decimal place, so 1500 coins, which is 150.0, prints as
     * "150.0".
     */
    fun getRate1(nums: Any?): String? {
        val df = DecimalFormat()
        // 设置保留位数
        df.applyPattern("0.0")
        return df.format(nums)
    }

    /**
     * Hands the order param to PayUtil with request code PAY_RESULT; a null param is dropped.
     */
    fun payWithPayUtil(it: String?) {
        if (it == null) return
        PayUtil.instance.startPayUrl(it, PAY_RESULT, this)
    }

    /**
     * payV2 blocks until the Alipay UI returns, so it runs off the main thread. Its result map
     * reaches PayResultHandler as an ALI_PAY_RESULT message.
     */
    fun goZFBPay(requestMessage: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            val alipay = PayTask(this@YYRechargeActivity)
            val result = alipay.payV2(requestMessage, true)
            val msg = Message()
            msg.what = ALI_PAY_RESULT
            msg.obj = result
            payResultHandler.sendMessage(msg)
        }

    }

    /**
     * Uses etPtb's window token whatever activity is passed, so it only affects this screen's
     * input field.
     */
    fun hideSoftKeyboard(activity: Activity?) {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding?.etPtb?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Shows the text only when the "black_data_games" preference is non-empty; otherwise the
     * view's visibility is left as the layout set it.
     */
    fun showUnsupportedGamesDesc(view: TextView) {
        val games = SpUtil.getString("black_data_games", "")
        if (!TextUtils.isEmpty(games)) {
            view.visibility = View.VISIBLE
            view.text = String.format(getString(com.yuewan.sfgdt01.R.string.string_no_support_game_des), games)
        }
    }

    /**
     * Wires all listeners and observers. Both view models are created further down, after the
     * click handlers, but handlers only run after onCreate returns.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActYyrechargeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        with(binding!!) {
            tvAccount.setText("充值账号：" + AppUtil.getUserData()?.username)
            tvBalance.text = getString(com.yuewan.sfgdt01.R.string.string_my_balance, AppUtil.getUserData()?.ttbAmount.toString())
            tvGivePtb.text = getString(com.yuewan.sfgdt01.R.string.string_my_giveptb, AppUtil.getUserData()?.givePtb.toString())
            // Three-column grid of preset amounts.
            rvRecharge.layoutManager = GridLayoutManager(this@YYRechargeActivity, 3, LinearLayoutManager.VERTICAL, false)
            // The adapter reports a value that is multiplied by 10 to get coins, e.g. 30 → 300
            // coins. Picking a tile empties and unfocuses the custom field so only one source sets
            // ptb.
            adapter = RCAdapter(this@YYRechargeActivity) {
                ptb = it * 10
                etPtb.setText("")
                etPtb.clearFocus()
                hideSoftKeyboard(this@YYRechargeActivity)
                changePayText()
                EventTracker.trackRechargeCountClick(ptb)
            }
            rvRecharge.adapter = adapter

            // Applies the default highlight before any click.
            selectPayType()
            mApi = WXAPIFactory.createWXAPI(this@YYRechargeActivity, null)
            //选择微信支付
            llWx.setOnClickListener {
                EventTracker.trackPayTypeClick(1)
                payType = 1
                selectPayType()
            }
            //选择支付宝支付
            llAli.setOnClickListener {
                EventTracker.trackPayTypeClick(2)
                payType = 2
                selectPayType()
            }

            // Typing an amount overrides any grid selection.
            etPtb.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    // Clearing the field only restores the grey background; ptb keeps its previous
                    // value.
                    if (TextUtils.isEmpty(p0.toString())) {
                        etPtb.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray511)
                        return
                    }
                    // -1 clears the grid highlight so the typed value is the only selection shown.
                    adapter?.setSelectPosition(-1)
                    etPtb.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray521)
                    //选定金额，直接输入金额进行充值
                    ptb = etPtb.text.toString().trim().toInt()
                    changePayText()
                    EventTracker.trackRechargeCountClick(ptb)
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })

            // Checks the amount, confirms the matching app is installed, then asks for an order.
            // The result arrives in the mViewModel.data observer below.
            tvPay.setOnClickListener {
                if (ptb < 10) {
                    showToast_("平台币需10个起充")
                    return@setOnClickListener
                }
                EventTracker.trackRechargePayClick(ptb, payType)
                if (payType == 1) {//1 微信 2 支付宝

                    if (ptb > 60000) {
                        showToast_("微信充值单笔限额6000哦")
                    } else {

                        if (AppUtil.isWxInstalled(this@YYRechargeActivity)) {
                            // The server pay code is the reverse of payType here: WeChat is sent
                            // as 2 and Alipay as 1. The observer below reads the returned payType
                            // in that same server numbering.
                            mViewModel?.recharge(ptb, 2, "com.yuewan.sfgdt01", this@YYRechargeActivity)
                        } else {
                            showToast("未安装微信！")
                        }
                    }
                } else if (payType == 2) {
                    //支付宝
                    if (AppUtil.isAliPayInstalled(this@YYRechargeActivity)) {
                        mViewModel?.recharge(ptb, 1, "com.yuewan.sfgdt01", this@YYRechargeActivity)
                    } else {
                        showToast("未安装支付宝！")
                    }
                }


            }

            mViewModel = ViewModelProvider(this@YYRechargeActivity).get(RechargeViewModel::class.java)
            queryvm = ViewModelProvider(this@YYRechargeActivity).get(QueryViewModel::class.java)
            // Handles the order lookup started in onResume. Code 0 counts as paid: it posts the
            // user-info refresh and a per-channel "ttb_recharge_change" event, then finishes.
            queryvm!!.data.observe(this@YYRechargeActivity) {
                if (it.code == 0) {
                    showToast("充值成功")
                    EventBus.getDefault().post("change_userinfo", "change_userinfo")
                    if (payType == 1) {//微信
                        EventBus.getDefault().post("wx", "ttb_recharge_change")
                    } else {
                        EventBus.getDefault().post("zfb", "ttb_recharge_change")
                    }
                    finish()
                }
                // Cleared on every response, success or not, so each saved order is looked up by
                // onResume only once.
                wx_pay_orderid = ""
            }

            // Launches the payment UI for a freshly created order. A null response or null data
            // does nothing.
            mViewModel!!.data.observe(this@YYRechargeActivity) {
                if (it == null) return@observe
                // This local value shadows the field and uses the server numbering: 1 is Alipay
                // and 2 is WeChat.
                var payType = it.payType
                val data = it.data.data
                if (data != null) {

                    // Stored before launching payment so that returning to the screen triggers an
                    // order lookup.
                    wx_pay_orderid = data.orderId

                    // Only the "com.yuewan.yiyuan" package calls the Alipay and WeChat SDKs
                    // directly; every other package always goes through PayUtil.
                    if (packageName == "com.yuewan.yiyuan") {//对于不同的环境使用不用的拉起方式
                        // payChannel 1 sends the order through PayUtil even in the direct-SDK
                        // package.
                        if (data.payChannel != null && data.payChannel == 1) {
                            payWithPayUtil(data.param)
                            return@observe
                        }

                        when (payType) {
                            1 -> {
                                goZFBPay(data.param)
                            }
                            2 -> {
                                // Copies the server's signed prepay fields into a PayReq. The app
                                // id is registered with the SDK right before sendReq.
                                val req = PayReq()
                                mApi?.registerApp(data.appId)
                                req.appId = data.appId
                                req.sign = data.sign
                                req.partnerId = data.mchId
                                req.prepayId = data.prepayId
                                req.packageValue = data.packageValue
                                req.nonceStr = data.nonceStr
                                req.timeStamp = data.timestamp
                                mApi?.sendReq(req)
                            }
                        }
                    } else {
                        // Any other package always pays through the PayUtil URL flow.
                        payWithPayUtil(data.param)
                    }
                }
            }

            //充值明细
            findViewById<TextView>(R.id.czmx).setOnClickListener {
                RechargedListActivity.jump(this@YYRechargeActivity)
            }

            //充值规则
            findViewById<ImageView>(R.id.iv_rules).setOnClickListener {
                PtbRechargeTipDialog(this@YYRechargeActivity).show()
            }
            //不支持的游戏
            showUnsupportedGamesDesc(tvDes)
        }
    }

    /**
     * Coming back from an external payment app runs this. The 800 ms delay comes before the order
     * query, whose result goes to the queryvm observer.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.trackSimple("moneyrecharge_pageview_count", "平台币充值浏览量")
        if (!TextUtils.isEmpty(wx_pay_orderid)) {
            lifecycleScope.launch(Dispatchers.IO) {
                delay(800)
                queryvm?.queryOrder(wx_pay_orderid)
            }
        }
    }


    /**
     * Resets both rows to unselected and the WeChat tip to hidden, then highlights the row for the
     * current payType. Any other value leaves both rows unselected.
     */
    fun selectPayType() {
        binding?.ivWxSelect?.visibility = View.GONE
        binding?.ivAliSelect?.visibility = View.GONE
        binding?.bgWx?.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray51)
        binding?.bgAli?.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray51)
        binding?.tvWxTip?.visibility=View.GONE
        if (payType == 1) {
            binding?.tvWxTip?.visibility=View.VISIBLE
            binding?.ivWxSelect?.visibility = View.VISIBLE
            binding?.bgWx?.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray52)
        } else if (payType == 2) {
            binding?.ivAliSelect?.visibility = View.VISIBLE
            binding?.bgAli?.setBackgroundResource(com.yuewan.sfgdt01.R.drawable.bg_round_2_gray52)

        }
    }

    /**
     * Messages containing "账号未实名" (account not real-name verified) open the verification dialog
     * instead of a toast. Confirming opens VerifyIDActivity with mode 2 for adults and 1
     * otherwise. A null message is ignored.
     */
    override fun showErrorMsg(msg: String?) {
        if (msg != null) {
            //账号未实名
            if (msg.contains("账号未实名")) {
                UnAuthDialog(this, object : OKDialog.Callback {
                    override fun ok() {
                        val isAdult = AppUtil.isAdult()
                        VerifyIDActivity.jump(this@YYRechargeActivity, if (isAdult) 2 else 1)

                    }

                    override fun no() {

                    }
                }).show()
            } else {
                ToastUtils.showToast(this@YYRechargeActivity, msg + "")
            }

        }
    }


    @SuppressLint("HandlerLeak")
    inner class PayResultHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                ALI_PAY_RESULT -> {
                    // The message comes from goZFBPay, whose obj is the map that payV2 returns.
                    val result = msg.obj as Map<String, String>
                    val payResult = PayResult(result)
                    val resultStatus = payResult.resultStatus
                    when {
                        // The success status posts the refresh events, finishes the activity and
                        // tracks result 1. The cancel status tracks 4, and any other status tracks
                        // 2.
                        TextUtils.equals(resultStatus, ALI_PAY_SUCCESS) -> {
                            EventBus.getDefault().post("change_userinfo", "change_userinfo")
                            EventBus.getDefault().post("zfb", "ttb_recharge_change")
                            showToast("支付宝充值成功")
                            this@YYRechargeActivity.finish()
                            EventTracker.trackRechargePayResultClick(1)
                        }
                        TextUtils.equals(resultStatus, ALI_PAY_CANCEL) -> {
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
            // Every message, including unhandled what values, also passes through to the base
            // Handler.
            super.handleMessage(msg)
        }
    }


    /**
     * 微信是否支付成功
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wx_pay_state")
    private fun wx_pay_state(event: WxPayStateEvent) {
        // Receives WeChat outcomes on the main thread via the "wx_pay_state" tag. Only success
        // finishes the screen; failure just shows a toast and tracks result 2.
        if (event.isSuccess()) {
            EventBus.getDefault().post("change_userinfo", "change_userinfo")
            showToast("微信充值成功")
            finish()
            EventTracker.trackRechargePayResultClick(1)
        } else {
            showToast("微信充值失败")
            EventTracker.trackRechargePayResultClick(2)
        }

    }
}
