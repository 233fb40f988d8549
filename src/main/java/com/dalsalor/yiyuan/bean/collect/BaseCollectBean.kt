package com.dalsalor.yiyuan.bean.collect

import org.json.JSONObject

/**
 * 埋点上报数据的公共部分：event 为事件编号，clientType 为客户端类型（1 为 App）。
 * 各种埋点数据继承它，以 JSON 上传。
 */
open class BaseCollectBean {
    var event: Int = 0
    var clientType: Int = 0

    companion object {
        /**
         * Adds the base fields (clientType 1) to a JSON object given as text and returns the
         * result as text. Keys already present in [data] are kept; empty text counts as "{}".
         */
        fun getPostWithBaseParams(data: String?): String {
            val json = if (data.isNullOrEmpty()) JSONObject() else JSONObject(data)
            if (!json.has("clientType")) {
                json.put("clientType", 1)
            }
            return json.toString()
        }
    }
}
