/*
 * Shows a list of group notices: bindItem casts each element to NimNoticeBean and hands it to a
 * NimNoticeHoler, so an element of any other type throws ClassCastException.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimNoticeHoler

class NimNoticeAdapter : LoadAdapter<RecyclerView.ViewHolder> {

    private var items: List<Any>
    /**
     * Overwritten on every createItemViewHolder, so it holds only the most recently inflated row;
     * reading it before the first row is created throws.
     */
    lateinit var mBinding: NimItemGroupNoticeBinding

    constructor(data: List<Any>) : super() {
        this.items = data
    }

    override fun getSize(): Int {
        return items.size
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val notice: NimNoticeBean = items[position] as NimNoticeBean
        (holder as NimNoticeHoler).bindNotice(notice)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mBinding = NimItemGroupNoticeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return NimNoticeHoler(mBinding)
    }

}
