/*
 * data is a non-null var, and Data's equals compares likeShow and type.
 */
package com.dalsalor.yiyuan.bean.details

import app.data.BaseResult

/**
 * 点赞话题或评论的结果。data.likeShow 为点赞后的点赞数文字，data.type 为 1 表示已点赞、0 表示已取消。
 */
class TopicLikeBean(var data: Data) : BaseResult() {

    data class Data(
        var likeShow: String,
        var type: Int
    )
}
