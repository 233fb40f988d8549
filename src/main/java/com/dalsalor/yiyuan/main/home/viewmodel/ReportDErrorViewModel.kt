/*
 * Reports a failed game download to the server as POST parameters, adding the channel agent and,
 * when user data exists, the username. The event's error text is logged locally first. The request
 * stored under "gamedownload/error/msg" replaces any report still pending.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import app.data.BaseResult
import app.core.main.download.event.DownloadErrorEvent
import app.util.AppUtil
import app.util.log.ErrorLogger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.utils.bugly.DownloadException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReportDErrorViewModel : BaseVM<BaseResult>() {

    /**
     * 上报下载报错
     */
    fun reportError(downloadErrorEvent: DownloadErrorEvent?) {
        // A null event sends nothing and leaves any pending report running.
        downloadErrorEvent?:return
        val map = HashMap<String, Any>()
        val dowloadUrl = downloadErrorEvent.url
        map["url"] = dowloadUrl
        // The server receives errorInfo with DownloadException.getExtraInfo() appended, while
        // ErrorLogger below records only the event's own text.
        val errorInfo = downloadErrorEvent.errorInfo + DownloadException.getExtraInfo()
        map["errorInfo"] = errorInfo
        val gameName = downloadErrorEvent.gameName
        map["gameName"] = gameName
        val gameId = downloadErrorEvent.gameId
        map["gameId"] = gameId
        val userData = AppUtil.getUserData()
        val agent = AppUtil.getChannle4SP()
        map["agent"] = agent
        // Without user data the report carries no username key at all.
        userData?.apply {
            map["username"] = username
        }

        val dispose: Disposable? = subscriptionMap["gamedownload/error/msg"]
        dispose?.apply {
            if (!isDisposed)
                dispose()
        }

        ErrorLogger.logMessage(downloadErrorEvent.errorInfo)

        val disposable = BTApp.getInstances().httpServer.reportDownloadError(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    subscriptionMap["gamedownload/error/msg"] = null
                },
                {
                }
            )
        subscriptionMap["gamedownload/error/msg"] = disposable
    }
}
