package com.dalsalor.yiyuan.main.game.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a tabbed screen, in the order of the map: each key is the tab title, its value the page.
 * Only the page on screen is resumed, so a page's lazyLoad runs when its tab is first shown.
 */
class TabAdapter(fm: FragmentManager, fragments: Map<String, Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = ArrayList<String>()
    private val pages = ArrayList<Fragment>()

    init {
        addPages(fragments)
    }

    private fun addPages(fragments: Map<String, Fragment>) {
        for ((title, fragment) in fragments) {
            titles.add(title)
            pages.add(fragment)
        }
    }

    /**
     * Appends the pages after the current ones, e.g. the link tabs of a game page.
     */
    fun addFragments(fragments: Map<String, Fragment>) {
        addPages(fragments)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
