/*
 * Hosts a horizontal list of focus games inside one home list row. The caller supplies the adapter
 * that holds the games, and bindData only wires that adapter to the inner RecyclerView.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.RecommendFocusAdapter
import com.yuewan.sfgdt01.R

/**
 * 本周重点推荐游戏: the sideways list of the week's key games.
 */
class FocusViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val focusList: RecyclerView = view.findViewById(R.id.rv_focus)

    fun bindData(data: RecomTopResult?, adapter: RecommendFocusAdapter?) {
        // Holders are reused, so the layout manager is created only on the first bind.
        if (focusList.layoutManager == null) {
            focusList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        }
        // Reassigning the same adapter would make the inner list drop and rebind its views, so it
        // is only set when it changes.
        if (focusList.adapter !== adapter) {
            focusList.adapter = adapter
        }
    }
}
