/*
 * Hosts three tabs of game lists, playing, followed and reserved, in a view pager. start checks
 * the network and then login before opening. onCreate assigns the binding, and initData builds the
 * pager and tabs from it, so initData must only run after that assignment.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.ActivityMyGamesBinding
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.user.fragment.MyFollowGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyPlayGamesFragment
import com.dalsalor.yiyuan.main.user.fragment.MyReserveGamesFragment

import app.common.EventTracker
import app.common.ToastUtils
import app.util.AppUtil

/**
 *
 * 玩过,关注,预约游戏
 */
class MyGamesActivity : BaseActivity() {

    private lateinit var binding: ActivityMyGamesBinding

    companion object {
        fun start(context: Context) {
            // Without a network a toast is shown and the login check is skipped.
            if (!AppUtil.isNetworkAvailable(context)) {
                ToastUtils.showToast(context, "请检查网络状态")
                return
            }
            if (!AppUtil.checkLogin(context)) return

            context.startActivity(Intent(context, MyGamesActivity::class.java))
        }
    }

    override fun initViewProperty() {
    }

    override fun initData() {
        // Fragment order must match the title order passed to the adapter below.
        val fragmentList = arrayListOf<BTBaseFragment>()
        fragmentList.add(MyPlayGamesFragment.newInstance())
        fragmentList.add(MyFollowGamesFragment.newInstance())
        fragmentList.add(MyReserveGamesFragment.newInstance())

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A limit of 3 keeps all three pages alive when switching tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter =
            RecommendMainAdapter(
                supportFragmentManager,
                fragmentList,
                arrayListOf("正在玩", "已关注", "已预约")
            )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabLayout.updateTabStyle(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                TabLayout.updateTabStyle(tab, true)
                // Tracks the position plus one, so tabs report 1 to 3.
                EventTracker.trackReservedGameClick(binding.tabLayout.selectedTabPosition + 1)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Styles the first tab as selected at setup, matching the pager's starting page.
        TabLayout.updateTabStyle(binding.tabLayout.getTabAt(0), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMyGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }
}
