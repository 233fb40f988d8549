package com.dalsalor.yiyuan.bean.collect

/**
 * 游戏百科相关的埋点：游戏 id 与游戏名，event 由调用方设置。
 */
class WikiGameInfoBean(
    var game_ID: Int,
    var game_name: String?
) : BaseCollectBean()
