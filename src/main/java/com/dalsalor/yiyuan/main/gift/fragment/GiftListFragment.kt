/*
 * Shows a game's gift packs in a list grouped by gift type, with a tab strip that has one tab per
 * group. onCreateView builds the views, then initData attaches observers to the view model and
 * asks it for the gifts of the game id taken from the host activity's intent. handleGiftList sorts
 * the result, marks where each group starts, and builds the tabs on the first successful load.
 * Tapping a tab scrolls the list to its group, and scrolling the list selects the matching tab;
 * ignoreTabSelect and tabScrollLocked stop these two paths from triggering each other. Claiming a
 * gift goes through the view model, and its result opens a code dialog or a recharge dialog before
 * the list is reloaded; login and gift-received bus events also reload it.
 */
package com.dalsalor.yiyuan.main.gift.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import app.download.button.DownloadDatabase
import app.download.button.task.DownloadRemover
import app.gift.presenter.GiftPresenter
import app.util.AppUtil
import app.util.DensityUtil
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftBean
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.bean.details.TabBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentGiftListBinding
import com.dalsalor.yiyuan.dialog.GiftCopyDialog
import com.dalsalor.yiyuan.dialog.RechargeGiftDialog
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.main.gift.adapter.GiftListAdapter
import com.dalsalor.yiyuan.main.gift.viewmodel.GiftViewModel
import com.yuewan.sfgdt01.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GiftListFragment : BTBaseFragment() {

    private lateinit var mBinding: FragmentGiftListBinding
    private val viewModel by viewModels<GiftViewModel>()

    /**
     * One-shot flag. syncTabWithScroll sets it just before clicking a tab itself, so onTabSelected
     * clears it and returns without scrolling the list back.
     */
    private var ignoreTabSelect = false
    /**
     * Set when the user taps a tab, so the smooth scroll that follows does not re-select tabs on
     * the way. It stays set until the user starts dragging the list.
     */
    private var tabScrollLocked = false

    /**
     * Kept in a field so the dialog's own listener callbacks can dismiss it.
     */
    private var rechargeDialog: RechargeGiftDialog? = null

    /**
     * Falls back to -1 when the intent has no "game_id" extra. That value is still passed to
     * loadGifts.
     */
    private val gameId by lazy {  requireActivity().intent.getIntExtra("game_id", -1)}
    private val gameName by lazy { requireActivity().intent.getStringExtra("game_name") ?: "" }
    /**
     * Passed to GiftListAdapter by reference and refilled in place by handleGiftList, so the
     * adapter only needs notifyDataSetChanged.
     */
    private val gifts = ArrayList<GiftEntity>()
    private lateinit var giftAdapter:GiftListAdapter
    /**
     * One entry per gift-type group, rebuilt by sortGiftsByType: the group label and the list
     * index of its first gift. Tab i scrolls to tabs[i].position.
     */
    private val tabs = ArrayList<TabBean>()

    /**
     * Index in gifts of the gift last tapped to claim. It is -1 if that gift is no longer in the
     * list.
     */
    private var selectedIndex = 0
    /**
     * Stays true until the first code-0 response with data. Until then initData fetches;
     * afterwards it only rebuilds the tab strip.
     */
    private var firstLoad = true



    /**
     * Each call creates a new Observer, so initData only calls these while data has no observers.
     */
    private fun giftObserver() = Observer<GiftBean> { handleGiftList(it) }
    private fun getGiftObserver() = Observer<GetGiftBean> { handleGetGiftResult(it) }

    /**
     * Picks the last group start in the adapter's tabPositions that is at or above the first
     * visible row, skipping 0. With tabPositions [0, 3, 7], a first visible row of 5 gives 3,
     * which is tab 1. A first visible row of 1 keeps index 0, which is tab 0.
     */
    private fun syncTabWithScroll(recyclerView: RecyclerView) {
        if (gifts.size <= 0 || tabScrollLocked) return
        if (recyclerView.layoutManager == null) return
        // The cast holds because initViews installs ScrollLinearLayoutManager, a
        // LinearLayoutManager subclass.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

        var index = 0
        giftAdapter.tabPositions.forEach { position ->
            if (firstVisibleItem >= position && position != 0) {
                index = position
            }
        }

        mBinding.tabLayout.getTab(giftAdapter.tabPositions.indexOf(index))?.tabView?.let {
            if (!it.isSelected) {
                // The flag must be set before performClick so the resulting onTabSelected does not
                // start a scroll.
                ignoreTabSelect = true
                it.performClick()
            }
        }
    }

    private fun refreshGifts() {
        viewModel.loadGifts(gameId)
    }

    private fun handleGiftList(bean: GiftBean) {
        // The refresh spinner stops for every response code. A code-0 response with a null
        // dataList changes nothing else.
        mBinding.swipeRefresh.isRefreshing = false
        when (bean.code) {
            0 -> bean.dataList?.let {
                gifts.clear()
                giftAdapter.tabPositions.clear()
                gifts.addAll(sortGiftsByType(it))
                mBinding.hasGifts = gifts.size > 0
                giftAdapter.notifyDataSetChanged()
                // Tabs are built only once. Later reloads refill tabs through sortGiftsByType but
                // leave the existing tab strip as it is.
                if (firstLoad) {
                    setupTabs()
                    firstLoad = false
                }
            }
            -1 -> showToast(getString(R.string.string_system_error))
            else -> showToast(bean.message)
        }
    }

    /**
     * Sorts by giftType with a stable sort and labels types 1 to 3, giving any other type the
     * default label. It flags the first gift of each group with isShowTop and records a TabBean
     * for it. The previous item gets a divider only when its type matches the current one. Types
     * [2,1,1,3] sort to [1,1,2,3], which gives tabs at 0, 2 and 3 and a divider only on item 0.
     * The last item's divider flag is never set here.
     */
    private fun sortGiftsByType(list: List<GiftEntity>): List<GiftEntity> {
        tabs.clear()
        val arrayList = list.sortedWith(compareBy { it.giftType })
        for (index in arrayList.indices) {
            arrayList[index].apply {
                giftTypeString = when (giftType) {
                    1 -> "单日礼包"
                    2 -> "限时礼包"
                    3 -> "长期礼包"
                    else -> "普通礼包"
                }
                if (index > 0) {
                    isShowTop = this.giftType != arrayList[index - 1].giftType
                    arrayList[index - 1].setShowDivider(arrayList[index - 1].giftType == this.giftType)
                    if (isShowTop) {
                        tabs.add(TabBean(arrayList[index].giftTypeString, index))
                    }
                } else {
                    isShowTop = true
                    tabs.add(TabBean(arrayList[index].giftTypeString, index))
                }
            }
        }
        return arrayList
    }

    private fun setupTabs() {
        mBinding.tabLayout.removeAllTabs()
        tabs.forEach {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().apply {
                text = it.typeString
            })
        }
        // Posted so the styling runs after the new tab views have layout params.
        mBinding.tabLayout.post(this::applyTabStyles)

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.tabView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_unselect)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.tabView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_select)
                tab?.let {
                    if(ignoreTabSelect) {
                        ignoreTabSelect = false
                        return
                    }
                    tabScrollLocked = true
                    // Guards against a tab index beyond the current group count.
                    if (it.position < tabs.size) {
                        scrollToPosition(tabs[it.position].position)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun applyTabStyles() {
        // The posted call can run after the fragment has detached, when requireContext would
        // throw.
        if (context == null) {
            return
        }


        // The first tab gets a 17dp left margin and the selected background. The others get 10dp
        // left and the unselected background, and the last tab also gets 17dp right. Nothing is
        // styled if the first tab has no layout params.
        mBinding.tabLayout.getTab(0)?.apply {
            this.tabView?.layoutParams?.let {
                val layoutParams = it as LinearLayout.LayoutParams
                layoutParams.leftMargin = DensityUtil.dpToPx(17, requireContext())
                layoutParams.rightMargin = 0
                this.tabView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_select)
                this.tabView?.layoutParams = layoutParams

                for (index in 1 until mBinding.tabLayout.tabCount) {
                    mBinding.tabLayout.getTab(index)!!.tabView.apply {
                        background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_unselect)
                        layoutParams?.let {
                            val layoutnnn = it as LinearLayout.LayoutParams
                            layoutnnn.leftMargin = DensityUtil.dpToPx(10, requireContext())
                            layoutnnn.rightMargin = 0
                            if (index == mBinding.tabLayout.tabCount - 1) {
                                layoutnnn.rightMargin = DensityUtil.dpToPx(17, requireContext())
                            }
                            this.layoutParams = layoutnnn
                        }
                    }
                }
                mBinding.tabLayout.postInvalidate()
            }
        }
    }

    private fun initViews() {
        mBinding.hasGifts = true

        mBinding.titleLayout.setRightTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
        mBinding.titleLayout.setRightText(0, "领取记录")
        mBinding.titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                requireActivity().finish()
            }

            override fun onClickRight1() {
                MyGiftListActivity.jump(requireActivity())
            }

            override fun onClickRight2() {
            }
        })

        // This manager makes smoothScrollToPosition bring the target row to the top rather than
        // just into view.
        mBinding.recyclerView.layoutManager = ScrollLinearLayoutManager(requireContext())
        giftAdapter = GiftListAdapter(gifts)

        giftAdapter.setEmptyView(EmptyView(requireContext()).apply {
            setMessage(getString(R.string.string_no_gift))
        })

        giftAdapter.setPresenter(object : GiftPresenter {
            override fun onGiftClick(gift: GiftEntity) {
                // 礼包详情
                EventTracker.trackGiftMoreClick(gameName, gameId, gift.id)
                val bundle = Bundle()
                bundle.putInt("gift_id", gift.id)
                val detailFragment = GiftDetailFragment.newInstance(gift.id)
                // Replaces the content of nav_host with the detail page. The back-stack entry lets
                // Back return to this list.
                parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.right_in,
                    R.anim.left_out,
                    R.anim.left_in,
                    R.anim.right_out
                ).replace(R.id.nav_host, detailFragment).addToBackStack("GiftDetail")
                    .commitAllowingStateLoss()
            }

            override fun onReceiveClick(gift: GiftEntity) {
                // 领取礼包
                if (AppUtil.isLogin(requireContext()).not()) {
                    return
                }

                selectedIndex = gifts.indexOf(gift)
                // 0：激活码礼包 1充值返利礼包
                if (gift.type == 0) {
                    viewModel.getGift(gameName,gameId, false, gift.id)
                } else {
                    showRechargeDialog()
                }
            }
        })
        mBinding.recyclerView.adapter = giftAdapter


        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                syncTabWithScroll(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A user drag releases the lock set by a tab tap, so scroll-driven tab syncing
                // resumes.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    tabScrollLocked = false
                }
            }
        })

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.white))
        mBinding.swipeRefresh.setColorSchemeResources(R.color.appColor)
        mBinding.swipeRefresh.setProgressViewOffset(false, 0, DensityUtil.dpToPx(24, requireContext()))
        mBinding.swipeRefresh.setOnRefreshListener(this::refreshGifts)
    }

    /**
     * 滚动到list相应Position
     */
    private fun scrollToPosition(position: Int) {
        mBinding.recyclerView.smoothScrollToPosition(position)
    }

    private fun handleGetGiftResult(bean: GetGiftBean) {
        when (bean.code) {
            0 -> {
                // 领取成功
                if (bean.getGiftVo.type == 0) {
                    // The copy callback receives the dialog's view, which copyGiftCode takes as v.
                    GiftCopyDialog(requireContext(), bean.getGiftVo.code) {
                        copyGiftCode(bean, it)
                    }.show()
                } else {
                    showRechargeDialog()
                }

                // Reloads after any successful claim, whichever dialog was shown.
                viewModel.loadGifts(gameId)
            }

            -1 -> {
                showToast(getString(R.string.string_system_error))
            }
            else -> {
                // 其他，显示错误信息
                showToast(bean.message)
            }
        }
    }

    private fun copyGiftCode(bean: GetGiftBean, v: View) {
        // Reports the copy action to EventTracker with the game name, the game id and the claimed
        // gift's id.
        EventTracker.trackGiftCopyClick(gameName, gameId, bean.getGiftVo.id)
    }

    /**
     * Runs on the main thread for events tagged login_result_data. The user data is not read; only
     * the list is reloaded.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(userData: UserData) {
        viewModel.loadGifts(gameId)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "RECEIVER_GIFT")
    private fun receiverGift(s: String) {
        viewModel.loadGifts(gameId)
    }

    private fun showRechargeDialog() {
        // Looks up this game's download record. The dialog is offered only when a record exists
        // with status 3; otherwise the user sees the open-game hint.
        val entity = DownloadDatabase.getInstance(requireContext()).getEntity(gameId)
        if (null == entity) {
            showToast(getString(R.string.string_open_game_hint))
            return
        }

        if (entity.status == 3) {
            rechargeDialog = RechargeGiftDialog(requireContext(), object : RechargeGiftDialog.OnGiftActionListener {
                override fun onConfirm() {
                    // Confirming removes the download record through DownloadRemover before
                    // closing the dialog.
                    DownloadRemover(requireContext()).remove(entity)
                    rechargeDialog?.dismiss()
                }

                override fun cancel() {
                    rechargeDialog?.dismiss()
                }
            })
            rechargeDialog?.show()
        } else {
            showToast(getString(R.string.string_open_game_hint))
        }
    }

    /**
     * Observers are attached once per fragment instance. On the first load it fetches. When the
     * view is recreated with data already held, only the tab strip is rebuilt.
     */
    fun initData() {
        // The fragment itself, not the view, is the lifecycle owner here. The observers therefore
        // outlive a view recreation, and this check prevents adding them twice.
        if (!viewModel.data.hasObservers()) {
            viewModel.data.observe(this, giftObserver())
            viewModel.giftResult.observe(this, getGiftObserver())
        }
        if(firstLoad) {
            viewModel.loadGifts(gameId)
        } else {
            setupTabs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGiftListBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        // initViews must run first because the observers wired in initData use giftAdapter and the
        // binding that initViews sets up.
        initViews()
        initData()
        return mBinding.root
    }



    /**
     * Snaps the target row to the top edge of the list.
     */
    inner class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    inner class ScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        /**
         * Ignores state and uses the RecyclerView's context. A null RecyclerView makes the call do
         * nothing.
         */
        override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
            recyclerView?.let {
                val scroller = TopLinearSmoothScroller(it.context)
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, since the game id and name are read from the host activity's intent.
         */
        fun newInstance(): GiftListFragment {
            return GiftListFragment()
        }
    }

}
