/*
 * Holds one welfare application record: text fields default to empty strings, while the numeric
 * ids, status codes, receiveType and the screenshot list must be supplied.
 */
package com.dalsalor.yiyuan.bean.welfare

import java.util.ArrayList

data class BaseDataBean (
    var applyResultId: Int,
    var chargeMoney: Int,
    var chargeTime: String = "",
    var commitTime: String = "",
    var fanAccount: String = "",
    var gameIcon: String = "",
    var gameName: String = "",
    var handleStatus: Int,
    var joinActivityTime: String = "",
    var orderId: String = "",
    var orderStatusMsg: String = "",
    var playerMsg: String = "",
    var playerRemark: Int,
    var resultStatus: Int,
    var pfgameId: Int,
    var platformId: Int,
    var classifygameId: Int,
    var role: String = "",
    var server: String = "",
    var screenshotUrl: String = "",
    var screenshotUrls: ArrayList<String>,
    var openserverTime: String = "",
    var showApplyAgain: Boolean = false,
    var nickName: String = "",
    var receiveType: Int
)
{
    /**
     * Only a receiveType of exactly 1 gives false; any other value, such as 0 or 2, counts as top
     * gear mode.
     */
    fun isTopGearMode() = receiveType != 1
}
