/*
 * Shows the user's claimed gifts as a paged list. initData observes the view model's page data and
 * asks for page 1, and the scroll listener asks for the next page once the list can no longer
 * scroll down. showPage keeps pageNo and totalPages from each reply and clears the loading flag
 * that loadPage sets, so only one request runs at a time. A first page replaces the rows and later
 * pages are appended. A row's copy button puts that gift's code on the clipboard.
 */
package com.dalsalor.yiyuan.main.gift.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastUtils
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.gift.MyGiftBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ItemMyGiftBinding
import com.dalsalor.yiyuan.main.gift.viewmodel.MyGiftListViewModel
import com.yuewan.sfgdt01.R

/**
 * The gifts the user has claimed, newest pages appended as the list scrolls to its end; each
 * code can be copied.
 */
class MyGiftListActivity : BaseActivity() {

    private val viewModel: MyGiftListViewModel by viewModels()

    private val gifts = ArrayList<MyGiftBean>()
    private val adapter = MyGiftAdapter()
    /**
     * The page last shown and the page count, both taken from the server's reply. With pageNo 1
     * and totalPages 3, reaching the end asks for page 2, then page 3, then nothing more.
     */
    private var pageNo = 1
    private var totalPages = 1
    /**
     * True from a request until its page arrives, so repeated onScrolled calls at the bottom don't
     * send the same page twice.
     */
    private var loading = false

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_my_gift_list)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        val titleLayout = findViewById<TitleLayout>(R.id.title_layout)
        titleLayout.setTitleText("我的礼包")
        titleLayout.setOnTitleListener { finish() }

        emptyText = findViewById(R.id.empty_text)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads the next page when the last row shows.
                if (!recyclerView.canScrollVertically(1) && !loading && pageNo < totalPages) {
                    loadPage(pageNo + 1)
                }
            }
        })
    }

    override fun initData() {
        viewModel.data.observe(this) { showPage(it) }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        loading = true
        viewModel.loadGiftList(page, this)
    }

    private fun showPage(data: PageData<MyGiftBean>?) {
        // The flag is cleared even when data is null, so a null reply doesn't block later loads.
        loading = false
        if (data != null) {
            pageNo = data.pageNo
            totalPages = data.totalPages
            // A page of 1 or less starts over, so a reload replaces the rows instead of appending
            // them after the old ones.
            if (data.pageNo <= 1) {
                gifts.clear()
            }
            data.result?.let { gifts.addAll(it) }
            adapter.notifyDataSetChanged()
        }
        // This runs on every call, null data included, so the empty text shows whenever no gift is
        // held.
        emptyText.visibility = if (gifts.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showErrorMsg(msg: String?) {
        // The flag is reset when an error is shown here, so scrolling to the end can request the
        // failed page again.
        loading = false
        super.showErrorMsg(msg)
    }

    private fun copyCode(code: String?) {
        // A gift without a code copies nothing and shows no toast.
        if (code.isNullOrEmpty()) return
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("gift_code", code))
        ToastUtils.showToast(this, "复制成功")
    }

    private inner class MyGiftAdapter : RecyclerView.Adapter<MyGiftHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGiftHolder {
            return MyGiftHolder(ItemMyGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: MyGiftHolder, position: Int) {
            val gift = gifts[position]
            holder.binding.setGift(gift)
            holder.binding.executePendingBindings()
            // The listener is set again on every bind, so a recycled row copies the gift it now
            // shows, not the one it first held.
            holder.binding.copyButton.setOnClickListener { copyCode(gift.code) }
        }

        override fun getItemCount(): Int = gifts.size
    }

    private class MyGiftHolder(val binding: ItemMyGiftBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            activity.startActivity(Intent(activity, MyGiftListActivity::class.java))
        }
    }
}
