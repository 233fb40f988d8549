/*
 * Lists one game's welfare activities and opens a detail screen for the tapped one. gameId and
 * gameName come from the extras set by jump: gameId forms the query, and both are passed on to
 * WelfareDetailActivity with the tapped activity's id. Every outcome (success, server refusal or
 * failed request) ends in showList, which swaps the adapter's data and toggles the empty view.
 */
package com.dalsalor.yiyuan.main.welfare.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult
import com.dalsalor.yiyuan.custom.TitleLayout
import com.yuewan.sfgdt01.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 一个游戏的福利活动（activity/activityWelfareYiYuanList）；点一个活动打开它的福利详情。
 */
class WelfareListActivity : BaseActivity() {

    private var gameId = 0
    private var gameName: String? = null
    private var disposable: Disposable? = null
    /**
     * Created with the screen so initViewProperty can attach it and the item listener can read its
     * data.
     */
    private val adapter = WelfareAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_welfare_list)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        gameId = intent.getIntExtra("gameId", 0)
        gameName = intent.getStringExtra("gameName")
        val titleLayout = findViewById<TitleLayout>(R.id.title_layout)
        // An empty or missing name gives the generic title; otherwise the name is followed by the
        // welfare suffix.
        titleLayout.setTitleText(if (gameName.isNullOrEmpty()) "福利活动" else gameName + "福利")
        titleLayout.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The position indexes adapter.data, the list last passed to setList, so the id sent on
        // belongs to the row that was tapped.
        adapter.setOnItemClickListener { _, _, position ->
            WelfareDetailActivity.jump(this, adapter.data[position].id, gameName, gameId)
        }
    }

    override fun initData() {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        disposable = BTApp.getInstances().httpServer.getWelfareYiYuanList(BasePresenter.setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.code == 0) {
                    // A null dataList with code 0 counts as an empty list, so the empty view
                    // appears rather than stale rows.
                    showList(result.dataList ?: emptyList())
                } else {
                    showToast(result.message)
                    // Refusals and failures also clear the list, so the empty view shows next to
                    // the toast.
                    showList(emptyList())
                }
            }, {
                showToast(it.message)
                showList(emptyList())
            })
    }

    private fun showList(list: List<GameWelfareResult.DataListBean>) {
        adapter.setList(list)
        // The empty view follows the list just set, so it is visible exactly when there are no
        // rows.
        findViewById<TextView>(R.id.tv_empty).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /** A row per activity: its title and its time. */
    private class WelfareAdapter :
        BaseQuickAdapter<GameWelfareResult.DataListBean, BaseViewHolder>(R.layout.item_game_welfare) {
        override fun convert(holder: BaseViewHolder, item: GameWelfareResult.DataListBean) {
            holder.setText(R.id.tv_title, item.title)
            // Null start or end times print as nothing, so a row can read with just the dash
            // between the two.
            holder.setText(R.id.tv_time, "活动时间：" + (item.activityTime ?: "") + " - " + (item.activityEndTime ?: ""))
        }
    }

    companion object {
        @JvmStatic
        fun jump(context: Context, gameId: Int, gameName: String?) {
            context.startActivity(
                Intent(context, WelfareListActivity::class.java)
                    .putExtra("gameId", gameId)
                    .putExtra("gameName", gameName)
            )
        }
    }
}
