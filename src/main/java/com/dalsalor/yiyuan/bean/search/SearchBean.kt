/*
 * Holds one game entry from a search result and derives display values from its raw fields. allTag
 * turns the exchange, VIP, cash-back and custom tags into TabBean items, and scoreS formats the
 * score. tag joins the first two tagList entries. These derived values are rebuilt on every read,
 * so they always reflect the current field values.
 */
package com.dalsalor.yiyuan.bean.search

import android.text.TextUtils
import app.common.ListUtils
import com.dalsalor.yiyuan.bean.details.TabBean

class SearchBean {
    var activityList: List<String>? = null
    var cashBackTag: String? = null
    var customTag: List<String>? = null
    var exchangeTag: String? = null
    var score = 0.0
    var gameDiscountRatio = 0f
    var gameIcon: String? = null
    //游戏id
    var gameId = 0
    //游戏名称
    var gameName: String? = null
    var isDone = false
    var onlineStatus = 0
    //开服状态
    var openServer: String? = null
    var playerNum = 0
    var searchRatio = 0.0
    var tagList: List<String>? = null
    var vipTag: String? = null
    //是否首发 1是
    var isFirstServer: Int = 0 // 0 不是首发   1 首发
    /**
     * 所有tag
     */
    val allTag: List<TabBean>?
        get() {
            // Items are added in a fixed order: exchange (type 1), VIP (2), cash-back (3), then
            // one type-4 item per custom tag. Empty or null single tags are skipped, but custom
            // entries are added even if empty. The list is never null despite the nullable type.
            val list = ArrayList<TabBean>()
            if (!TextUtils.isEmpty(exchangeTag)) {
                list.add(TabBean(1, exchangeTag))
            }
            if (!TextUtils.isEmpty(vipTag)) {
                list.add(TabBean(2, vipTag))
            }
            if (!TextUtils.isEmpty(cashBackTag)) {
                list.add(TabBean(3, cashBackTag))
            }
            if (customTag != null) {
                for (i in customTag!!) {
                    list.add(TabBean(4, i))
                }
            }
            return list
        }

    /**
     * 分数
     */
    val scoreS: String?
        get() = if (score == 0.0) "暂无评分" else score.toString() + "分"

    /**
     * 是否首发 true是
     */
    val isFirstServerS: Boolean
        get() = isFirstServer == 1

    /**
     * 获取标签
     */
    val tag: String?
        get() {
            var res: String? = ""
            // Index 1 comes before index 0, so ["a","b","c"] gives "b | a". A single entry gives
            // just that entry, and a null or empty tagList gives "".
            res = if (ListUtils.safeGet(tagList, 1).isFound) {
                tagList!![1] + " | " + tagList!![0]
            } else {
                if (ListUtils.safeGet(tagList, 0).isFound) tagList!![0] else ""
            }
            return res
        }
}
