package com.dalsalor.yiyuan.bean.wiki

/**
 * 百科链接的识别结果：标题、图片、站点名，haveVideo 为 "1" 时页面含视频。
 */
data class UriIdentify(
    var title: String = "",
    var img: String = "",
    var site: String = "",
    var haveVideo: String = ""
)
