/*
 * Adds a nullable data field to BaseResult; it stays null until a response fills it.
 */
package com.dalsalor.yiyuan.bean.wiki

import app.data.BaseResult

/**
 * 识别百科链接（gameWiki/identifyUrl）的结果。
 */
class UriIdentifyResult : BaseResult() {
    var data: UriIdentify? = null
}
