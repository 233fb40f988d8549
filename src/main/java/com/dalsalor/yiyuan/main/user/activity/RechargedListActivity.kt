/*
 * Pages through the user's recharge records from getTtbList into one list, PAGE_SIZE rows a
 * request. loadPage runs the call on the io scheduler and hands the answer to onPage on the main
 * thread. The loading disposable marks a request in flight: it is set when the request starts,
 * cleared on success or error, and disposed in onDestroy. onPage replaces the rows for page 1,
 * appends later pages, and records pageNo and totalPages. The scroll listener checks those before
 * asking for pageNo + 1.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtil
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.recharge.TBBListBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.TbbItemBinding
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 平台币充值明细（recharge/ttblist）：用户的充值记录，每页 20 条，滑到底加载下一页。需要登录。
 */
class RechargedListActivity : BaseActivity() {

    companion object {
        private const val PAGE_SIZE = 20

        fun jump(activity: Activity?) {
            // Returns without starting anything when there is no activity or checkLogin returns
            // false.
            if (activity == null || !AppUtil.checkLogin(activity)) return
            activity.startActivity(Intent(activity, RechargedListActivity::class.java))
        }
    }

    private val records = ArrayList<TBBListBean.DataPageBean.ResultBean>()
    private val adapter = RecordAdapter(records)
    private lateinit var tvEmpty: TextView
    private var pageNo = 1
    /**
     * Starting at 1 means no second page is asked for until the first answer sets the real count.
     */
    private var totalPages = 1
    /**
     * While this is non-null the scroll listener does not start another request, so one page is
     * fetched at a time.
     */
    private var loading: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_recharged_list)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        val titleLayout = findViewById<TitleLayout>(R.id.title_layout)
        titleLayout.setup()
        titleLayout.setTitleText("充值明细")
        tvEmpty = findViewById(R.id.tv_empty)
        val list = findViewById<RecyclerView>(R.id.rv_list)
        val layoutManager = LinearLayoutManager(this)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page loads once the last row shows, unless one is loading or none is left.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= records.size - 1
                    && pageNo < totalPages && loading == null) {
                    loadPage(pageNo + 1)
                }
            }
        })
    }

    override fun initData() {
        loadPage(1)
    }

    override fun onDestroy() {
        // Disposing the pending request keeps its callbacks from touching views after the screen
        // is gone.
        RxTransformers.disposeQuietly(loading)
        super.onDestroy()
    }

    private fun loadPage(page: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = page
        params["pageSize"] = PAGE_SIZE
        loading = BTApp.getInstances().httpServer
            .getTtbList(BasePresenter.setPostParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading = null
                onPage(page, it)
            }) {
                loading = null
                showErrorMsg("error")
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPage(page: Int, result: TBBListBean) {
        // A non-zero code shows the server message and leaves records, pageNo and totalPages
        // untouched, so the next scroll to the end asks for the same page again.
        if (result.code != 0) {
            showErrorMsg(result.message)
            return
        }
        val dataPage = result.dataPage
        // Only page 1 clears, so a reload from the start replaces the list. With 20 rows a page,
        // page 3 adds its rows after the 40 already there.
        if (page == 1) records.clear()
        pageNo = page
        // With no dataPage, totalPages becomes the page just loaded, so paging stops there.
        totalPages = dataPage?.totalPages ?: page
        dataPage?.result?.let { records.addAll(it) }
        adapter.notifyDataSetChanged()
        tvEmpty.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Reads the activity's records list directly. onPage changes that list and then calls
     * notifyDataSetChanged.
     */
    private class RecordAdapter(
        private val list: List<TBBListBean.DataPageBean.ResultBean>
    ) : RecyclerView.Adapter<CommonVH<TbbItemBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<TbbItemBinding> {
            return CommonVH(TbbItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: CommonVH<TbbItemBinding>, position: Int) {
            holder.binding.setItem(list[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = list.size
    }
}
