package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle

/**
 * 退出登录的确认弹窗：确定时回调 ok，取消时回调 no。
 */
class LoginOutDialog(context: Context, callback: Callback) : OKDialog(context, callback) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "退出登录"
        binding.tvContent.text = "确定要退出当前账号吗？"
        binding.tvOk.text = "退出"
    }
}
