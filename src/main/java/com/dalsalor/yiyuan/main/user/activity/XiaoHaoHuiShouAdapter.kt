/*
 * Binds recycle-record beans from mList to XiaohaoJiluBinding rows in a RecyclerView. Each row
 * shows the game, order id, formatted time, nickname and amounts. The record's status then sets
 * the redeem button: 0 is redeemable, 1 redeemed, 2 expired. Only a status-0 click opens the
 * confirmation dialog. Confirming tracks the choice with "1" and hands the bean to callback, which
 * carries out the redeem outside this class; cancelling tracks with "2". mList is a var, and since
 * the adapter never notifies itself, whoever replaces it has to trigger the RecyclerView refresh.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.common.EventTracker
import app.util.TimeUtils

import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import com.dalsalor.yiyuan.databinding.XiaohaoJiluBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.XiaoHaoDialog
import com.bumptech.glide.Glide
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.sfgdt01.R

/**
 * The callback receives the confirmed record. The adapter does not change the record's status or
 * the list itself.
 */
class XiaoHaoHuiShouAdapter(
    val act: Activity,
    var mList: List<XHHSBean.DataPageBean.ResultBean>,
    val callback: (XHHSBean.DataPageBean.ResultBean) -> Unit
) : RecyclerView.Adapter<CommonVH<XiaohaoJiluBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : CommonVH<XiaohaoJiluBinding> {
        // Inflated against the parent with attachToRoot false, as RecyclerView requires, so the
        // parent's layout params apply.
        return CommonVH<XiaohaoJiluBinding>(
            XiaohaoJiluBinding.inflate(LayoutInflater.from(act), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: CommonVH<XiaohaoJiluBinding>, position: Int) {
        // Indexed directly, so mList must not shrink without the adapter being notified, or
        // binding a stale position will fail.
        val bean = mList.get(position);

        val binding = holder.binding;

        // 游戏icon
        Glide.with(act).load(bean.gameIcon).into(binding.gameIcon);

        // 游戏名字
        binding.gameName.text = bean.gameName
        // 订单号
        binding.orderId.text = "回收单号：" + bean.orderId
        // 回收日期
        binding.createTime.setText(TimeUtils.formatTime(bean.createTime).toString())
        // 小号昵称
        binding.nickname.text = bean.nickname
        // 回收平台币
        binding.recycleAmount.text = "+" + bean.recyclePtb + "平台币"
        // 赎回需平台币
        binding.redeemAmount.text = "赎回需" + bean.recyclePtb + "平台币"
        // 按钮的赋值根据status;
        run {
            // Rows are recycled, so for a status other than 0, 1 or 2 the button keeps the text,
            // background and colour left by the last record bound to that view.
            val status = bean.status;
            if (status == 0) {
                binding.redeemButton.text = "赎回"
                binding.redeemButton.setBackground(
                    ContextCompat.getDrawable(
                        this.act,
                        R.drawable.btn_commit_rebate_selector
                    )
                )

                binding.redeemButton.setTextColor(
                    Color.parseColor("#ffffff")
                )// 白色字
            } else if (status == 1) {
                // 已赎回
                binding.redeemButton.text = "已赎回"
                binding.redeemButton.setBackground(
                    ContextCompat.getDrawable(
                        this.act,
                        R.drawable.dsfdsgfd
                    )
                )

                binding.redeemButton.setTextColor(
                    Color.parseColor("#8A8A8F")
                )
            } else if (status == 2) {
                // 已过期
                binding.redeemButton.text = "已过期"
                binding.redeemButton.setBackground(
                    ContextCompat.getDrawable(
                        this.act,
                        R.drawable.dsfdsgfd
                    )
                )

                binding.redeemButton.setTextColor(
                    Color.parseColor("#8A8A8F")
                )
            }
        }

        // 赎回按钮点击事件
        binding.redeemButton.setOnClickListener {
            // A new listener is set on every bind, replacing the previous record's, so clicks
            // always refer to the bean currently shown.
            this.onRebateClick(bean, this, it)
        }
    }

    // 赎回,
    private fun onRebateClick(
        bean: XHHSBean.DataPageBean.ResultBean,
        adapter: XiaoHaoHuiShouAdapter,
        it: View?,
    ) {
        VdsAgent.lambdaOnClick(it)
        // For status 1, 2 or any other value, the click stops after the VdsAgent report with no
        // dialog.
        if (bean.status == 0) {
            val recycleDialog = "确认赎回“" + bean.nickname + "”？"
            val dialog = XiaoHaoDialog(adapter.act, object : OKDialog.Callback {
                override fun ok() {
                    EventTracker.trackRedeemButtonClick(
                        bean.gameName,
                        bean.gameId.toString(),
                        bean.nickname,
                        bean.gameUserId,
                        "1",
                        bean.payMoney.toString(),
                        bean.recyclePtb.toString()
                    )
                    // Called only after confirmation, with the same bean that was bound to the
                    // row.
                    adapter.callback.invoke(bean);
                }

                override fun no() {
                    EventTracker.trackRedeemButtonClick(
                        bean.gameName,
                        bean.gameId.toString(),
                        bean.nickname,
                        bean.gameUserId,
                        "2",
                        bean.payMoney.toString(),
                        bean.recyclePtb.toString()
                    )
                }
            }, recycleDialog)
            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }

}
