/*
 * Shows the user's played games as a paged list with pull-to-refresh, backed by MyGameViewModel.
 * onCreateView inflates the binding and records a view event. initView then wires the adapter, the
 * refresh gesture and load-more, starts the first load and observes the page stream. Each page is
 * appended to the shared games list, and every request ends in the page observer or the error
 * callback.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.databinding.FragmentMyPlayGameBinding
import com.dalsalor.yiyuan.main.user.adapter.MyGameAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyGameViewModel
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.kefu.UserRequests.StringCallback
import framework.app.common.widget.list.load.LoadMoreListener

class MyPlayGamesFragment : BTBaseFragment() {

    companion object {
        fun newInstance() = MyPlayGamesFragment()
    }

    private lateinit var binding: FragmentMyPlayGameBinding

    private lateinit var adapter: MyGameAdapter
    /**
     * The adapter holds this same list, so every change to it is followed by a notify call on the
     * adapter.
     */
    private val games by lazy {
        arrayListOf<Any>()
    }

    private val viewModel by viewModels<MyGameViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyPlayGameBinding.inflate(inflater, container, false)

        EventTracker.trackMyGameView()

        return binding.root
    }

    override fun initView() {
        super.initView()
        // Reads binding, so it relies on onCreateView having run first.
        adapter = MyGameAdapter(games)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        binding.refreshLayout.setColorSchemeResources(R.color.appColor)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh(createErrorCallback()) }
        adapter.setLoadMoreCallback(createLoadMoreListener())

        // The first load starts here without a pull gesture; later reloads come from the refresh
        // listener above.
        viewModel.refresh(createErrorCallback())

        viewModel.pageLiveData().observe(viewLifecycleOwner, createPageObserver())
    }

    private fun createPageObserver() = Observer<PageData<MyGameResult>> {
        // Page 1 arriving while items exist is a refresh. With 20 items shown and a new page 1 of
        // 10, the list is cleared and refilled as items 0 to 9.
        if (games.size > 0 && it.pageNo == 1) {
            games.clear()
            adapter.notifyDataSetChanged()
        }

        // start is the old size, so a page 2 of 10 added to 10 existing items inserts positions 10
        // to 19.
        val start = games.size
        val count = it.result.size
        games.addAll(it.result)

        adapter.notifyItemRangeInserted(start, count)
        // Passes true once the last page is reached, for example pageNo 3 of totalPages 3.
        adapter.setLoading(it.pageNo >= it.totalPages)

        binding.refreshLayout.isRefreshing = false
        binding.emptyInclude.emptyLayout.isVisible = games.size == 0
    }

    /**
     * A new callback is made for each request. On failure it updates the adapter's load state,
     * stops the spinner and shows the message.
     */
    private fun createErrorCallback() = StringCallback<String> {
        adapter.toggleLoadState()
        binding.refreshLayout.isRefreshing = false
        showErrorMsg(it)
    }

    private fun createLoadMoreListener() = LoadMoreListener {
        viewModel.loadMore(createErrorCallback())
    }

}
