/*
 * Builds the home screen's top tab strip and ViewPager from a server template list, and fades the
 * toolbar and tab text colours as pages scroll. onCreateView calls initViews first, which creates
 * the adapter and the pager and tab listeners, and then initData, which attaches the ViewModel
 * observers and starts the first load. Each successful template result clears and refills the
 * shared fragments and tabTitles lists in place, then restyles the tabs. Event bus subscriptions
 * feed in the bottom navigation index, web scroll locks and scroll-colour events. Host activity
 * pause and resume drive the banner playback of the recommend pages.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.MessageStatusBean
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBinding
import com.dalsalor.yiyuan.helper.BannerLoopHelper
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.home.adapter.RecommendPageAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dalsalor.yiyuan.main.search.activity.SearchActivity
import com.bumptech.glide.Glide
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.util.AppUtil
import app.util.StatusBarUtils
import app.util.StringUtils
import app.util.DensityUtil
import app.common.base.util.color.ColorHexUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 *  推荐首页fragment
 * */
class RecommendMainFragment : BTBaseFragment() {
    // 不同fragment的头部的高度是不一样的，作为一个全局变量记录这个高度值  默认值是0
    private var headerHeight: Int = 0
    /**
     * Last ratio computed in changeColor: event y over (event height minus headerHeight). For
     * example, y 150, height 400 and headerHeight 100 give 0.5.
     */
    private var scrollRatio: Float = 0f
    /**
     * Gates changeColor. It is set true when the first page is a web or topic page, and
     * onPageSelected sets it for every page except the rank type "7".
     */
    private var topIsWeb: Boolean = false
    /**
     * Page that toolbar-alpha blending starts from. It is committed when scrolling goes idle, on
     * pause and by the select methods, and the pager is snapped back to it on activity resume.
     */
    private var currentTabIndex: Int = 0
    /**
     * Index of the last selected tab; reportTemplateClick uses it to pick the template to report.
     */
    private var selectedPosition: Int = 0
    /**
     * Bottom navigation index from the event bus; view reporting runs only while it is 0.
     */
    private var pagerPosition: Int = 0
    private val messageStatusObserver = Observer<MessageStatusBean> { onMessageStatus(it) }
    private lateinit var binding: FragmentRecommendMainBinding
    private val viewModel: RecommendVM by viewModels()
    /**
     * The same list instances are handed to RecommendPageAdapter, so they must be cleared and
     * refilled in place, followed by notifyDataSetChanged. Assigning new lists would leave the
     * adapter on the old ones.
     */
    private val fragments = arrayListOf<BTBaseFragment>()
    private val tabTitles: ArrayList<String> = arrayListOf()
    /**
     * Only the first linkType "0" page of each load is created with true; the flag is reset before
     * every rebuild.
     */
    private var firstRecommend: Boolean = true
    /**
     * Filtered templates; the indexes here line up with tab, title and page indexes.
     */
    private var templateList: List<RecomTopResult.TemplateListBean>? = null
    private var tabPaddingPending: Boolean = false
    /**
     * Starts at 1, the same value checkUserTypeChange uses when no user is logged in.
     */
    private var gioUserType: Int = 1
    private var pagerAdapter: RecommendPageAdapter? = null
    /**
     * True until the first onTabSelected call, which is therefore not tracked as a click.
     */
    private var canSwitchTab: Boolean = true

    companion object {
        fun newInstance(): RecommendMainFragment {
            val args = Bundle()
            val fragment = RecommendMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     *  message 接口回调
     * */
    private fun onMessageStatus(it: MessageStatusBean) {
        // Code -1 stops the refresh spinner and shows a generic error, code 0 forwards the data on
        // the "update_message_status" event bus tag, and any other code stops the spinner and
        // shows the server message.
        when (it.code) {
            -1 -> {
                binding.refreshLayout.isRefreshing = false
                showToast("系统错误")
            }
            0 -> {
                EventBus.getDefault().post(it.data, "update_message_status")
                it.data
            }
            else -> {
                binding.refreshLayout.isRefreshing = false
                showToast(it.message)
            }
        }
    }

    /**
     * 记录头部的高度值
     * */
    private fun updateHeaderHeight() {
        // Read inside a post at initViews because the header has no height before its first layout
        // pass.
        headerHeight = binding.headerView.height
    }

    private fun onSearchClick(view: View){
        SearchActivity.jump(activity)
        EventTracker.trackSimple("home_search_button_click_count", "首页-搜索入口-点击数")
    }

    private fun onDownloadClick(view: View){
        DownloadActivity.jump(activity)
        EventTracker.trackSimple(
            "home_download_centre_button_click_count",
            "首页-下载中心入口-点击数"
        )
    }

    private fun onRefresh() {
        // The result comes back through the setTabData observer, not through a return value.
        viewModel.loadTemplates()
    }

    /**
     * Returns a fresh observer, registered once in initData. A code 0 result tears down and
     * rebuilds every tab and page; other codes only stop the spinner and show a message.
     */
    private fun setTabData() =
        Observer<RecomTopResult> {
            // Read at delivery time so the pages get the laid-out header height and not 0.
            val pagerHeaderHeight = binding.headerView.height
            when (it.code) {
                -1 -> {
                    binding.refreshLayout.isRefreshing = false
                    showToast("系统错误")
                }
                0 -> {
                    // Only linkTypes 0, 3, 7 and 1 have a page type below, so templates of any
                    // other type get neither a tab nor a page.
                    templateList = it.templateList.filter { t ->
                        t.linkType == "0" || t.linkType == "3" || t.linkType == "7" || t.linkType == "1"
                    }
                    // Runs 500 ms later on the main thread and uses the unfiltered list size; for
                    // example, 6 templates give a limit of 5.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500L)
                        binding.viewPager.offscreenPageLimit = it.templateList.size - 1
                    }

                    // After any successful load, pull-to-refresh is switched off.
                    binding.refreshLayout.isEnabled = false
                    // Old pages and titles are dropped, and the adapter is told before the tabs
                    // are removed, so the pager never holds indexes past the emptied lists.
                    fragments.clear()
                    tabTitles.clear()
                    pagerAdapter?.notifyDataSetChanged()
                    binding.tabLayout.removeAllTabs()
                    firstRecommend = true

                    for (templateListBean in templateList.orEmpty()) {
                        // 图片类型tab选项，在有图标显示时把文字置空
                        val title = if (TextUtils.isEmpty(templateListBean.img)) templateListBean.name else ""
                        tabTitles.add(title)
                        // Only linkType "0", "3", "7" or "1" reaches here, so each adds a title and a page.
                        when (templateListBean.linkType) {
                            "0" -> {
                                // 推荐页
                                RecommendFragment.newInstance(
                                    templateListBean.id,
                                    pagerHeaderHeight,
                                    firstRecommend
                                ).apply {
                                    // Banner looping is tied to this parent fragment's
                                    // lifecycleScope, not to the child page's own scope.
                                    setBannerLoopHelper(BannerLoopHelper(this@RecommendMainFragment.lifecycleScope))
                                    fragments.add(this)
                                    firstRecommend = false
                                }
                            }
                            "3" -> {
                                // web页面
                                fragments.add(
                                    WebFragment.newInstance(
                                        templateListBean.jumpurl,
                                        pagerHeaderHeight
                                    )
                                )
                            }
                            "7" -> {
                                // 游戏排行榜
                                fragments.add(RankFragment.newInstance(pagerHeaderHeight))
                            }
                            // 专题铺满页面
                            "1" -> {
                                fragments.add(TopicFullFragment.newInstance(templateListBean.jumpurl))
                            }
                        }
                    }
                    // 刷新页面数据
                    pagerAdapter?.notifyDataSetChanged()
                    // 设置tab切换的数据与样式
                    setTabIcons(it)

                    // The first tab is scaled as selected and the pager is moved to page 0 without
                    // waiting for a selection callback.
                    val tab = binding.tabLayout.getTabAt(0)
                    if (tab != null) {
                        updateTabIcon(tab, true)
                        binding.viewPager.currentItem = 0
                    }

                    // A web or topic first page starts with a fully transparent toolbar (alpha 0);
                    // any other page type starts opaque.
                    fragments.firstOrNull()?.let { fl ->
                            if (fl is WebFragment || fl is TopicFullFragment) {
                                topIsWeb = true
                                setToolbarAlpha(0f)
                            } else {
                                setToolbarAlpha(1f)
                            }
                    }
                    // 延迟200毫秒之后调整tab宽度
                    binding.tabLayout.postDelayed({ adjustTabWidths() }, 200)

                    if (templateList == null) {
                        reportTemplateClick()
                    }
                }
                else -> {
                    binding.refreshLayout.isRefreshing = false
                    showToast(it.message)
                }
            }
        }

    // 调整tab的宽度与内边距
    private fun adjustTabWidths() {
        // Bails out when detached, because requireContext is used below. Each text tab's width is
        // its measured text width plus horizontal padding. For example, 60 px of text at density 2
        // gives 60 + 34 + 24 = 118 px for the first tab (17dp start, 12dp end). A middle tab gets
        // 60 + 58 = 118 px, and its padding is not changed here.
        if (context == null) return
        val tabCount = binding.tabLayout.tabCount
        if (tabCount <= 0) {
            tabPaddingPending = false
            return
        }
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab == null) continue
            // Assumes tab views carry LinearLayout params; the cast fails for any other parent
            // type.
            val params = tab.view.layoutParams as LinearLayout.LayoutParams
            val tabView = tab.view
            val textView = tabView.textView
            if (textView.visibility == View.GONE) continue
            // 文字可见（无图标）时强制单行显示
            textView.setSingleLine()
            // With a single tab, index 0 matches first, so only the first-tab padding applies.
            when (i) {
                0 -> {
                    tabView.gravity = Gravity.CENTER_VERTICAL
                    binding.tabLayout.getTabAt(i)!!.apply {
                        view.textView.setPadding(
                            DensityUtil.dpToPx(
                                17,
                                requireContext()
                            ), 0, DensityUtil.dpToPx(
                                12,
                                requireContext()
                            ), 0
                        )}
                    params.width = textView.paint.measureText(textView.text.toString())
                        .toInt() + DensityUtil.dpToPx(
                        17,
                        requireContext()
                    ) + DensityUtil.dpToPx(12, requireContext())
                }
                binding.tabLayout.tabCount - 1 -> {
                    tabView.gravity = Gravity.CENTER_VERTICAL
                    binding.tabLayout.getTabAt(i)!!.apply { view.textView.setPadding(
                        DensityUtil.dpToPx(
                            12,
                            requireContext()
                        ), 0, DensityUtil.dpToPx(17, requireContext()), 0
                    )}
                    params.width = textView.paint.measureText(textView.text.toString())
                        .toInt() + DensityUtil.dpToPx(
                        17,
                        requireContext()
                    ) + DensityUtil.dpToPx(12, requireContext())
                }
                else -> {
                    params.width = textView.paint.measureText(textView.text.toString())
                        .toInt() + DensityUtil.dpToPx(29, requireContext())
                }
            }

            // Reassigning the params makes the tab view lay out again with the new width.
            tabView.layoutParams = params
            // 触发一次重绘
            binding.tabLayout.invalidate()
        }
        tabPaddingPending = false
    }

    @Suppress("UNUSED")
    @Subscriber(mode = ThreadMode.MAIN, tag = "main_navigation_pager_select_index")
    private fun getMainPagerSelectIndex(position: Int) {
        // Index comes from the "main_navigation_pager_select_index" event. Returning to index 0
        // reports the current tab and rechecks the user type.
        pagerPosition = position
        reportTemplateClick()
        if (position == 0) {
            checkUserTypeChange()
        }
    }

    /**
     * 首页用户状态变化检测
     * */
    private fun checkUserTypeChange() {
        // Compares the cached gioUserType with the current user's. No user counts as 1, and a user
        // whose gioUserType is null leaves the cache alone. For example, cached 1 and a logged-in
        // user with type 2 sets the cache to 2 and reloads the templates.
        var needUpdate = false
        val userData = AppUtil.getUserInfo()
        if (userData == null) {
            if (gioUserType != 1) {
                gioUserType = 1
                needUpdate = true
            }
        } else {
            val nowGioUserType = AppUtil.getUserInfo()?.gioUserType
            if (nowGioUserType != null && gioUserType != nowGioUserType) {
                gioUserType = nowGioUserType
                needUpdate = true
            }
        }
        // 需要刷新时重新加载数据
        if (needUpdate) viewModel.loadTemplates()
    }

    private fun reportTemplateClick() {
        // 不在第一页的时候不进行上报
        if (pagerPosition != 0) return
        if (templateList == null || selectedPosition >= templateList!!.size) return
        EventTracker.trackTopMenuView(templateList!![selectedPosition])
    }

    @Suppress("NestedBlockDepth", "LongMethod")
    private fun setTabIcons(result: RecomTopResult) {
        val tabCount = binding.tabLayout.tabCount
        if (tabCount <= 0) return

        for (index in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(index)
            val bean = templateList?.getOrNull(index) ?: continue
            if (tab == null) continue
            when {
                bean.img.isNotEmpty() -> {
                    // icon类型
                    var iconView: ImageView? = null
                    // More than two children means an icon slot already exists. If that child is
                    // not an ImageView, iconView stays null and no image is loaded.
                    if (tab.view.childCount > 2) {
                        val childAt = tab.view.getChildAt(2)
                        iconView = if (childAt is ImageView) childAt else null
                    } else {
                        // 没有第三个子view时新建一个ImageView，高度固定为24dp
                        tab.view.gravity = Gravity.CENTER
                        val lp = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            DensityUtil.dp2px(context, 24)
                        )
                        // 首尾两侧间距为17dp，其余为12dp
                        var startSpace = 12
                        var endSpace = 12
                        when (index) {
                            0 -> {
                                startSpace = 17
                            }
                            binding.tabLayout.tabCount - 1 -> {
                                endSpace = 17
                            }
                        }
                        iconView = ImageView(context)
                        lp.marginStart = DensityUtil.dp2px(requireActivity(), startSpace)
                        lp.marginEnd = DensityUtil.dp2px(requireActivity(), endSpace)
                        iconView.layoutParams = lp
                        // 居中显示，图片过大时等比缩小
                        iconView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        tab.view.addView(iconView, lp)
                        // 触发一次重绘
                        tab.view.postInvalidate()
                    }
                    // icon和文字显示不能同时存在 隐藏文字
                    tab.view.textView.isVisible = false
                    // 加载图片
                    iconView?.let {
                        Glide
                            .with(requireContext())
                            .load(bean.img)
                            .placeholder(R.drawable.ic_loading)
                            .error(R.drawable.ic_loading)
                            .into(it)
                    }
                }
                // This tab had an icon from an earlier load but its template now has no image.
                tab.view.childCount > 2 -> {
                    // 移除第三个ImageView并显示文字
                    val childAt = tab.view.getChildAt(2)
                    if (childAt is ImageView) {
                        tab.view.removeView(childAt)
                        tab.view.textView.isVisible = true
                        tab.view.postInvalidate()
                    }
                }
            }
        }
    }

    private fun initViews() {
        // The adapter shares the fragments and tabTitles lists described above.
        pagerAdapter = RecommendPageAdapter(childFragmentManager, fragments, tabTitles)
        binding.headerView.post {
            updateHeaderHeight()
        }

        binding.apply {
            // 搜索按钮
            binding.searchButton.setOnClickListener(::onSearchClick)
            binding.downloadButton.setOnClickListener(::onDownloadClick)

            // 刷新控件
            refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.white))
            refreshLayout.setColorSchemeResources(R.color.appColor)
            refreshLayout.setOnRefreshListener { onRefresh() }
            // This runs before the posted updateHeaderHeight, so headerHeight is still 0 and the
            // offsets are just 90dp and 114dp.
            refreshLayout.setProgressViewOffset(false,headerHeight + DensityUtil.dpToPx(90, requireContext()), headerHeight + DensityUtil.dpToPx(114, requireContext()))
            viewPager.adapter = pagerAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Blends toolbar alpha between pageScale of currentTabIndex and of the page being
                // dragged toward. For example, from page 0 (scale 0) toward page 1 (scale 1) at
                // offset 0.3, position is bumped to 1 and the result is 0.3.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    var position = position
                    var positionOffset = positionOffset
                    // 没有偏移或者在最后一页的时候不处理
                    if (positionOffset == 0f || position == fragments.size - 1) {
                        return
                    }
                    if (position == currentTabIndex) {
                        position++
                    }
                    val curr = pageScale(currentTabIndex)
                    val next = pageScale(position)
                    if (curr == next) {
                        return
                    }
                    // Dragging back reports the left page with an offset that falls from 1, so the
                    // offset is flipped to the fraction already moved. For example, 0.7 becomes
                    // 0.3.
                    if (position < currentTabIndex) {
                        positionOffset = 1 - positionOffset
                    }
                    val result = if (curr < next) {
                        curr + (next - curr) * positionOffset
                    } else {
                        curr - (curr - next) * positionOffset
                    }
                    setToolbarAlpha(result)
                }

                override fun onPageSelected(i: Int) {
                    // 非排行榜页面才根据滚动改变顶部透明度
                    templateList?.let {
                        // Expects templateList to have an entry at every page index.
                        topIsWeb = it[i].linkType != "7"
                    }
                }

                override fun onPageScrollStateChanged(i: Int) {
                    // Once idle, page types "1", "3" and "0" use pageScale, which is 1 for a
                    // recommend page, and the rank page is forced opaque. currentTabIndex is then
                    // committed so the next drag blends from here.
                    val currentTab = viewPager.currentItem
                    when (i) {
                        ViewPager.SCROLL_STATE_IDLE -> {
                            val linkType = templateList!![currentTab].linkType
                            val result = if (linkType == "1" || linkType == "3" || linkType == "0"
                            ) {
                                pageScale(currentTab)
                            } else {
                                1.0f
                            }

                            setToolbarAlpha(result)
                            currentTabIndex = currentTab
                        }

                        ViewPager.SCROLL_STATE_DRAGGING -> {}
                        ViewPager.SCROLL_STATE_SETTLING -> {}
                    }
                }
            })
            // Links the tab strip to the pager and to the adapter's titles.
            tabLayout.setupWithViewPager(viewPager)
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabIcon(tab, false)
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The first selection only clears the flag; every later one tracks a click for
                    // the template at the tab's position before recording the selection and
                    // scaling the icon.
                    if (canSwitchTab) {
                        // 首次选中时不上报点击
                        canSwitchTab = false

                    } else {
                        // 上报tab点击
                        EventTracker.trackTopMenuClick(templateList!![tab.position])
                    }

                    selectedPosition = tab.position
                    reportTemplateClick()
                    updateTabIcon(tab, true)

                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    /**
     * Watches the host activity: resume passes false to dispatchHiddenChanged and snaps the pager
     * to currentTabIndex without animation, and pause passes true. The observer is removed when
     * this fragment's view is destroyed, so each onCreateView adds exactly one observer and each
     * view teardown removes it.
     */
    private fun registerLifecycleObserver() {
        val activityLifecycle = requireActivity().lifecycle
        val activityObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                dispatchHiddenChanged(false)
                binding.viewPager.setCurrentItem(currentTabIndex, false)
            }

            override fun onPause(owner: LifecycleOwner) {
                dispatchHiddenChanged(true)

            }
        }
        activityLifecycle.addObserver(activityObserver)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activityLifecycle.removeObserver(activityObserver)
            }
        })
    }

    /**
     * Only recommend pages that already have adapter items are asked to refresh.
     */
    fun resumeRecommendFragments() {
        for (fragment in fragments) {
            if (fragment is RecommendFragment) {
                if (fragment.hasAdapterItems()) {
                    fragment.refreshAdapterIfIdle()
                }
            }
        }
    }

    /**
     * Acts on the first RecommendFragment only, because of the break. Inside lifecycleScope it
     * animates the pager there if it is not already current, then scrolls that page.
     */
    fun selectFirstRecommendTap() {
        val fragmentSize = fragments.size
        if (fragmentSize > 0) {
            for (i in fragments.indices) {
                val fragment = fragments[i]
                if (fragment is RecommendFragment) {
                    val firstRecommendIndex = i
                    lifecycleScope.launch {
                        if (currentTabIndex != firstRecommendIndex) {
                            currentTabIndex = firstRecommendIndex
                            binding.viewPager.setCurrentItem(currentTabIndex, true)
                        }
                        fragment.scrollToItemWithOffset()
                    }
                    break
                }
            }
        }
    }

    /**
     * Acts on the first RankFragment only. This method only records its index in currentTabIndex
     * and does not move the pager; it forces the toolbar opaque and selects the tag.
     */
    fun selectGameTag(tagName: String) {
        val fragmentSize = fragments.size
        if (fragmentSize > 0) {
            for (i in fragments.indices) {
                val fragment = fragments[i]
                if (fragment is RankFragment) {
                    if (currentTabIndex != i) {
                        currentTabIndex = i
                    }
                    lifecycleScope.launch {
                        setToolbarAlpha(1f)
                        (fragment as RankFragment).selectTag(tagName)
                    }
                    break
                }
            }
        }
    }

    private fun setToolbarAlpha(alpha: Float) {
        // Tab colours change only once templates are loaded; the toolbar alpha is set every time.
        if (templateList != null) {
            updateTabTextColors(alpha)
        }
        binding.toolbar.alpha = alpha
    }

    // 当前文字颜色变化
    private fun updateTabTextColor(textView: TextView, darkMode: Boolean) {
        // Also sets the layout's darkMode binding variable on every call.
        binding.darkMode = darkMode
        textView.setTextColor(
            if (darkMode) {
                ColorHexUtil.getColor(R.color.color_FF191B1B)
            } else {
                ColorHexUtil.getColor(R.color.white)
            }
        )
    }

    /**
     * Alpha above 0.25 gives dark tab text and a dark status bar, and anything else gives white.
     * For example, 0.3 is dark and 0.2 is white. Image tabs have empty titles and are skipped.
     */
    private fun updateTabTextColors(alpha: Float) {
        val fragmentSize = tabTitles.size
        if (fragmentSize > 0) {
            for (i in 0 until fragmentSize) {
                if (!StringUtils.isNotEmpty(tabTitles[i])) {
                    continue
                }
                val tab = binding.tabLayout.getTabAt(i)
                if (tab != null) {
                    val textView = tab.view?.textView ?: continue
                    if (alpha > 0.25f) {
                        updateTabTextColor(textView, true)
                        StatusBarUtils.setStatusBarDark(activity, true)
                    } else {
                        updateTabTextColor(textView, false)
                        StatusBarUtils.setStatusBarDark(activity, false)
                    }
                }
            }
        }
    }

    /**
     * Passes the hidden flag straight through to setBannerPlaying on every recommend page.
     */
    private fun dispatchHiddenChanged(hidden: Boolean) {
        for (fragment in fragments) {
            if (fragment is RecommendFragment) {
                fragment.setBannerPlaying(hidden)
            }
        }
    }

    private fun updateTabIcon(tab: TabLayout.Tab, selected: Boolean) {
            // Uses the same child-index-2 rule as setTabIcons. Icon tabs scale only the ImageView
            // by 1.22, and text tabs scale the whole tab.
            if (tab.view.childCount > 2) {
                val childAt = tab.view.getChildAt(2)
                (childAt as? ImageView)?.let { TabLayout.scaleIcon(it, selected, 1.22f) }
            } else {
                TabLayout.scaleTab(tab, selected, 1.22f)
            }
    }

    /**
     * 根据页面的滚动距离计算顶部透明度
     */
    private fun pageScale(index: Int): Float {
        // The index is clamped to the last page. Topic and web pages map their scroll offset over
        // (300dp minus headerHeight), capped at 1; other pages give 1. For example, at density 3
        // with headerHeight 150, the span is 750 px, so an offset of 375 gives 0.5 and an offset
        // of 1000 gives 1.
        val currIndex = index.coerceAtMost(fragments.size - 1)
        val scale: Float = if (fragments[currIndex] is TopicFullFragment) {
            val topicHeight = DensityUtil.dpToPx(300, BTApp.getInstances()) - headerHeight
            1f.coerceAtMost((fragments[currIndex] as TopicFullFragment).scrollOffset.toFloat() / topicHeight)
        } else if (fragments[currIndex] is WebFragment) {
            val topicHeight = DensityUtil.dpToPx(300, BTApp.getContext()) - headerHeight
            1f.coerceAtMost((fragments[currIndex] as WebFragment).scrollOffset.toFloat() / topicHeight)
        } else {
            1.0f
        }
        return scale
    }

    @Suppress("UNUSED")
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_RECOMMEND_TOP_COLOR")
    fun changeColor(event: TopicColorEvent) {
        // The rank page keeps its opaque toolbar and ignores scroll colour events.
        if (fragments[binding.viewPager.currentItem] is RankFragment) {
            return
        }
        // 根据当前页面的滚动距离设置顶部透明度
        if (topIsWeb) {
            scrollRatio = event.y.toFloat() / (event.height - headerHeight)
            setToolbarAlpha(scrollRatio)
        }
    }

    fun initData() {
        // Observers are attached before loadTemplates so the first result is delivered to them,
        // and they are bound to the view lifecycle so each new view gets its own.
        viewModel.data.observe(viewLifecycleOwner, messageStatusObserver)
        viewModel.getTopResult().observe(viewLifecycleOwner, setTabData())
        viewModel.loadTemplates()
        loadUserType()
        registerLifecycleObserver()
    }

    /**
     * 用户身份更新
     * */
    private fun loadUserType() {
        // 获取用户信息
        val userInfo = AppUtil.getUserInfo()
        // With no user logged in, gioUserType keeps its starting value of 1.
        userInfo?.let { gioUserType = it.gioUserType }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendMainBinding.inflate(inflater, container, false)
        // initViews must run first because setTabData uses the adapter and the tab listeners it
        // creates.
        initViews()
        initData()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dispatchHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // Records the page shown so the activity-resume observer can restore it.
        currentTabIndex = binding.viewPager.currentItem
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the red point and reports the current tab view again each time the fragment
        // resumes.
        viewModel.loadRedPoint()
        reportTemplateClick()
    }

    @Suppress("UNUSED")
    @Subscriber(mode = ThreadMode.MAIN, tag = "web_scroll_status")
    fun updateScrollStatus(status: Boolean) {
        // Comes from "web_scroll_status" events and changes pager swiping only while this fragment
        // is resumed and visible.
        if (isResumed && isVisible) {
            binding.viewPager.setScrollable(status)
        }
    }
}
