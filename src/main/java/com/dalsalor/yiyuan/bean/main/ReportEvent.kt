/*
 * Mutable event record where every field has a default, so values are assigned after construction.
 */
package com.dalsalor.yiyuan.bean.main

class ReportEvent {
    var eventId : Int = 0//事件id
    var happenPage : String = "" //事件产生页面
    var pageId : String = "" //事件所产生的页面id
    var happenTime : String = ""
    var continuedTimes : String = ""//事件持续的时间，0表示点击事件
}
