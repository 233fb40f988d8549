/*
 * Loads the open group's notices from the server once and shows them, or an empty-state text when
 * there are none. The request is keyed by NimManager's teamId.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.chat.adapter.NimNoticeAdapter
import com.dalsalor.yiyuan.manager.NimManager
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 群公告列表：当前群（NimManager 的 teamId）的公告，新的在前。
 */
class NimNoticeActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NimNoticeActivity::class.java))
        }
    }

    private val notices = ArrayList<NimNoticeBean>()
    /**
     * The adapter wraps the notices list itself, so clearing and refilling it in place and then
     * notifying is enough to redraw.
     */
    private val adapter = NimNoticeAdapter(notices)
    private lateinit var emptyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.nim_activity_group_notice_list)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setup()
        title.setTitleText("群公告")
        val list = findViewById<RecyclerView>(R.id.rv_notice)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        emptyText = findViewById(R.id.tv_empty)
    }

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    override fun initData() {
        val map = HashMap<String, Any>()
        // An empty string is sent when no group is open.
        map["tid"] = NimManager.INSTANCE.teamId ?: ""
        // Only page 1 with a page size of 20 is requested; no further pages are fetched.
        map["pageNo"] = 1
        map["pageSize"] = 20
        BTApp.getInstances().getHttpServer().getRoomNoticeList(BasePresenter.setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    notices.clear()
                    // A null data or result leaves the list empty, which then shows the empty
                    // text.
                    it.data?.result?.let { list -> notices.addAll(list) }
                    adapter.notifyDataSetChanged()
                    emptyText.visibility = if (notices.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    // A refused answer shows the server's message and leaves the list unchanged.
                    showErrorMsg(it.message)
                }
            }, {
                // A failed request shows the general system-error text.
                showErrorMsg(getString(R.string.string_system_error))
            })
    }
}
