/*
 * Shows the user's reserved games as a paged list with pull-to-refresh, and lets the user cancel
 * each reservation. initView wires the adapter, the refresh gesture and load-more to
 * MyReserveGamesViewModel, starts the first load and observes two streams: pages of games and the
 * results of cancel requests. A cancel starts in an adapter row and goes through a confirm dialog
 * to viewModel.cancelReserve. A successful result reloads page 1, and the page observer then
 * replaces the whole list. Failures of any request go through the error callback, which stops the
 * spinner and shows the message.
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
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.FragmentMyReserveGamesBinding
import com.dalsalor.yiyuan.dialog.CancelReserveDialog
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.main.user.adapter.MyReserveGamesAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyReserveGamesHolder
import com.dalsalor.yiyuan.main.user.viewmodel.MyReserveGamesViewModel
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.kefu.UserRequests.StringCallback
import framework.app.common.widget.list.load.LoadMoreListener
import org.simple.eventbus.EventBus

class MyReserveGamesFragment : BTBaseFragment() {

    companion object {
        fun newInstance() = MyReserveGamesFragment()
    }

    private lateinit var binding: FragmentMyReserveGamesBinding

    private lateinit var adapter: MyReserveGamesAdapter

    /**
     * The adapter holds this same list by reference, so every change below is followed by a notify
     * call on the adapter.
     */
    private val games by lazy {
        arrayListOf<Any>()
    }

    private val viewModel by viewModels<MyReserveGamesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyReserveGamesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initView() {
        super.initView()
        // The cancel listener is passed in here so each row can open the confirm dialog for its
        // own game.
        adapter = MyReserveGamesAdapter(requireActivity(), games, createCancelListener())

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.activity)
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        binding.refreshLayout.setColorSchemeResources(R.color.appColor)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh(createErrorCallback()) }
        adapter.setLoadMoreCallback(createLoadMoreListener())

        viewModel.refresh(createErrorCallback())

        viewModel.pageLiveData().observe(viewLifecycleOwner, createPageObserver())
        viewModel.cancelResultLiveData().observe(viewLifecycleOwner, createCancelObserver())

        EventTracker.trackReservedGameView()
    }

    /**
     * Called from a row with that game's id and name. Nothing happens if the fragment is no longer
     * attached to an activity.
     */
    private fun createCancelListener() = object : MyReserveGamesHolder.ReserveListener {
        override fun onReserve(mGameID: Int, gameName: String) {
            activity?.let {
                CancelReserveDialog(it, object : OKDialog.Callback {
                    override fun no() {
                        // Declining only records the choice; no request is sent.
                        EventTracker.trackCancelReservationClick(gameName, false)
                    }

                    override fun ok() {
                        EventTracker.trackCancelReservationClick(gameName, true)
                        // The id is sent as a string. The outcome arrives in the cancel observer,
                        // and failures go to the error callback.
                        viewModel.cancelReserve(mGameID.toString(), createErrorCallback())
                    }

                }, "是否取消预约?").show()
            }
        }
    }

    /**
     * 取消预约
     */
    private fun createCancelObserver() = Observer<ReserveRusult> {
        // Code 0 is treated as success; any other code shows the result's own message.
        if (it.code == 0) {
            showToast("取消预约成功")
            // Posted under the "refresh_web_fragment" tag, so EventBus subscribers to that tag are
            // told of the change.
            EventBus.getDefault().post("", "refresh_web_fragment")
            // Reloads from page 1, so the page observer clears the list and rebuilds it from the
            // new data.
            viewModel.refresh(createErrorCallback())
        } else {
            showToast(it.message)
        }
    }

    private fun createPageObserver() = Observer<PageData<MyReserveGamesResult>> {
        // Same rule as a refresh: a page 1 arriving while items are shown clears them first.
        if (games.size > 0 && it.pageNo == 1) {
            games.clear()
            adapter.notifyDataSetChanged()
        }

        val start = games.size
        val count = it.result.size
        games.addAll(it.result)

        adapter.notifyItemRangeInserted(start, count)
        // True once pageNo reaches totalPages, for example page 2 of 2.
        adapter.setLoading(it.pageNo >= it.totalPages)

        binding.refreshLayout.isRefreshing = false
        // The empty view is visible only when the list holds no games.
        binding.emptyInclude.emptyLayout.isVisible = games.size == 0
    }

    private fun createErrorCallback() = StringCallback<String> {
        adapter.toggleLoadState()
        binding.refreshLayout.isRefreshing = false
        showErrorMsg(it)
    }

    private fun createLoadMoreListener() = LoadMoreListener {
        viewModel.loadMore(createErrorCallback())
    }

}
