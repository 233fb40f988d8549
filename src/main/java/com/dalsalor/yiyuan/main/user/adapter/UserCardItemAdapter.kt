/*
 * Binds a list of card reward records into rows, one row per record, showing each record's
 * received date and platform-coin count. Each bind first resets every status widget to a gray,
 * hidden state and removes any click listener, then applies the look for the record's status.
 * Statuses 0 and 2 show a badge with different backgrounds. Status 1 shows a pulsing chronometer
 * and progress bar in the app color and makes the row post a claim event. Status 3 shows the
 * chronometer and a toast on tap.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.EventTracker
import app.common.ToastUtils
import app.common.base.util.color.ColorHexUtil
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.card.RecordVosBean
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.ItemMoneyBinding
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

class UserCardItemAdapter(
    val act: Activity,
    private val list: List<RecordVosBean>
) : RecyclerView.Adapter<CommonVH<ItemMoneyBinding>>() {

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun onBindViewHolder(holder: CommonVH<ItemMoneyBinding>, position: Int) {
        // The list is read as given, so whoever changes it must notify this adapter.
        val bean = list[position]
        holder.binding.run {
            tvBtn.text = bean.receivedDate
            tvSignMoney.text = "平台币x${bean.ptbNum}"
            //默认所有状态控件都不显示
            llReg.visibility = View.GONE
            chronometer.visibility = View.GONE
            progressBar.visibility = View.GONE
            tvBtn.setBackgroundColor(Color.parseColor("#E5E5E5"))
            rlSignParent.setBackgroundResource(R.drawable.bg_round_2_gray5212)
            tvSignMoney.setTextColor(Color.parseColor("#8A8A8F"))
            tvBtn.setTextColor(Color.parseColor("#333333"))
            //清楚所有动画
            chronometer.clearAnimation()
            // Rows are recycled, so a row last bound with status 1 or 3 would otherwise keep that
            // handler; statuses 0, 2 and any other value end up with no click listener.
            root.setOnClickListener(null)
            // A status outside 0 to 3 keeps the reset gray look with every status widget hidden
            // and no tap action.
            when (bean.status) {
                0 -> {
                    llReg.setBackgroundResource(R.drawable.item_qd_nk)
                    llReg.visibility = View.VISIBLE
                }
                1 -> {
                    //可领取
                    TabLayout.startPulse(chronometer)
                    tvBtn.setTextColor(Color.parseColor("#ffffff"))
                    rlSignParent.setBackgroundResource(R.drawable.bg_round_2_gray5211)
                    tvBtn.setBackgroundColor(ColorHexUtil.getColor(R.color.appColor))
                    tvSignMoney.setTextColor(ColorHexUtil.getColor(R.color.appColor))
                    chronometer.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                    root.setOnClickListener {
                        // The captured bean's status is read again at tap time, so the event is
                        // posted only if it is still 1 then.
                        if (bean.status == 1) {
                            EventTracker.trackBoughtCardTypeClick("")
                            // Posts the value 0 under the tag "GETCARDJDL" on the default
                            // EventBus; what happens next is up to subscribers of that tag.
                            EventBus.getDefault().post(0, "GETCARDJDL")
                        }
                    }
                }
                2 -> {
                    //已领取
                    llReg.setBackgroundResource(R.drawable.item_qd_ok)
                    llReg.visibility = View.VISIBLE
                }
                3 -> {
                    //未到领取日期
                    chronometer.visibility = View.VISIBLE
                    root.setOnClickListener {
                        // Uses the adapter's Activity for the toast rather than the clicked view's
                        // context.
                        ToastUtils.showToast(act, "请在对应的日期领取哦")
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<ItemMoneyBinding> {
        // The parent is passed only for layout params; attachToParent is false because
        // RecyclerView attaches the row itself.
        return CommonVH(ItemMoneyBinding.inflate(LayoutInflater.from(act), parent, false))
    }
}
