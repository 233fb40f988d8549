package com.dalsalor.yiyuan.bean.advert

/**
 * 某个广告位上的广告（appadvert/getadvertbypos）。
 */
data class AdvertDataBean(
    var advertList: ArrayList<AdvertBean> = arrayListOf()
)
