/*
 * Shows the user's followed games as a paged list with pull-to-refresh and load-more. The view
 * model loads pages and publishes them through pageData, and each page is merged into a list the
 * adapter shares. Page 1 replaces what is shown, and later pages are appended. A refresh or
 * load-more failure arrives through a StringCallback instead, which stops the spinner and shows
 * the error code.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.kefu.UserRequests.StringCallback
import framework.app.common.widget.list.load.LoadMoreListener as OnLoadMoreListener
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult
import com.dalsalor.yiyuan.databinding.FragmentMyFollowGamesBinding
import com.dalsalor.yiyuan.main.user.adapter.MyFollowGamesAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyFollowGamesViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.sfgdt01.R

class MyFollowGamesFragment : BTBaseFragment() {
    companion object {
        fun newInstance(): MyFollowGamesFragment {
            return MyFollowGamesFragment()
        }
    }
    private val viewModel by viewModels<MyFollowGamesViewModel>()
    private lateinit var binding : FragmentMyFollowGamesBinding
    private lateinit var gamesAdapter: MyFollowGamesAdapter
    /**
     * The same list object is handed to the adapter, so every change here must be followed by a
     * matching notify call.
     */
    private val games = mutableListOf<Any>()

    /**
     * Reads binding, so it needs onCreateView to have run first.
     */
    override fun initContent() {
        super.initContent()
        gamesAdapter = MyFollowGamesAdapter(requireActivity(),games)
        binding.rvGames.adapter = this@MyFollowGamesFragment.gamesAdapter
        binding.rvGames.layoutManager = LinearLayoutManager(activity)
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireActivity(), R.color.white))
        binding.refreshLayout.setColorSchemeResources(R.color.appColor)
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        gamesAdapter.setLoadMoreCallback(createLoadMoreListener())
        viewModel.refresh(getErrorCallback())
        // Observing after the refresh starts loses nothing, since LiveData delivers its latest
        // value when the observer becomes active.
        viewModel.pageData().observe(viewLifecycleOwner,getPageObserver())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  FragmentMyFollowGamesBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun createLoadMoreListener(): OnLoadMoreListener {
        return object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.loadMore(getErrorCallback())
            }
        }
    }

    fun getErrorCallback(): StringCallback<String> {
        return object : StringCallback<String> {
            override fun getString(code: String?) {
                onLoadFailed(code)
            }
        }
    }

    private fun refreshData() {
        viewModel.refresh(getErrorCallback())
    }
    
    private fun onLoadFailed(code: String?) {
        gamesAdapter.toggleLoadState()
        binding.refreshLayout.isRefreshing = false
        showErrorMsg(code)
    }

    fun getPageObserver(): Observer<PageData<MyFollowGamesResult>> {
        return Observer<PageData<MyFollowGamesResult>> {
            onPageLoaded(it)
        }
    }

    private fun onPageLoaded(data: PageData<MyFollowGamesResult>?) {
        val curSize = games.size
        // data!! throws if the value is null. A page 1 arriving over existing items, such as a
        // refresh while 20 are shown, clears them first so the reloaded page is not appended
        // twice.
        if (curSize > 0 && data!!.pageNo == 1) {
            games.clear()
            gamesAdapter.notifyDataSetChanged()
        }
        // Appends at the current end: with 20 games shown and a page 2 of 20, items 20 to 39 are
        // inserted.
        val begin = games.size
        val newDataCount = data!!.result.size
        games.addAll(data.result)
        gamesAdapter.notifyItemRangeInserted(begin, newDataCount)
        // Passes true once the last page arrives, as with pageNo 3 of totalPages 3, and false for
        // earlier pages.
        gamesAdapter.setLoading(data.pageNo >= (data.totalPages))
        binding.refreshLayout.isRefreshing = false
        // The empty view shows only when the merged list has no games, so a page 1 with no results
        // shows it.
        val emptyVisibility = if(games.size == 0) View.VISIBLE else View.GONE
        binding.layoutEmpty.llEmpty.visibility = emptyVisibility
        VdsAgent.onSetViewVisibility(binding.layoutEmpty.llEmpty, emptyVisibility)
    }
}
