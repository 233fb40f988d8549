package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle

/**
 * 账号未实名时的提示：确定去实名认证，取消则关闭。
 */
class UnAuthDialog(context: Context, callback: Callback) : OKDialog(context, callback) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "实名认证"
        binding.tvContent.text = "您的账号未实名，根据相关规定，充值前需完成实名认证"
        binding.tvNo.text = "取消"
        binding.tvOk.text = "去认证"
    }
}
