/*
 * Each report passes its bean unchanged to one DataListUploader.upload call.
 */
package lib.core.app.report

import app.promo.DataListUploader
import com.dalsalor.yiyuan.bean.collect.BaseCollectBean

/**
 * 埋点数据上报：每条埋点数据交给 DataListUploader 上传。
 */
object CollectReporter {

    fun report(bean: BaseCollectBean) {
        DataListUploader.upload(bean)
    }
}
