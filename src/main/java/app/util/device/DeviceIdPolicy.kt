package app.util.device

import app.util.SpUtil

/**
 * 设备 id 的缓存规则
 *
 * Until the user has agreed to the privacy terms (SplashTipDialog stores first_private_agree), device
 * ids are not collected, so a value read before that must not be kept.
 */
object DeviceIdPolicy {

    fun canCache(): Boolean = SpUtil.getBoolean("first_private_agree", false)
}
