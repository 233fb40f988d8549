/*
 * Shows one voucher fragment per tab in voucher_container. A tab's fragment is added the first
 * time the tab is chosen; after that it is only hidden and shown, so each tab keeps its loaded
 * list. initData opens tab 0, and each tab selection calls showTab with the tab position.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.user.fragment.MyVoucherSubFragment
import com.google.android.material.tabs.TabLayout
import com.yuewan.sfgdt01.R

/**
 * My vouchers in three tabs: unused, used and expired. Each tab is a MyVoucherSubFragment with
 * its index, which loads the vouchers of status index + 1.
 */
class MyVoucherActivity : BaseActivity() {

    private val titles = arrayOf("未使用", "已使用", "已过期")
    /**
     * Fragments indexed by tab position. A null slot is filled by a tag lookup or by creating the
     * fragment in showTab.
     */
    private val fragments = arrayOfNulls<Fragment>(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_my_voucher)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        val titleLayout = findViewById<TitleLayout>(R.id.title_layout)
        titleLayout.setTitleText("我的代金券")
        titleLayout.setOnTitleListener { finish() }

        val tabs = findViewById<TabLayout>(R.id.voucher_tabs)
        titles.forEach { tabs.addTab(tabs.newTab().setText(it)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initData() {
        showTab(0)
    }

    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (i in fragments.indices) {
            // Looking up voucher_tab_<i> picks up fragments the FragmentManager restored after
            // recreation, so they are reused instead of added a second time.
            if (fragments[i] == null) fragments[i] = supportFragmentManager.findFragmentByTag("voucher_tab_$i")
        }
        // Every known fragment is hidden before the chosen one is shown or added, so only one is
        // visible.
        fragments.forEach { it?.let { f -> transaction.hide(f) } }
        val fragment = fragments[index]
        if (fragment == null) {
            val created = MyVoucherSubFragment.newInstance(index)
            fragments[index] = created
            transaction.add(R.id.voucher_container, created, "voucher_tab_$index")
        } else {
            transaction.show(fragment)
        }
        // commitAllowingStateLoss lets the switch run even after state is saved, at the cost that
        // it may be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            activity.startActivity(Intent(activity, MyVoucherActivity::class.java))
        }
    }
}
