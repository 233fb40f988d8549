/*
 * Shows a new-user reward task card whose claim button, status text, price and countdown follow
 * the task's state. bind stores the bean and draws it through refreshState, which chooses the
 * texts, passes the remaining time to updateCountdown and passes the inflation choice to
 * updatePrice. startCountdown then re-runs refreshState on the stored bean every second and sends
 * a throttled view event, and stopCountdown ends that ticker. bind must come first, since both the
 * ticker and the event read the stored bean.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.graphics.Color
import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.main.NewUserGiftBean
import com.dalsalor.yiyuan.databinding.ItemNewUserGiftBinding
import com.dalsalor.yiyuan.dialog.NotJoinGameDialog
import com.yuewan.sfgdt01.R

import app.common.EventTracker
import app.util.RxTransformers
import app.util.image.ImageLoader

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class NewUserGiftViewHolder(
    private val binding : ItemNewUserGiftBinding
) : RecyclerView.ViewHolder(binding.root){

    private var currentBean: NewUserGiftBean? = null
    private var countdownDisposable: Disposable? = null
    /**
     * Amount last set as the current price by updatePrice. The claim click reports it, so it
     * follows the latest refresh rather than the value at bind time.
     */
    private var price: Long = 0
    /**
     * Time of the last view event, used for the 200 ms throttle in startCountdown.
     */
    private var lastClickTime : Long = 0

    init {
        // Reads currentBean at click time, so this one listener follows whichever bean was bound
        // last.
        binding.ivRule.setOnClickListener { view ->
            currentBean?.let {
                if (it.notJoinGameList.isNotEmpty()) {
                    NotJoinGameDialog(view.context, it.notJoinGameList).show()
                }
            }
        }
    }

    fun bind(data: NewUserGiftBean, callback: (NewUserGiftBean) -> Any) {
        val context = itemView.context

        // 图标
        ImageLoader.loadImage(binding.ivIcon, data.awardIcon, ContextCompat.getDrawable(context, R.drawable.ic_red_packet))

        // 任务描述
        binding.tvTaskDesc.text = data.taskDesc

        currentBean = data
        refreshState(data)

        // 领取按钮
        binding.tvReceive.setOnClickListener {
            callback.invoke(data)
            EventTracker.trackHomeNewTaskClick(price)
        }

        binding.ivRule.isGone = data.notJoinGameList.isEmpty()
    }

    /**
     * 更新倒计时显示
     */
    fun updateCountdown(remainMs: Long) {
        // Above 86,400,000 ms, days and hours go into one text view; otherwise zero-padded hours,
        // minutes and seconds go into three views. Example: 90,000,000 ms gives day 1, hour 1,
        // shown as 1天1小时, and 3,725,000 ms gives 01, 02, 05.
        if (remainMs > 24 * 60 * 60 * 1000) {
            //超过一天只显示天+小时
            binding.llyCountdown.isGone = true
            binding.tvCountdown.isVisible = true

            val day = remainMs / (1000 * 60 * 60 * 24)
            val hour = (remainMs % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)

            binding.tvCountdown.text = "$day" + "天$hour" + "小时"
        } else {
            //不足一天显示时分秒
            binding.llyCountdown.isVisible = true
            binding.tvCountdown.isGone = true

            val hour = remainMs / (1000 * 60 * 60)
            val minute = (remainMs % (1000 * 60 * 60)) / (1000 * 60)
            val second = (remainMs % (1000 * 60)) / 1000

            binding.tvHour.text = formatTimeUnit(hour)
            binding.tvMinute.text = formatTimeUnit(minute)
            binding.tvSecond.text = formatTimeUnit(second)
        }
    }

    /**
     * Pads single digits with a leading zero: 5 becomes 05, while 12 stays 12.
     */
    private fun formatTimeUnit(time: Long) = if (time < 10) "0$time" else time.toString()

    /**
     * 刷新任务状态
     */
    private fun refreshState(bean: NewUserGiftBean) {
        val context = itemView.context

        val serverTime = System.currentTimeMillis()

        // downStatus 2 means finished, with no countdown and a button enabled only while isGet is
        // false. Otherwise the button stays disabled and a countdown runs.
        if (bean.downStatus == 2) {
            // 已完成
            if (bean.isGet) {
                binding.tvReceive.isEnabled = false
                binding.tvReceive.text = "已领取"
                binding.tvReceive.setTextColor(ContextCompat.getColor(context, R.color.color_bc7e7e))
            } else {
                binding.tvReceive.isEnabled = true
                binding.tvReceive.text = "领取"
                binding.tvReceive.setTextColor(Color.WHITE)
            }

            binding.llyCountdown.isGone = true
            binding.tvCountdown.isGone = true

            updatePrice(bean, bean.isBig == 1)

            if (bean.isBig == 1) {
                binding.tvStatus.text = "红包已膨胀"
            } else {
                binding.tvStatus.text = "任务已完成 "
            }
        } else {
            // 未完成
            binding.tvReceive.isEnabled = false
            binding.tvReceive.text = "未完成"
            binding.tvReceive.setTextColor(ContextCompat.getColor(context, R.color.color_bc7e7e))

            // 限时膨胀
            if (serverTime < bean.bigEndTime) {
                binding.tvStatus.text = "红包限时膨胀 "
                updateCountdown(bean.bigEndTime - serverTime)
                updatePrice(bean, true)
            }

            // 限时领取（膨胀结束 or 未触发膨胀）
            else {
                binding.tvStatus.text = "红包限时领取 "
                updateCountdown((bean.endTime - serverTime).coerceAtLeast(0))
                updatePrice(bean, false)
            }
        }
    }

    /**
     * 价格更新
     */
    private fun updatePrice(bean: NewUserGiftBean, isBigActive: Boolean) {
        if (isBigActive) {
            //显示膨胀前后的价格
            binding.tvDiscardPrice.text = "${bean.normalGiftTotal}元"
            binding.tvDiscardPrice.paintFlags = binding.tvDiscardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvCurrentPrice.text = "${bean.bigGiftTotal}元"
            binding.tvCurrentPrice.isVisible = true
            binding.tvDiscardPrice.isVisible = true
            price = bean.bigGiftTotal
        } else {
            //显示普通价格
            binding.tvCurrentPrice.isVisible = true
            binding.tvDiscardPrice.isVisible = false

            binding.tvCurrentPrice.text = "${bean.normalGiftTotal}元"
            price = bean.normalGiftTotal
        }
    }

    fun startCountdown() {
        // Disposes any earlier ticker first so one holder never runs two at once. The empty error
        // handler ignores errors from the interval.
        RxTransformers.disposeQuietly(countdownDisposable)
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                currentBean?.let { refreshState(it) }
            }, {})

        var taskType = 0
        var statusType = 0
        var extraPrice = 0L
        currentBean?.let {
            // Event fields: statusType is 3 when claimed, 2 when finished but unclaimed, and 1
            // when pending. taskType is 1 inside the inflation window, 2 after it and 0 when
            // finished. extraPrice is the inflated total when isBig is 1 or the window is open,
            // else the normal total.
            when {
                // 领取状态
                it.isGet -> {
                    statusType = 3
                    extraPrice = if (it.isBig == 1) it.bigGiftTotal else it.normalGiftTotal
                }
                // 未领取但是完成状态
                it.downStatus == 2 -> {
                    statusType = 2
                    extraPrice = if (it.isBig == 1) it.bigGiftTotal else it.normalGiftTotal
                }
                // 限时膨胀
                System.currentTimeMillis() < it.bigEndTime -> {
                    taskType = 1
                    statusType = 1
                    extraPrice = it.bigGiftTotal
                }
                // 限时领取（膨胀结束 or 未膨胀）
                else -> {
                    taskType = 2
                    statusType = 1
                    extraPrice = it.normalGiftTotal
                }
            }

            //埋点重复上报过滤
            if (lastClickTime < System.currentTimeMillis() - 200) {
                lastClickTime = System.currentTimeMillis()
                EventTracker.trackHomeNewTaskView(statusType, taskType, extraPrice)
            }
        }
    }

    fun stopCountdown() {
        // Ends the ticker; without this the interval keeps calling refreshState on this holder's
        // views.
        RxTransformers.disposeQuietly(countdownDisposable)
    }
}
