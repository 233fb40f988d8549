/*
 * Lists upcoming server openings with a plain RecyclerView adapter. Each row is bound through data
 * binding and then given its day label and colors by hand, based on timeType. Both the activity
 * and the list may be null; a null list shows no rows.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.databinding.ItemOpenServiceBinding
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity
import com.yuewan.sfgdt01.R

class OpenServerAdapter(val activity: OpenServerActivity?, val dataList: List<OpenData>?) : RecyclerView.Adapter<CommonVH<ItemOpenServiceBinding>>() {

    override fun onBindViewHolder(holder: CommonVH<ItemOpenServiceBinding>, position: Int) {
        // Each row's data is read by position, so positions must stay within dataList's size,
        // which getItemCount reports.
        val  data = dataList?.get(position)
        holder.binding.openData = data
        // This flushes the pending binding now, so whatever the layout binds from openData is
        // applied before the day text and colors below are set by hand.
        holder.binding.executePendingBindings()
        val timeType = data?.timeType
        // With no activity, none of the text or colors below are set, and a recycled row keeps
        // whatever the previous binding left.
        activity?.let { act ->
            holder.binding.day.setTextColor(ContextCompat.getColor(act, R.color.txt_black))
            holder.binding.time.setTextColor(ContextCompat.getColor(act, R.color.txt_black))
            // timeType 2 shows "明日", and 1 shows "今日" with the highlight color on day and time.
            // Any other value, including null, shows the data's own day string, or an empty string
            // when there is no data.
            when (timeType) {
                2 -> {
                    holder.binding.day.text = "明日"
                }
                1 -> {
                    holder.binding.day.text = "今日"
                    holder.binding.day.setTextColor(ContextCompat.getColor(act, R.color.color_open_server_day))
                    holder.binding.time.setTextColor(ContextCompat.getColor(act, R.color.color_open_server_day))
                }
                else -> {
                    holder.binding.day.text = data?.day ?: ""
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemOpenServiceBinding> {
        return CommonVH(ItemOpenServiceBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

}
