/*
 * Posts a data list to the server. The value goes into a parameter map, is wrapped by
 * BasePresenter.wrapParams and is sent via the app's uploadDataList call. Success is ignored and
 * any failure is passed to ErrorReporter.
 */
package app.promo

import android.annotation.SuppressLint
import app.util.report.ErrorReporter
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.utils.GsonUtils
import java.util.HashMap

/**
 * 数据集合上传服务器
 */
object DataListUploader {

    @SuppressLint("CheckResult")
    fun upload(dataList: Any?, fileName: String? = "") {
        val tempFileName = fileName ?: ""
        val params = HashMap<String, Any>()
        // A null dataList sends the file name under the dataList key instead, or an empty string
        // when that is null too.
        params["dataList"] = dataList ?: tempFileName

        dataList?.let {
            GsonUtils.toJson(dataList)
        }

        // Fire-and-forget: the returned Disposable is dropped, which is why the CheckResult lint
        // is suppressed.
        BTApp.getInstances().httpServer.uploadDataList(BasePresenter.wrapParams(params))
            .subscribe({ response ->
                onUploadSuccess(response)
            }, { throwable ->
                onUploadError(throwable)
            })
    }

    private fun onUploadSuccess(response:BaseDataModel<*>){

    }

    private fun onUploadError(throwable:Throwable){
        ErrorReporter.report(throwable)
    }
}
