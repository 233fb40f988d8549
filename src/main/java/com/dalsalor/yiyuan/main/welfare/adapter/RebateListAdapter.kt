package com.dalsalor.yiyuan.main.welfare.adapter

import android.app.Activity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.bean.welfare.RebateListResult
import com.yuewan.sfgdt01.R

/**
 * One tab of the welfare application records: per application the game, role and server, when it
 * was sent, the amount and the state message. An application the server lets the player send
 * again shows "重新申请", which goes to the callback; without a callback the button stays hidden.
 * Pages are added through the load-more module.
 */
class RebateListAdapter(
    private val activity: Activity?,
    data: MutableList<RebateListResult.DataPageBean.ResultBean>?,
    private val callback: Callback?
) : BaseQuickAdapter<RebateListResult.DataPageBean.ResultBean, BaseViewHolder>(R.layout.item_rebate_list, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RebateListResult.DataPageBean.ResultBean) {
        if (activity != null && !activity.isDestroyed) {
            Glide.with(activity).load(item.gameIcon).placeholder(R.drawable.ic_loading_placeholder)
                .into(holder.getView(R.id.iv_game_icon))
        }
        holder.setText(R.id.tv_game_name, item.gameName)
        holder.setText(R.id.tv_role, "角色：" + (item.role ?: "") + "  区服：" + (item.server ?: ""))
        holder.setText(R.id.tv_time, "申请时间：" + (item.commitTime ?: "") + "  充值：" + item.chargeMoney + "元")
        holder.setText(R.id.tv_status, item.orderStatusMsg)
        holder.setGone(R.id.tv_status, item.orderStatusMsg.isNullOrEmpty())
        holder.setGone(R.id.tv_apply_again, !(item.isShowApplyAgain && callback != null))
        holder.getView<android.view.View>(R.id.tv_apply_again).setOnClickListener { callback?.onApplyAgain(item) }
    }

    /** What the records screen does when the player sends an application again. */
    interface Callback {
        fun onApplyAgain(item: RebateListResult.DataPageBean.ResultBean)
    }
}
