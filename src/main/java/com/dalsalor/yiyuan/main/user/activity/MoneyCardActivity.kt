/*
 * Shows the user's active savings card: coin balance, coins received so far, expiry date, a paged
 * record list and an optional banner. onCreate registers observers on the view model's card data
 * and claim result, then asks it to load the card. Each card update refreshes the views, rebuilds
 * the pager pages through handleData and rebinds the renew button. An event-bus post tagged
 * "GETCARDJDL" starts a coin claim; a successful claim reloads the card and posts
 * "change_userinfo". lastMoney carries the previous received count between updates so later
 * updates can animate from it.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.card.RecordVosBean
import com.dalsalor.yiyuan.bean.card.UserCardBean
import com.dalsalor.yiyuan.databinding.ActMoneyShowBinding
import com.dalsalor.yiyuan.main.home.adapter.FragmentAdapterV2
import com.dalsalor.yiyuan.main.user.fragment.UserCardFragment
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.bumptech.glide.Glide

import app.common.EventTracker
import app.util.AppUtil
import app.util.StatusBarUtils
import app.util.TimeUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MoneyCardActivity : BaseActivity() {
    val viewModel: MoneyCardViewModel by viewModels()
    var list: ArrayList<UserCardFragment> = ArrayList()
    /**
     * Zero makes the next update set the received count directly instead of animating; it is zero
     * before any card data arrives, and also after a card whose receivedPtbNum was 0.
     */
    var lastMoney: Int = 0

    companion object {
        fun start(act: Activity) {
            // A failed login check returns without opening the screen.
            if (!AppUtil.checkLogin(act)){
                return
            }
            act.startActivity(Intent(act, MoneyCardActivity::class.java))
            // Passing 0, 0 suppresses the open transition; finish does the same on close.
            act.overridePendingTransition(0, 0)
        }
    }

    override fun initViewProperty() {

    }

    override fun setStatusBarWite(): Boolean {
        return false
    }

    /**
     * The posted id is ignored, so any post under this tag starts a claim, and its result reaches
     * the getReceiveData observer below.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "GETCARDJDL")
    fun onGetCard(id: Int) {
        viewModel.receiveCoin(this)
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackSimple("card_bought_pageview","省钱卡-已开通-浏览量")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = ActMoneyShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        StatusBarUtils.setDarkMode(this, false)

        binding.titleLayout.setup()

        // Read once at creation, so a claim made on this screen does not update this text.
        binding.tvCoin.text = AppUtil.getUserCoins().toString()

        viewModel.getUserCardData().observe(this, object : Observer<UserCardBean?> {
            override fun onChanged(bean: UserCardBean?) {

                if (bean != null) {
                    val showRenewButton = bean.showRenewButton
                    binding.rlTip.visibility = View.GONE
                    if (lastMoney != 0) {
                        // For example, lastMoney 50 and a new count of 100 animates the text from
                        // 50 to 100.
                        binding.tvReceivedCoin.animateNumber(lastMoney, bean.receivedPtbNum)
                    } else {
                        binding.tvReceivedCoin.text = bean.receivedPtbNum.toString()
                    }
                    lastMoney = bean.receivedPtbNum
                    binding.tvValidTime.text = "有效期至" + TimeUtils.formatDate(bean.vaildTime)

                    val recordVos = bean.recordVos

                    if (recordVos != null) {
                        handleData(recordVos)
                        // The page limit equals the page count, so every page stays alive; the
                        // adapter is replaced on each update, e.g. 20 records give 3 pages.
                        binding.viewPager.offscreenPageLimit = list.size
                        binding.viewPager.adapter = FragmentAdapterV2(this@MoneyCardActivity, list)
                    }

                    val activity = bean.activity

                    if (activity != null) {
                        Glide.with(this@MoneyCardActivity).load(activity.tgTitle2).into(binding.ivBanner)

                        val actUrl = activity.actUrl

                        binding.ivBanner.setOnClickListener {
                            EventTracker.trackSimple("card_bought_banner_click_count","省钱卡-已开通-小banner-点击数")
                            WebActivity.jump(this@MoneyCardActivity, actUrl)
                        }
                    }

                    // The listener is set again on each update, so the click uses the latest
                    // showRenewButton.
                    val xf: TextView = findViewById(R.id.xf)
                    xf.setOnClickListener {
                        if (showRenewButton) {
                            // Card type 1 opens the buy screen with 0, any other type with 1, and
                            // this screen then closes.
                            if (AppUtil.getCardType() == 1) {
                                BuyMoneyCardActivity.start(this@MoneyCardActivity, 0)
                            } else {
                                BuyMoneyCardActivity.start(this@MoneyCardActivity, 1)
                            }
                            finish()
                        } else {
                            showToast_("省钱卡暂不支持连续开通超过3个月哦")
                        }
                    }
                }
            }
        })

        // Requested after the observer is registered, so the result is shown when it arrives.
        viewModel.loadUserCard(this)

        viewModel.getReceiveData().observe(this, Observer {
            showToast("领取成功")
            // Reloading after a claim lets the received count animate from lastMoney to the new
            // total.
            viewModel.loadUserCard(this)
            //通知我的页面刷新
            EventBus.getDefault().post("change_userinfo", "change_userinfo")
        })

        setForbidStartActivityAnimation(true)

        binding.tvRule.setOnClickListener {
            WebActivity.jump(this@MoneyCardActivity, "https://cards.example/protocol/money/card/rule")
        }

    }

    /**
     * Splits the records into pages of at most 8, one fragment per page, replacing this.list. For
     * example, 20 records give pages of 8, 8 and 4, while 8 or fewer, including none, give a
     * single page.
     */
    fun handleData(it: List<RecordVosBean>) {
        this.list.clear()
        if (it.size <= 8) {
            this.list.add(UserCardFragment.newInstance(it))
        } else {
            // This local list shadows the field; a new ArrayList after each full page keeps
            // fragments from sharing one list.
            var list = ArrayList<RecordVosBean>()

            for (bean: RecordVosBean in it) {
                list.add(bean)
                if (list.size == 8) {
                    this.list.add(UserCardFragment.newInstance(list))
                    list = ArrayList()
                }
            }

            // Adds the leftover records that did not fill a page, e.g. the last 4 of 20.
            if (list.size > 0) {
                this.list.add(UserCardFragment.newInstance(list))
            }
        }
    }

    override fun initData() {

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
