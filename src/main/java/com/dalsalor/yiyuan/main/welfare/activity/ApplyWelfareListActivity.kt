/*
 * Builds a tab strip over a ViewPager with one fragment per status. titles and pageClasses are
 * parallel arrays, so position n pairs the nth title with the nth class. The fragments are created
 * once in initViewProperty, and the adapter hands out that fixed list.
 */
package com.dalsalor.yiyuan.main.welfare.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.ActivityRebateListBinding

/**
 * 福利申请记录：待选奖励(2)、审核中(3)、已发放(4)、待发放(5) 四个标签页。
 */
class ApplyWelfareListActivity : BaseActivity() {

    private lateinit var mBinding: ActivityRebateListBinding

    private val titles = arrayOf("待选奖励", "审核中", "已发放", "待发放")

    /**
     * The order must match titles; adding a page means adding an entry to both arrays, since
     * getCount reads fragments and getPageTitle indexes titles.
     */
    private val pageClasses = arrayOf(
        "com.dalsalor.yiyuan.main.welfare.fragment.RebateWaitSelectPrizeFragment",
        "com.dalsalor.yiyuan.main.welfare.fragment.RebateReviewListFragment",
        "com.dalsalor.yiyuan.main.welfare.fragment.RebateHasGiveListFragment",
        "com.dalsalor.yiyuan.main.welfare.fragment.RebateWaitGiveListFragment"
    )

    private lateinit var fragments: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityRebateListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        mBinding.titleRebate.setTitleText("申请记录")
        mBinding.titleRebate.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        // The status pages, looked up by class name.
        fragments = pageClasses.map { supportFragmentManager.fragmentFactory.instantiate(classLoader, it) }
        // A limit equal to the page count keeps all four pages attached while switching tabs, and
        // with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible one is resumed.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                TabLayout.updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                TabLayout.updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener only reacts to later changes, so the first tab's selected style is applied
        // directly.
        TabLayout.updateTabStyle(mBinding.tabLayout.getTabAt(0), true)
    }

    /**
     * This screen has no data of its own to load.
     */
    override fun initData() {}

    companion object {
        @JvmStatic
        fun jump(context: Context) {
            context.startActivity(Intent(context, ApplyWelfareListActivity::class.java))
        }
    }
}
