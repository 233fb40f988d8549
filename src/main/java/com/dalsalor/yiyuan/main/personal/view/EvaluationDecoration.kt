package com.dalsalor.yiyuan.main.personal.view

/**
 * 个人主页"游戏评价"列表的分隔线：与社区帖子的相同，左侧缩进到游戏图标之后。
 */
class EvaluationDecoration(leftPx: Int, rightPx: Int) : CommunityPostDecoration(leftPx, rightPx)
