/*
 * Serves a list of fragments to a ViewPager, resuming only the current page, and gives each page a
 * title from the titles list at the same index. The two lists must therefore line up, with a title
 * for every fragment.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment

class RecommendMainAdapter(fm: FragmentManager, data: MutableList<out BTBaseFragment>, title:MutableList<String>)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragments: List<out BTBaseFragment> = data
    var titles: List<String> = title

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
