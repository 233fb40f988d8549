/*
 * Fetches one boolean switch from the server when the shared instance is first created and
 * publishes the outcome through result. The request sends code switchConfig plus the common
 * parameters to getChoiceConfigs; a non-zero response code or a stream error posts a failure with
 * its message, while the first data entry of type 1 posts success carrying whether its status
 * equals 1.
 */
package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import java.util.HashMap

class DemandManager private constructor() {

    companion object {
        private val INSTANCE by lazy { DemandManager() }

        val sharedInstance: DemandManager
            get() = INSTANCE
    }

    val result = MutableLiveData<BaseDataModel<Boolean>>()

    private var requesting = false

    init {
        requestSwitchConfig()
    }

    @SuppressLint("CheckResult")
    private fun requestSwitchConfig() {
        // The flag blocks overlapping requests and is cleared after a failure or when no entry
        // matches.
        if (requesting) return
        requesting = true
        val map = HashMap<String, Any>()
        map["code"] = "switchConfig"

        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.addCommonParams(map)
        httpServer.getChoiceConfigs(map)
            .subscribe({
                val code = it.code
                if (code != 0) {
                    result.postValue(BaseDataModel.onFail(it.message))
                    requesting = false
                } else {
                    // the entry of type 1 carries the switch status
                    it.data.forEach { bean ->
                        if (bean.type == 1) {
                            val result = BaseDataModel.onSuccess(bean.status == 1)
                            this.result.postValue(result)
                            // Leaving the lambda here skips the reset, so requesting stays true
                            // after a success.
                            return@subscribe
                        }
                    }
                    // With no type 1 entry, nothing is posted to result.
                    requesting = false
                }
            }, {
                requesting = false
                result.postValue(BaseDataModel.onFail(it.message))
            })
    }
}
