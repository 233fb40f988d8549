/*
 * Lists the game comments published under one open id, loading them page by page as the user
 * scrolls and opening a comment's reply screen when tapped. The open id is put into the arguments
 * by create and read in onCreate. initView sets up the adapter, registers an observer on the view
 * model's page LiveData, requests page 1 and then installs the click handler. Each page the
 * observer receives is appended to articles and reported to the adapter. The load-more listener
 * keeps requesting pages while the current page is below totalPages.
 */
package com.dalsalor.yiyuan.main.personal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.personal.PersonalPublishCommentResult
import com.dalsalor.yiyuan.databinding.FragmentCommunityCommentBinding
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCommentAdapter
import com.dalsalor.yiyuan.main.personal.view.EvaluationDecoration
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalPublishCommentVM
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.util.DensityUtil
import app.common.core.ui.widget.loadmore.CommonLoadMoreView

class GameEvaluationFragment : BTBaseFragment() {

    /**
     * Taken from each emitted page and compared with viewModel.getCurrentPage to decide whether
     * another page exists.
     */
    private var totalPages: Int = 0
    /**
     * Reference to the last page processed, so that the same instance delivered again is ignored.
     */
    private var lastPageData: PageData<PersonalPublishCommentResult>? = null
    private lateinit var mAdapter: PersonalCommentAdapter
    private val binding: FragmentCommunityCommentBinding by lazy {
        FragmentCommunityCommentBinding.inflate(layoutInflater)
    }
    private var openId: String = ""
    /**
     * Comment rows in adapter order; they are cleared only in initData and are otherwise only
     * appended to.
     */
    private val articles = arrayListOf<PersonalPublishCommentResult>()
    private val viewModel: PersonalPublishCommentVM by viewModels()

    companion object {
        // Keeps the open id in the arguments bundle, which Android restores when the fragment is
        // recreated.
        fun create(openID: String): GameEvaluationFragment {
            return GameEvaluationFragment().apply {
                val bundle = Bundle()
                bundle.putString("open_id", openID)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            openId = it.getString("open_id", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Order matters: mAdapter is lateinit and is used by both the observer and the click
        // handler.
        initRecyclerView()
        initData()
        initListener()
    }

    private fun initListener() {
        // Looks up the tapped comment by its position in articles, then passes its commentId and
        // gameName to both the reply screen and the tracker.
        mAdapter.setOnItemClickListener { _, _, position ->
            val comment = articles[position]
            MessageReplayActivity.start(requireActivity(), comment.commentId, comment.gameName, 1, comment.gameId.toString())

            EventTracker.trackProfileCommentDetailsClick(comment.commentId, comment.gameId, comment.gameName)

        }
    }

    fun initData() {
        articles.clear()
        viewModel.data.observe(
            viewLifecycleOwner,
            createObserver()
        )
        viewModel.loadData(
            openId = openId,
            page = 1
        ) {
            showErrorMsg(it)
        }

    }

    private fun createObserver(): Observer<PageData<PersonalPublishCommentResult>> {
        return Observer {
            // Skips a page object that was already handled, as when LiveData replays its latest
            // value after the observer re-attaches.
            if (it === lastPageData) return@Observer
            lastPageData = it
            totalPages = it.totalPages
            if (it.result.isNotEmpty()) {
                val lastCount = articles.size
                val addCount = it.result.size
                articles.addAll(it.result)
                // The first batch refreshes the whole adapter; later batches insert at the old
                // size. For example, 20 rows plus a page of 10 inserts rows 20 to 29.
                if (lastCount == 0) {
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.notifyItemRangeInserted(lastCount, addCount)
                }
            }
            // Called even when the page is empty so that the footer stops showing as loading.
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initRecyclerView() {
        mAdapter = PersonalCommentAdapter(articles)
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        binding.list.adapter = mAdapter
        initEmptyView()
        mAdapter.loadMoreModule.loadMoreView = CommonLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Example: with totalPages 2 and a current page of 1, page 2 is loaded; once the
            // current page is 2, the footer is ended. A failed request shows the error and marks
            // the footer as failed.
            val nextPage = viewModel.getCurrentPage()
            if (nextPage < totalPages) {
                viewModel.loadData(
                    openId = openId,
                    page = nextPage + 1
                ) { showErrorMsg(it); mAdapter.loadMoreModule.loadMoreFail() }
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        binding.list.addItemDecoration(
            EvaluationDecoration(
                DensityUtil.dp(63, context),
                DensityUtil.dp(17, context)
            )
        )
    }



    private fun initEmptyView() {
        val EmptyView = EmptyView(requireActivity())
        EmptyView.setMessage(BTApp.getInstances().getString(R.string.string_empty_comment_tip))
        mAdapter.setEmptyView(EmptyView)
        EmptyView.setPaddingTop(DensityUtil.dp(26, requireActivity()))
    }


}
