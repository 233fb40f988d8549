/*
 * Shows one open id's published articles as a paged, endlessly scrolling list and opens a post's
 * detail page on tap. The open id travels through the fragment arguments and is read in onCreate.
 * initView builds the adapter, then subscribes to the view model's page LiveData and requests page
 * 1; each emitted page is appended to articles and the adapter is notified. Reaching the end of
 * the list requests the next page until totalPages is reached.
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
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.FragmentCommunityCommentBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalPublishArticleAdapter
import com.dalsalor.yiyuan.main.personal.view.CommunityPostDecoration
import com.dalsalor.yiyuan.main.personal.viewmodel.PersonalPublishArticleVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.util.DensityUtil
import app.common.core.ui.widget.loadmore.CommonLoadMoreView

class CommunityPostFragment : BTBaseFragment() {

    private val binding: FragmentCommunityCommentBinding by lazy {
        FragmentCommunityCommentBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Page count from the latest emitted page; the load-more listener stops asking for pages once
     * the view model's current page reaches it.
     */
    private var totalPages: Int = 0
    /**
     * Last page handled by the observer, kept so that a second delivery of the same instance is
     * not appended twice.
     */
    private var lastPageData: PageData<PersonalPublishArticleResult>? = null
    private val articles = arrayListOf<PersonalPublishArticleResult>()
    private val viewModel: PersonalPublishArticleVM by viewModels()

    private var openId: String = ""
    private lateinit var mAdapter: PersonalPublishArticleAdapter

    companion object {
        fun create(openId: String): CommunityPostFragment {
            return CommunityPostFragment().apply {
                val bundle = Bundle()
                bundle.putString("open_id", openId)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key leave openId as the empty string, and it is still
        // sent to loadData.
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
        // Must run first: mAdapter is lateinit, and both the observer registered in initData and
        // the click handler in initListener touch it.
        initRecyclerView()
        initData()
        initListener()
    }

    private fun initListener() {
        // position indexes articles directly, so the list must stay in the adapter's row order.
        mAdapter.setOnItemClickListener { _, _, position ->
            val post = articles[position]
            WebActivity.jump(requireActivity(), "https://community.example/game/community/post/detail/${post.commentId}")

            EventTracker.trackCommunityEnterCardClick(post.communityId.toString(), post.gameName, post.commentId.toString())

        }
    }

    fun initData() {
        // Cleared before subscribing so that the first emitted page takes the notifyDataSetChanged
        // branch.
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

    private fun createObserver(): Observer<PageData<PersonalPublishArticleResult>> {
        return Observer {
            // Identity check, not equality: LiveData re-sends its latest value to a newly attached
            // observer, and that object must not be appended again.
            if (it === lastPageData) return@Observer
            lastPageData = it
            totalPages = it.totalPages
            if (it.result.isNotEmpty()) {
                // Example: with 10 rows shown and a page of 10 arriving, rows 10 to 19 are
                // reported as inserted; with 0 rows shown the whole list is refreshed instead.
                val lastCount = articles.size
                val addCount = it.result.size
                articles.addAll(it.result)
                if (lastCount == 0) {
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.notifyItemRangeInserted(lastCount, addCount)
                }
            }
            // Runs even for an empty page so that the footer leaves its loading state.
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initRecyclerView() {
        mAdapter = PersonalPublishArticleAdapter(articles)
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        binding.list.adapter = mAdapter
        initEmptyView()
        mAdapter.loadMoreModule.loadMoreView = CommonLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // getCurrentPage is used as the last page loaded: with totalPages 3, a current page of
            // 2 requests page 3, while a current page of 3 ends loading.
            val nextPage = viewModel.getCurrentPage()
            if (nextPage < totalPages) {
                viewModel.loadData(
                    openId = openId,
                    page = nextPage + 1
                ) {
                    showErrorMsg(it)
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        binding.list.addItemDecoration(
            CommunityPostDecoration(
                DensityUtil.dp(17, context),
                DensityUtil.dp(17, context)
            )
        )
    }

    private fun initEmptyView() {
        val emptyView = EmptyView(requireActivity())
        emptyView.setMessage(BTApp.getInstances().getString(R.string.string_empty_article_tip))
        mAdapter.setEmptyView(emptyView)
        emptyView.setPaddingTop(DensityUtil.dp(26, requireActivity()))
    }
}
