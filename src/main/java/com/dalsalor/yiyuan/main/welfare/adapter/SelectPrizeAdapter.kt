/*
 * Lets the user pick prizes from several groups in one list. Each ContentDataListBean header is
 * followed by its choiceAward entries, each wrapped as an unselected SelectPrizeBean. Taps on a
 * prize row reach togglePrize through the content view holder's callback. togglePrize applies the
 * group's limit, recounts selectedPrize in every header, tells the listener whether every group is
 * complete and redraws the list. isAllPrizeSelected and getChoiceAwards read the resulting flags.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.ChoiceAward
import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean
import com.dalsalor.yiyuan.bean.welfare.SelectPrizeBean
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBinding
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBinding
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.SelectPrizeContentViewHolder
import com.dalsalor.yiyuan.main.welfare.adapter.viewholder.SelectPrizeTitleViewHolder

class SelectPrizeAdapter(
    private val contentData: List<ContentDataListBean>,
    private val prizeChangeListener: OnPrizeChangeListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds headers and prize wrappers mixed together. Position in this list is the adapter
     * position, so each group's prizes sit directly after its header.
     */
    private val items: MutableList<Any> = mutableListOf()


    init {
        for (data in contentData) {
            items.add(data)
            items.addAll(data.choiceAward.map { SelectPrizeBean(it, data.welfareContentId, false) })
        }
    }

    fun isAllPrizeSelected(): Boolean {
        // The result is true when no header has fewer selections than its choiceNum. A header with
        // choiceNum 2 and selectedPrize 1 makes it false. An empty list gives true.
        val unSelectedAll = !items.any {
            it is ContentDataListBean && it.selectedPrize < it.choiceNum
        }
        return unSelectedAll
    }

    fun getChoiceAwards():List<ChoiceAward>{
        // One ChoiceAward per group, in contentData order. A group with nothing selected still
        // appears, with an empty prize list.
        return contentData.map { data ->
            val list = items.filterIsInstance<SelectPrizeBean>().filter { prize ->
                prize.isSelected && prize.welfareContentId == data.welfareContentId
            }
            ChoiceAward(list.map{it.prize}, data.welfareContentId)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Headers map to type 1 and prizes to type 2. onCreateViewHolder builds a content holder
        // for any type other than 1.
        return when (items[position]) {
            is ContentDataListBean -> {
                1
            }
            is SelectPrizeBean -> {
                2
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun togglePrize(prize: SelectPrizeBean) {
        //判断奖励数量是否到达限定个数
        val choice: ContentDataListBean =
            items.find { it is ContentDataListBean && it.welfareContentId == prize.welfareContentId } as? ContentDataListBean
                ?: return

        // In a multi-choice group, a tap that would add a prize is ignored once selectedPrize
        // reaches choiceNum.
        if (choice.choiceNum > 1) {
            if (!prize.isSelected && choice.selectedPrize >= choice.choiceNum) {
                return
            }
        } else {
            // When choiceNum is 1 or less, the group's other prizes are cleared first, so at most
            // one stays selected. Tapping the selected prize again clears it.
            items.forEach {
                if (it != prize && it is SelectPrizeBean) {
                    if (it.welfareContentId == prize.welfareContentId) {
                        it.isSelected = false
                    }
                }
            }
        }

        prize.isSelected = !prize.isSelected

        // Counts are recomputed from the flags rather than adjusted by one, so prizes cleared in
        // the single-choice branch are counted too. With choiceNum 3 and three prizes selected,
        // tapping a selected prize unselects it and the header drops to 2.
        items.forEach {
            if (it is ContentDataListBean) {
                it.selectedPrize = items.count { item ->
                    item is SelectPrizeBean && item.isSelected && item.welfareContentId == it.welfareContentId
                }
            }
        }

        prizeChangeListener?.onPrizeChange(isAllPrizeSelected())
        // A full refresh is needed because one tap can change other rows in the group as well as
        // its header.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both the item and the holder type are checked, and a pair that does not match is left
        // unbound.
        if (item is SelectPrizeBean && holder is SelectPrizeContentViewHolder) {
            holder.bind(item)
        } else if (item is ContentDataListBean && holder is SelectPrizeTitleViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val viewBinding =
                    ItemWelfarePrizeTitleBinding.inflate(inflater, parent, false)
                SelectPrizeTitleViewHolder(viewBinding)
            }
            else -> {
                val viewBinding =
                    ItemWelfarePrizeContentBinding.inflate(inflater, parent, false)
                SelectPrizeContentViewHolder(viewBinding) { prize ->
                    //选择奖励
                    togglePrize(prize)
                }
            }
        }
    }

    interface OnPrizeChangeListener {
        fun onPrizeChange(isAllPrizeSelected: Boolean)
    }
}
