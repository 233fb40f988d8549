/*
 * Shows one tag's ranking as a paged list. onCreateView builds the adapter over results, observes
 * the view model's rank list, and requests the first page only when no rows are held. Reaching the
 * list's end calls loadPage, which advances the page and requests again. Each non-empty page is
 * appended and reported as an inserted range.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.FragmentRankListBinding
import com.dalsalor.yiyuan.main.home.adapter.RankAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.yuewan.sfgdt01.R

class RankSubFragment : BTBaseFragment() {


    private val viewModel: RecommendVM by viewModels()

    private lateinit var binding :FragmentRankListBinding

    /**
     * The same list is handed to RankAdapter. Rows are only appended, which lets the observer
     * report inserted ranges.
     */
    private val results = ArrayList<RankListBean.DataPage.Result>()

    private lateinit var adapter: RankAdapter

    private val listObserver: Observer<RankListBean>
        get() = Observer { bean ->
            when (bean.code) {
                0 -> {
                    // An empty page ends load-more and sets the empty layout without appending
                    // anything.
                    if (bean.dataPage.result.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                        adapter.setEmptyView(R.layout.view_empty)
                        return@Observer
                    }
                    // With 20 rows held and a page of 10, rows 20 to 29 are reported as inserted.
                    val lastIndex = results.size
                    results.addAll(bean.dataPage.result)
                    adapter.notifyItemRangeInserted(lastIndex, bean.dataPage.result.size)
                    adapter.loadMoreModule.loadMoreComplete()
                }
                -1 -> if (!isDetached) showMessage("系统错误")
                else -> if (!isDetached) showMessage(bean.message)
            }
        }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRankListBinding.inflate(inflater, container, false)

        // tagId falls back to -1; tagName must be present, and newInstance always puts it.
        val tagId = requireArguments().getInt("tagId", -1)
        val tagName = requireArguments().getString("tagName")!!

        adapter = RankAdapter(results,tagId,tagName)
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadPage()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // A page the pager re-adds keeps its rows, which already hold the page the live data
        // replays, so that page is not added again and the rows are not fetched again.
        val kept = viewModel.getRankList().value
        // The skip compares by identity, so a new result object is still handled even if its
        // content matches.
        viewModel.getRankList().observe(viewLifecycleOwner) { if (it !== kept) listObserver.onChanged(it) }
        if (results.isEmpty()) viewModel.loadRankList(requireArguments().getInt("tagId", -1))
        return binding.root
    }

    /***
     * 请求下一页
     */
    private fun loadPage(){
        // The page is advanced before the request, so the load fetches the following page rather
        // than the one already shown.
        viewModel.nextPage()
        viewModel.loadRankList(requireArguments().getInt("tagId", -1))

    }

    companion object {
        /**
         * create instance of this.
         */
        fun newInstance(tagId: Int, tagName: String): RankSubFragment {
            val args = Bundle()
            args.putInt("tagId", tagId)
            args.putString("tagName", tagName)
            val fragment = RankSubFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
