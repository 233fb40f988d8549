package com.dalsalor.yiyuan.bean.card

/**
 * 用户的省钱卡（investcard/getuserinfo）：累计领取的平台币、有效期（时间戳）、每天的领取记录，
 * 是否显示续费按钮，以及页面上的活动横幅。
 */
data class UserCardBean(
    var receivedPtbNum: Int = 0,
    var vaildTime: Long = 0,
    var recordVos: List<RecordVosBean>? = null,
    var showRenewButton: Boolean = false,
    var activity: Activity? = null
) {
    /**
     * 活动横幅：图片 tgTitle2，点击打开 actUrl。
     */
    data class Activity(
        var tgTitle2: String = "",
        var actUrl: String = ""
    )
}
