package com.dalsalor.yiyuan.bean.main

/**
 * 专题页滚动时发给首页顶部栏的事件：height 为渐变的总高度，y 为当前的滚动距离。
 */
data class TopicColorEvent(
    val height: Int,
    val y: Int
)
