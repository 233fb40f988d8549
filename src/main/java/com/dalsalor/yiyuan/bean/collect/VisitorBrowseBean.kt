package com.dalsalor.yiyuan.bean.collect

/**
 * 游客浏览群聊的埋点：群 tid、用户 id 与云信 accid。
 */
class VisitorBrowseBean(
    var tid: String,
    var userId: String?,
    var accid: String
) : BaseCollectBean()
