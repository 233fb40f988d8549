package com.dalsalor.yiyuan.bean.advert

/**
 * 一条广告：显示 img，点击时按 linkType 打开 linkUrl。
 */
data class AdvertBean(
    var id: Int = 0,
    var linkType: Int = 0,
    var linkUrl: String = "",
    var img: String = ""
)
