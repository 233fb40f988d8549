package com.dalsalor.yiyuan.main.home.viewmodel

import app.data.BaseResult
import app.util.log.ErrorLogger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Reports an activity event (activity/reportevent) that a page posted with the "reportevent" tag:
 * which event, on which page (and page id), when it happened and how long it lasted (0 for a
 * click). data gets the server's answer.
 */
class ReporterEventVM : BaseVM<BaseResult>() {

    fun reportEvent(eventId: Int, happenPage: String, pageId: String, happenTime: String, continuedTimes: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["eventId"] = eventId
        params["happenPage"] = happenPage
        params["pageId"] = pageId
        params["happenTime"] = happenTime
        params["continuedTimes"] = continuedTimes

        // Every event is reported on its own; one report does not replace another.
        subscriptionMap["activity/reportevent:$eventId:$happenTime"] = BTApp.getInstances().httpServer
            .reportActivityEvent(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { setData(it) },
                { ErrorLogger.log(it) }
            )
    }
}
