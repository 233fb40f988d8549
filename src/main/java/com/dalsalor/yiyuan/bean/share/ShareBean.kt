/*
 * Carries the data for a share action: the content id, the share URL, the origin type, the click
 * type and optional group-chat info. Builder fills in one default ShareBean through chained
 * setters. build checks that fromType was set, then returns that same instance.
 */
package com.dalsalor.yiyuan.bean.share

data class ShareBean(
    //资讯ID,游戏ID,攻略ID,实验室id
    var id: String = "",
    // 是否有群聊功能
    var groupInfo: GroupInfo? = null,
    var enableGroup: Boolean = false,
    var url: String = "",
    //区别是更新、游戏、攻略相关
    var fromType: Int = -1,
    //2对应分享回调
    var clickType: Int = 4
) {

    data class GroupInfo(
        var title: String,
        var desc: String,
        var img: String,
        var tid: String
    )


    class Builder {
        /**
         * Every setter writes into this single instance, so later setter calls also change a bean
         * that build already returned.
         */
        val shareBean = ShareBean()

        fun setId(id: String) = apply {
            shareBean.id = id
        }

        fun setGroupInfo(groupInfo: GroupInfo?) = apply {
            shareBean.groupInfo = groupInfo
        }

        fun setUrl(url: String) = apply {
            shareBean.url = url
        }

        fun setFromType(fromType: Int) = apply {
            shareBean.fromType = fromType
        }

        fun setClickType(clickType: Int) = apply {
            shareBean.clickType = clickType
        }

        fun enableGroup(enable: Boolean) = apply {
            shareBean.enableGroup = enable
        }

        fun build(): ShareBean {
            // -1 is the default and means fromType was never set. Any other field left unset keeps
            // its default, such as clickType 4 and url "".
            if (shareBean.fromType == -1) throw NullPointerException("fromType must not be -1")
            return shareBean
        }
    }

}
