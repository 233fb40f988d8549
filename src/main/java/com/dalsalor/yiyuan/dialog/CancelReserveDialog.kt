package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle

/**
 * 取消预约的确认弹窗，正文为 content：确定时回调 ok，取消时回调 no。
 */
class CancelReserveDialog(context: Context, callback: Callback, private val content: String) :
    OKDialog(context, callback) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "取消预约"
        binding.tvContent.text = content
        binding.tvNo.text = "再想想"
        binding.tvOk.text = "取消预约"
    }
}
