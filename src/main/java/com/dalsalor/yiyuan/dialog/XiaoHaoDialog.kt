package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle

/**
 * 小号回收与赎回的确认弹窗，正文为 content（如“确认回收“昵称”？”）：确定时回调 ok，取消时回调 no。
 */
class XiaoHaoDialog(context: Context, callback: Callback, private val content: String) :
    OKDialog(context, callback) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvContent.text = content
    }
}
