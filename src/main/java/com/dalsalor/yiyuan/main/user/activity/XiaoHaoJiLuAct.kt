package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import com.dalsalor.yiyuan.main.user.viewmodel.XHHSVM
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

/**
 * Recycle records of the user's sub-accounts, 20 a page; the next page loads when the list is
 * scrolled to its end. A confirmed redeem goes to xhhsvm; on success the records reload from page 1
 * and "shuhuichenggong" tells the recycle screen to reload its list.
 */
class XiaoHaoJiLuAct : BaseActivity() {

    private val xhhsvm: XHHSVM by viewModels()
    private val records = ArrayList<XHHSBean.DataPageBean.ResultBean>()
    private lateinit var adapter: XiaoHaoHuiShouAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View

    private var page = 1
    private var totalPages = 1
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.act_xiaohao_jilu)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        emptyView = findViewById(R.id.empty_layout)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = XiaoHaoHuiShouAdapter(this, records) { bean -> redeem(bean) }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Near the end of the list the next page is asked for, once, while there is one.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !loading && page < totalPages) {
                    loadPage(page + 1)
                }
            }
        })

        xhhsvm.data.observe(this) { showPage(it) }
        xhhsvm.recycleResult.observe(this) {
            showToast("赎回成功")
            EventBus.getDefault().post("", "shuhuichenggong")
            loadPage(1)
        }
    }

    override fun initData() {
        loadPage(1)
    }

    private fun loadPage(pageNo: Int) {
        loading = true
        xhhsvm.loadRecycleList(pageNo, this)
    }

    /** Page 1 replaces the rows, a later page is appended. */
    private fun showPage(bean: XHHSBean) {
        loading = false
        page = bean.requestPage
        totalPages = bean.dataPage?.totalPages ?: page
        if (page <= 1) {
            records.clear()
        }
        bean.dataPage?.result?.let { records.addAll(it) }
        adapter.notifyDataSetChanged()
        emptyView.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun redeem(bean: XHHSBean.DataPageBean.ResultBean) {
        // Answers 3 and 4 come with a message (shown by showErrorMsg); the records are reloaded so
        // the row shows its state on the server.
        xhhsvm.recycleGameUser(bean.gameUserId, this) { loadPage(1) }
    }

    override fun showErrorMsg(msg: String?) {
        loading = false
        super.showErrorMsg(msg)
    }

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, XiaoHaoJiLuAct::class.java))
        }
    }
}
