/*
 * Serves fragments and their matching titles to a ViewPager by position, resuming only the current
 * page. The titles list needs an entry for every fragment index.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment

class RecommendPageAdapter(fm: FragmentManager, data: MutableList<out BTBaseFragment>, title:MutableList<String>)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragments: List<out BTBaseFragment> = data
    var titles: List<String> = title

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager rebuild all pages after a data change rather than keep the
        // existing fragments.
        return POSITION_NONE
    }
}
