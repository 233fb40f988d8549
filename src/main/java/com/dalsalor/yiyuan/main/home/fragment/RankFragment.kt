/*
 * Shows a row of ranking tabs above a pager with one list page per tag, with the root padded down
 * by the top value passed to newInstance. After lazy load, the fragment observes the view model's
 * tag result and then requests it. A successful result creates a RankSubFragment for each tag,
 * links the tab bar to the pager and restyles the tabs once they are laid out. If selectTag is
 * called before any titles exist, the name is kept in pendingTagName and applied shortly after the
 * tags are bound.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.RankTagBean
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentRankBinding
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.util.DensityUtil
import app.util.StringUtils

class RankFragment : BTBaseFragment() {

    companion object {
        /**
         * @return RankFragment
         */
        fun newInstance(top: Int): RankFragment {
            // onCreateView reads the top value with requireArguments, so a RankFragment made
            // without this factory fails there.
            val fragment = RankFragment()
            val args = Bundle().apply {
                putInt("top", top)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so it is a separate instance from the view model each
     * RankSubFragment page holds.
     */
    private val viewModel: RecommendVM by viewModels()

    private lateinit var binding :FragmentRankBinding

    private val fragments = ArrayList<BTBaseFragment>()
    /**
     * selectTag matches names against these titles, and treats an empty list as meaning the tags
     * are not loaded yet.
     */
    private val titles = ArrayList<String>()
    
    // 保存待加载的标签名称
    private var pendingTagName: String = ""


    /**
     * A getter, so each read builds a new Observer. The loading view is hidden whatever the code:
     * code 0 binds the tags, -1 shows a fixed error, and any other code shows the server message.
     */
    private val tagObserver: Observer<RankTagBean>
        get() = Observer { bean ->
            binding.loadingView.visibility = View.GONE
            when (bean.code) {
                0 -> bindTags(bean.dataList)
                -1 -> if (!isDetached) showMessage("系统错误")
                else -> if (!isDetached) showMessage(bean.message)
            }
        }


    /**
     * Gives the tabs 17dp outer edges and 10dp gaps; with three tabs, tab 0 gets left 17 and right
     * 0, tab 1 gets left 10 and right 0, and tab 2 gets left 10 and right 17.
     */
    private fun styleTabs() {
        if (isDetached) return
        this.context ?: return
        val firstTabView = binding.tabLayout.getTabAt(0)?.customView
        if (firstTabView == null || firstTabView.layoutParams == null) return
        if (isAdded) {
            // The cast requires each tab view to sit in a LinearLayout, and the first tab always
            // gets the selected background here.
            val fistTabLp = firstTabView.layoutParams as LinearLayout.LayoutParams
            fistTabLp.leftMargin = DensityUtil.dpToPx(17, requireContext())
            fistTabLp.rightMargin = 0
            firstTabView.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_select)
            firstTabView.layoutParams = fistTabLp

            // Starts at 1, so with a single tab the loop is skipped and that tab keeps only its
            // 17dp left margin.
            for (i in 1..<binding.tabLayout.tabCount) {
                val unselectedTab = binding.tabLayout.getTabAt(i)
                unselectedTab!!.customView.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_unselect)
                val customView = binding.tabLayout.getTabAt(i)?.customView
                if (customView != null && customView.layoutParams!=null){
                    val unselectedLp = customView.layoutParams as LinearLayout.LayoutParams
                    unselectedLp.leftMargin = DensityUtil.dpToPx(10, requireContext())
                    unselectedLp.rightMargin = 0
                    if (i == binding.tabLayout.tabCount - 1) {
                        unselectedLp.rightMargin = DensityUtil.dpToPx(17, requireContext())
                    }
                    customView.layoutParams = unselectedLp
                }
            }
            binding.tabLayout.invalidate()
        }
    }

    /**
     * 应用待选择的标签
     */
    private fun applyPendingTag() {

        // This runs only after tags are bound, so selectTag finds titles and does not store the
        // name again; clearing it afterwards stops a later bind from reapplying it.
        selectTag(pendingTagName)
        // 清空待选择标签
        pendingTagName = ""

    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
    }

    fun initData(){
        // The observer is added before the request so the result reaches tagObserver; it uses
        // viewLifecycleOwner, so this must run while the view exists.
        viewModel.getRankTag().observe(viewLifecycleOwner,tagObserver )
        viewModel.loadRankTag()
    }

    /**
     * Hands the content view's parent to the intercept layout as its root.
     */
    private fun setInterceptRoot() {
        // If the content view is still unattached, the intercept layout is given no root.
        if (binding.contentView.parent != null) {
            val contentParent = binding.contentView.parent as ViewGroup
            binding.interceptLayout.setRoot(contentParent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRankBinding.inflate(inflater, container, false)
        binding.contentView.post {
            // wait until the content view is attached to its parent
            setInterceptRoot()
        }
        val top = requireArguments().getInt("top")
        binding.root.setPadding(0, top, 0, 0)


        return binding.root
    }

    /**
     * bind rank tags.
     */
    private fun bindTags(tags: List<RankTagBean.DataList>) {
        // Only fragments is cleared; titles gains an entry for every tag, even one that gets no
        // page.
        fragments.clear()
        for (dataList in tags) {
            titles.add(dataList.name)
            if (binding.contentView.parent == null) {
                // no page is created while the content view has no parent
                continue
            }
            fragments.add(RankSubFragment.newInstance(dataList.id, dataList.name))
        }

        // childFragmentManager makes the pages children of this fragment.
        val recommendMainAdapter = RecommendMainAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = recommendMainAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {

                tab ?: return
                // The tag is looked up by tab position and tracked before the attachment checks,
                // so the event is sent even when the background is not changed.
                EventTracker.trackLeaderboardLabelView(tags[tab.position])
                if (isDetached) return
                if (!isAdded) return
                tab.customView.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_select)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (isDetached) return
                if (!isAdded) return
                tab?.customView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_unselect)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Posted so styling runs after the tab bar has handled the tabs just created from the
        // pager.
        binding.tabLayout.post {

            styleTabs()

        }
        
        // 如果有待选择的标签，使用延迟确保应用
        if (titles.size > 0 && StringUtils.isNotEmpty(pendingTagName)) {
            binding.root.postDelayed({
                applyPendingTag()
            }, 200)
        }
    }

    /**
     * 根据榜单名称选择对应的tab
     * @param tagName 榜单名称
     */
    fun selectTag(tagName:String) {
        // With no titles yet, the name is stored for applyPendingTag; a later call replaces an
        // earlier pending name.
        if (titles.size==0)
        {
            pendingTagName = tagName
            return
        }
        val size = titles.size
        for (i in 0..<size) {
            // Prefix match: a tagName of "Hot games" selects a tab titled "Hot". A match that is
            // already the current page does not end the loop, so a later title that is also a
            // prefix can still be chosen.
            if (tagName.startsWith(titles[i])) {
                if (binding.viewPager.currentItem != i) {
                    binding.viewPager.setCurrentItem(i,false)
                    return
                }
            }
        }
    }
}
