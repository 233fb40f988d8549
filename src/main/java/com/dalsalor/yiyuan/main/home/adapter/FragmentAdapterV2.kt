/*
 * Feeds a fixed list of fragments to a ViewPager2 hosted by the given activity; the pager sizes
 * itself from the list and asks for each page's fragment by position.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment

class FragmentAdapterV2 (activity: FragmentActivity, pageArray: MutableList<out BTBaseFragment>) :
    FragmentStateAdapter(activity) {

    var fragments: List<out BTBaseFragment> = pageArray

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
