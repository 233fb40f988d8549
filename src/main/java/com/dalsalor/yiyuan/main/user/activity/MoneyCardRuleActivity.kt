/*
 * Shows the savings card rules: fixed rule text plus a list of games that do not accept platform
 * coins, loaded through the view model. onCreate inflates the binding, then initView sets the text
 * and back button, initListener registers the observer, and loadRules requests the data, so the
 * observer is in place before loading starts.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.moneycard.MoneyCardRuleBean
import com.dalsalor.yiyuan.databinding.MoneyCardRuleActivityBinding
import com.dalsalor.yiyuan.main.user.viewmodel.MoneyCardRuleViewModel

import app.util.StatusBarUtils

class MoneyCardRuleActivity : BaseActivity() {
    /**
     * Assigned first in onCreate; every other method reads it.
     */
    private lateinit var mBinding: MoneyCardRuleActivityBinding
    val viewModel: MoneyCardRuleViewModel by viewModels()

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, MoneyCardRuleActivity::class.java))
        }
    }

    /**
     * Acts only when code is 0 and the name list is non-empty, joining names with " 、", e.g. [A,
     * B, C] gives "A 、B 、C". Any later entry equal to the first name is left out. Otherwise the
     * title visibility and names text stay unchanged.
     */
    fun createRuleObserver() = Observer<MoneyCardRuleBean> { bean ->
        if (bean.code == 0) {
            if (bean.gameName.size != 0) {
                mBinding.tvGameTitle.visibility = View.VISIBLE
                var str = bean.gameName.first()
                for (item in bean.gameName) {
                    if (item != bean.gameName.first()) {
                        str += " 、$item"
                    }
                }
                mBinding.tvGameNames.text = str

            }
        }
    }

    override fun initViewProperty() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = MoneyCardRuleActivityBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        initView()
        initListener()
        loadRules()
    }

    fun loadRules() {
        viewModel.loadRule(this)
    }

    fun initListener() {
        viewModel.getRuleData().observe(this, createRuleObserver())
    }

    fun initView() {
        StatusBarUtils.setDarkMode(this, false)
        adjustNavTopHeight()

        mBinding.tvRuleContent.text = "1.省钱卡有效期从开通当日起算，重复购买省钱卡仅可叠加有效期时长。\n\n" +
                "2.在省钱卡有效期内每日可领取50平台币，重复购卡不叠加每日领取次数，每日返还的平台币需当天领取。\n\n" +
                "3.省钱卡为虚拟商品，请根据需求购买，售出将不予退款。应部分游戏厂商要求，以下游戏不支持使用平台币。\n"

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Sizes the top spacer view to the status bar height so content sits below the status bar.
     */
    fun adjustNavTopHeight() {
        var layoutParams = mBinding.vNavTop.layoutParams
        layoutParams.height = BTApp.getStatusBarHeight(this)
        mBinding.vNavTop.layoutParams = layoutParams
    }
}
