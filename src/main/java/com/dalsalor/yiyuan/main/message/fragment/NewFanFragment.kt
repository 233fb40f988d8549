/*
 * The fan list lives in data, which the adapter shares, so every change here is followed by a
 * notify call. The view model delivers pages through its data LiveData. onFansLoaded replaces the
 * list on page 1, appends on later pages, ends or completes load-more, and pushes the unread fan
 * count to tab 3 of the host activity. Follow taps go to the view model together with this
 * fragment. onFocusChanged and finishLoading are public entry points that redraw one row or stop
 * the spinners.
 */
package com.dalsalor.yiyuan.main.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.FragmentNewFanBinding
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.message.adapter.NewFanAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.NewFanViewModel
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.common.base.ui.widget.loadmore.LoadMoreView

/**
 * 新粉丝：关注了当前用户的人。点关注按钮回关或取消关注，点用户打开其个人主页。
 * 须放在 MessageActivity 中，标签位置 3。
 */
class NewFanFragment : BTBaseFragment() {
    private lateinit var binding: FragmentNewFanBinding
    private lateinit var adapter: NewFanAdapter
    private val viewModel: NewFanViewModel by viewModels()
    private val data = ArrayList<MessageBean.Data.Page.Result>()
    private var isFirstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewFanBinding.inflate(inflater, container, false)
        adapter = NewFanAdapter(data) { fan ->
            if (fan.focusStatus == 1) {
                EventTracker.trackNewFansUnfollowClick(fan.openId, fan.nickname)
                viewModel.focus(fan, 0, this)
            } else {
                EventTracker.trackNewFansFollowClick(fan.openId, fan.nickname)
                viewModel.focus(fan, 1, this)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val fan = data[position]
            EventTracker.trackNewFansUserClick(fan.openId, fan.nickname)
            PersonalCenterActivity.start(requireActivity(), fan.openId)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore(this) }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.appColor))
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh(this) }
        binding.recyclerView.adapter = adapter
        viewModel.data.observe(viewLifecycleOwner) { onFansLoaded(it) }
        // The first page is requested as soon as the view exists, whether or not this tab is
        // visible.
        viewModel.refresh(this)
        return binding.root
    }

    private fun onFansLoaded(messages: MessageBean) {
        // Page 1 means a first load or a refresh, so the old rows are dropped before the new ones
        // are added.
        if (viewModel.getPageIndex() == 1) {
            data.clear()
        }
        data.addAll(messages.data.page.result)
        adapter.notifyDataSetChanged()
        binding.refreshLayout.isRefreshing = false
        // With totalPages 3, page 3 ends load-more and page 2 lets it ask again. A total of 0 ends
        // it on page 1.
        if (viewModel.getPageIndex() >= messages.data.page.totalPages) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        val activity = requireActivity() as MessageActivity
        // The first answer goes through addMessageNumView and later ones through
        // updateMessageLabelNum; both set the label of tab 3.
        if (isFirstLoad) {
            isFirstLoad = false
            activity.addMessageNumView(3, messages.data.fansMsgNum)
        } else {
            activity.updateMessageLabelNum(3, messages.data.fansMsgNum)
        }
    }

    /** 关注状态已改：按新状态重画这一行。 */
    fun onFocusChanged(fan: MessageBean.Data.Page.Result, focusStatus: Int, message: String?) {
        fan.focusStatus = focusStatus
        adapter.notifyItemChanged(data.indexOf(fan))
        showToast(message)
    }

    fun finishLoading() {
        binding.refreshLayout.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }
}
