package com.dalsalor.yiyuan.main.home.viewmodel

import android.app.Activity
import app.util.log.ErrorLogger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.main.PopBean
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The operations pop-up of a page (popup/getAppPopupV2, page "home" or "game"): a dialog or a
 * float ball, with the moment it is for (popOpportunity 1 or 2). data gets each answer; a failed
 * request delivers nothing.
 */
class PopViewModel : BaseVM<PopBean>() {

    /** Asks for the pop-up of the page. */
    fun fetchPopView(activity: Activity, page: String) {
        request(page, null)
    }

    /** The detail page's name for fetchPopView. */
    fun loadPopData(activity: Activity, page: String) {
        fetchPopView(activity, page)
    }

    /**
     * The pop-up of the page at the earlier moment is done with (closed, shown as a float ball, or
     * there was none): asks for the page's pop-up of the given moment.
     */
    fun closePopView(activity: Activity, page: String, popOpportunity: Int) {
        request(page, popOpportunity)
    }

    private fun request(page: String, popOpportunity: Int?) {
        val params: MutableMap<String, Any> = HashMap()
        params["page"] = page
        if (popOpportunity != null) {
            params["popOpportunity"] = popOpportunity
        }

        // A newer request for the pop-up replaces the one still running.
        val d = subscriptionMap["popup/getAppPopupV2"]
        if (d != null && !d.isDisposed) {
            d.dispose()
        }

        subscriptionMap["popup/getAppPopupV2"] = BTApp.getInstances().httpServer
            .getAppPopup(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { setData(it) },
                { ErrorLogger.log(it) }
            )
    }
}
