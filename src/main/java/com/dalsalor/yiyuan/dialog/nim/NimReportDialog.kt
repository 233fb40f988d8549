package com.dalsalor.yiyuan.dialog.nim

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.yuewan.sfgdt01.R

/**
 * 举报群消息：列出举报类型，点一个类型把它的编号（从 1 起）交给 listener 并关闭。
 */
class NimReportDialog(
    activity: AppCompatActivity,
    private val listener: OnReportListener
) : Dialog(activity, R.style.customDialog_1) {

    interface OnReportListener {
        fun reportMessage(type: Int)
    }

    private val types = listOf("广告营销", "色情低俗", "辱骂攻击", "违法违规", "其他")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_nim_report)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        val container = findViewById<LinearLayout>(R.id.ll_report_types)
        types.forEachIndexed { index, name ->
            val row = LayoutInflater.from(context).inflate(R.layout.nim_item_report_type, container, false)
            row.findViewById<TextView>(R.id.tv_report_type).text = name
            row.setOnClickListener {
                dismiss()
                listener.reportMessage(index + 1)
            }
            container.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
