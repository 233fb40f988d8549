/*
 * Shows a paged list of games for one group, whose id comes from the launching intent.
 * initViewProperty reads the id and wires the adapter to gameList, and initData relies on that
 * setup before it subscribes to the view model's data and requests page 1. Each loaded page goes
 * through onPageLoaded: page 1 replaces the list and later pages append to it. Pull-to-refresh
 * reloads page 1, load-more asks for the next page until totalPages is reached, and errors stop
 * both indicators.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.kefu.UserRequests.StringCallback
import app.common.EventTracker
import app.common.base.ui.widget.loadmore.LoadMoreView
import app.util.DensityUtil

import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import com.dalsalor.yiyuan.databinding.ActGroupGamesBinding
import com.dalsalor.yiyuan.main.game.adapter.RankTagAdapter
import com.dalsalor.yiyuan.main.game.view.MarginVerticalDecoration
import com.dalsalor.yiyuan.main.game.viewmodel.GroupGamesVM
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yuewan.sfgdt01.R

/**
 * 分组游戏列表
 */
class GroupGamesActivity : BaseBindingActivity<ActGroupGamesBinding>() {

    /**
     * Backing list shared with mAdapter; it is mutated in place and the adapter is then notified.
     */
    private val gameList = ArrayList<GroupGameBean>()

    /**
     * -1 marks a missing extra, which makes the activity finish at once.
     */
    private var groupId = -1

    private lateinit var mAdapter: RankTagAdapter
    val viewModel: GroupGamesVM by viewModels()

    /**
     * Taken from the latest loaded page; while it is still 0, any load-more request ends with
     * loadMoreEnd.
     */
    private var totalPages = 0

    companion object {
        const val GROUP_ID = "groupId"

        fun jump(context: Context, groupId: Int) =
            context.startActivity(
                Intent(
                    context,
                    GroupGamesActivity::class.java
                ).putExtra(GROUP_ID, groupId)
            )
    }

    override fun createBinding(): ActGroupGamesBinding {
        return ActGroupGamesBinding.inflate(layoutInflater)
    }

    override fun initViewProperty() {
        groupId = intent.getIntExtra(GROUP_ID, -1)
        if (groupId == -1) {
            finish()
            return
        }
        mAdapter = RankTagAdapter(gameList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
            MarginVerticalDecoration(
                DensityUtil.dp2px(this, 25),
                DensityUtil.dp2px(this, 25),
                DensityUtil.dp2px(this, 34)
            )
        )
    }

    override fun initData() {
        viewModel.data.observe(this, createDataObserver())
        viewModel.loadGroupGames(groupId, 1, createErrorCallback())
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position)  }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.appColor))
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    /**
     * 当成功回调接口
     */
    private fun onPageLoaded(list: PageData<GroupGameBean>) {
        totalPages = list.totalPages
        // A page numbered 1, from the first load or a refresh, replaces existing rows. For
        // example, 30 rows held plus a refreshed page of 10 leaves 10 rows.
        if (gameList.size > 0 && list.pageNo == 1) {
            gameList.clear()
            mAdapter.notifyDataSetChanged()
        }
        if (list.result.isNotEmpty()) {
            val count = gameList.size
            val insertRange = list.result.size
            gameList.addAll(list.result)
            // An empty list before appending needs a full refresh; otherwise only the new span is
            // announced, e.g. 20 held plus 10 new gives notifyItemRangeInserted(20, 10).
            if (count == 0) {
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.notifyItemRangeInserted(count, insertRange)
            }
            // setTitle ignores this after the title text is first filled, so only the first
            // nonempty page sets it.
            setTitle(list.result[0].title)
        }
        // Both indicators are reset even when the page had no items.
        binding.refreshLayout.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    private fun loadNextPage() {
        val currentPage = viewModel.currentPage
        // For example, with currentPage 2 and totalPages 3, page 3 is requested; at page 3 the
        // footer shows the end state instead.
        if (currentPage < totalPages) {
            viewModel.loadGroupGames(groupId, currentPage + 1, createErrorCallback())
        } else {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * item点击
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position indexes gameList directly because the adapter is bound to that same list.
        val bean = gameList[position]
        GameInfoActivity.jump(this, bean.gameId)
        EventTracker.trackGameGroupPageClick(
            bean.gameId,
            bean.gameName,
            binding.titleLayout.titleText
        )
    }

    /**
     * 下拉刷新回调
     */
    private fun onRefresh() {
        // Reuses the page-1 request; onPageLoaded clears the old rows when the result arrives.
        viewModel.loadGroupGames(groupId, 1, createErrorCallback())
    }

    /**
     * 错误回调
     */
    private fun onError(msg: String?) {
        showErrorMsg(msg)
        binding.refreshLayout.isRefreshing = false
        // Marks the load-more footer as failed so the user can retry the page.
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * 请求结果观察者
     */
    private fun createDataObserver(): Observer<PageData<GroupGameBean>> =
        Observer { onPageLoaded(it) }

    /**
     * 请求错误回调
     */
    private fun createErrorCallback(): StringCallback<String> = StringCallback { onError(it) }

    fun setTitle(title: String?) {
        // The title is set and the view event tracked only while the title text is still empty.
        if (TextUtils.isEmpty(binding.titleLayout.titleText)) {
            binding.titleLayout.titleText = title
            EventTracker.trackGameGroupView(title)
        }
    }
}
