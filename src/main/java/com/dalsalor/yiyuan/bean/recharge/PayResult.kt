package com.dalsalor.yiyuan.bean.recharge

/**
 * 支付宝支付返回的结果：resultStatus 为状态码（"9000" 成功，"6001" 取消），result 与 memo 为附带的信息。
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
