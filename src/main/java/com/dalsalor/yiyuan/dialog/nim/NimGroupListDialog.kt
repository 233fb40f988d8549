package com.dalsalor.yiyuan.dialog.nim

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.yuewan.sfgdt01.R

/**
 * 多群选择：一个游戏有多个群可进时列出这些群，点一个群交给 listener 并关闭。
 */
class NimGroupListDialog(
    activity: Activity,
    private val groups: List<EnterChartBean.DataList>,
    private val listener: OnGroupSelectListener
) : Dialog(activity, R.style.customDialog_1) {

    fun interface OnGroupSelectListener {
        fun onGroupSelect(group: EnterChartBean.DataList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nim_group_item)
        val list = findViewById<RecyclerView>(R.id.rv_group_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = GroupAdapter()
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    private inner class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = groups.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.nim_item_group, parent, false)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val group = groups[position]
            holder.itemView.findViewById<TextView>(R.id.tv_group_name).text =
                group.realRoomName.ifEmpty { group.roomName }
            holder.itemView.setOnClickListener {
                dismiss()
                listener.onGroupSelect(group)
            }
        }
    }
}
