/*
 * Builds the four message pages by class name through the fragment factory, shows them in a
 * ViewPager and links the pager to the custom TabLayout, whose tabs take their text from titles.
 * The tab style switches on select and unselect. The pages report their unread counts back by
 * calling addMessageNumView or updateMessageLabelNum with their tab position. start and jump both
 * just open this activity with a plain intent.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import com.yuewan.sfgdt01.R

/**
 * 消息中心：回复、赞、系统消息、新粉丝四个标签页，标签上显示未读数。
 * 标签位置：0 回复，1 赞，2 系统消息，3 新粉丝。
 */
class MessageActivity : BaseActivity() {

    private lateinit var titleLayout: TitleLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    /**
     * Indexed by tab position. updateMessageLabelNum rebuilds each label from this text, so the
     * order must match fragments.
     */
    private val titles = arrayOf("回复", "赞", "系统消息", "新粉丝")

    private lateinit var fragments: List<Fragment>

    /** A tab page by class name; the reply/like pages read their type from "message_type". */
    private fun page(className: String, messageType: Int? = null): Fragment {
        // The factory builds the page from its class name, so the type must arrive as an argument
        // bundle; the reply page gets 4 and the like page gets 3.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        if (messageType != null) {
            fragment.arguments = Bundle().apply { putInt("message_type", messageType) }
        }
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_message_center)
        titleLayout = findViewById(R.id.titleLayout)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        fragments = listOf(
            page("com.dalsalor.yiyuan.main.message.fragment.DianzanHuifuFragment", 4),
            page("com.dalsalor.yiyuan.main.message.fragment.DianzanHuifuFragment", 3),
            page("com.dalsalor.yiyuan.main.message.fragment.MessageFragment"),
            page("com.dalsalor.yiyuan.main.message.fragment.NewFanFragment")
        )
        titleLayout.setTitleText("消息中心")
        titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickRight1() {}

            override fun onClickRight2() {}
        })
        // A limit equal to the page count keeps every page created and holding its view even when
        // it is not visible. Only the current page is resumed.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabLayout.updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabLayout.updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The selection listener is added after the tabs exist, so the starting tab 0 gets its
        // selected style here.
        TabLayout.updateTabStyle(tabLayout.getTabAt(0), true)
    }

    override fun initData() {}

    /**
     * 页面首次拿到未读数时调用
     */
    fun addMessageNumView(position: Int, num: Int) {
        updateMessageLabelNum(position, num)
    }

    /**
     * 更新标签上的未读数，0 时只显示标题
     */
    fun updateMessageLabelNum(position: Int, num: Int) {
        val tab = tabLayout.getTabAt(position) ?: return
        // A positive count is appended in brackets: position 1 with 5 gives 赞(5). Zero or a
        // negative count shows the bare title, and a position without a tab is ignored.
        tab.setText(if (num > 0) "${titles[position]}($num)" else titles[position])
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageActivity::class.java))
        }

        @JvmStatic
        fun jump(context: Context) {
            start(context)
        }
    }
}
