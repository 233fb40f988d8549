/*
 * Only type is a constructor argument; game_ID and game_name are set afterwards.
 */
package com.dalsalor.yiyuan.bean.collect

/**
 * 游戏详情页标签点击的埋点：type 为被点击的标签类型。
 */
class WikiGameInfoTapBean(var type: Int) : BaseCollectBean() {
    var game_ID: Int = 0
    var game_name: String? = null
}
