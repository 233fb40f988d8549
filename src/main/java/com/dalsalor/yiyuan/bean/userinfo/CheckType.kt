/*
 * Two string keys that name a phone-check flow; @JvmField exposes them to Java as static fields.
 */
package com.dalsalor.yiyuan.bean.userinfo

/**
 * 验证当前手机号的用途：换绑手机号或修改密码。
 */
object CheckType {
    @JvmField
    val phone = "phone"

    @JvmField
    val pwd = "pwd"
}
