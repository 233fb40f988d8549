/*
 * Function object returning a fresh empty IMMessage list on each invoke.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.netease.nimlib.sdk.msg.model.IMMessage

internal object ItemsFactory : () -> ArrayList<IMMessage> {

    override fun invoke(): ArrayList<IMMessage> = ArrayList()
}
