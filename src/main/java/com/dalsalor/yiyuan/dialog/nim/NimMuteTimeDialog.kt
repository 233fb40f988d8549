package com.dalsalor.yiyuan.dialog.nim

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastHelper
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.databinding.DialogNimMuteTimeBinding
import com.dalsalor.yiyuan.main.chat.adapter.MuteTimeAdapter
import com.dalsalor.yiyuan.manager.NimConfigManager
import com.yuewan.sfgdt01.R

/**
 * 选择禁言时长：选项来自群聊配置（NimConfigManager），如"10分钟""1小时""1天"；
 * 确定时把所选时长的秒数交给 listener。title 与 hint 为被禁言成员的群与提示，随埋点上报，不显示。
 */
class NimMuteTimeDialog(
    private val activity: AppCompatActivity,
    val title: String,
    val hint: String,
    private val listener: OnMuteListener
) : Dialog(activity, R.style.customDialog_1) {

    interface OnMuteListener {
        fun commitMuteTime(mute: Long)
    }

    private val binding by lazy { DialogNimMuteTimeBinding.inflate(layoutInflater) }
    private val times = ArrayList<MuteTimeBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        NimConfigManager.getConfig().getSettingList().forEach { times.add(MuteTimeBean(it.name, false)) }
        val adapter = MuteTimeAdapter(times)
        binding.muteList.layoutManager = LinearLayoutManager(activity)
        binding.muteList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            times.forEachIndexed { index, bean -> bean.select = index == position }
            adapter.notifyDataSetChanged()
        }
        binding.noButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            val chosen = times.firstOrNull { it.select }
            if (chosen == null) {
                ToastHelper.showToast(activity, "请选择禁言时长")
                return@setOnClickListener
            }
            dismiss()
            listener.commitMuteTime(seconds(chosen.name))
        }
    }

    companion object {
        /** "10分钟" is 600, "1小时" 3600, "1天" 86400; a name without a known unit counts as minutes. */
        fun seconds(name: String): Long {
            val number = name.takeWhile { it.isDigit() }.toLongOrNull() ?: return 0
            val unit = name.substring(name.takeWhile { it.isDigit() }.length)
            return number * when {
                unit.startsWith("秒") -> 1
                unit.startsWith("小时") -> 3600
                unit.startsWith("天") -> 86400
                unit.startsWith("周") -> 7 * 86400
                unit.startsWith("月") -> 30 * 86400
                else -> 60
            }
        }
    }
}
