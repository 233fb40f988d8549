/*
 * Serves a fixed list of fragments to a ViewPager by position; only the page currently shown is
 * resumed, while the other pages are held at a lower lifecycle state.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment

class FragmentAdapter(fm: FragmentManager, data: MutableList<out BTBaseFragment>)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragments: List<out BTBaseFragment> = data

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
