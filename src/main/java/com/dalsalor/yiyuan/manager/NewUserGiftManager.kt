package com.dalsalor.yiyuan.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.download.button.DownloadDatabase
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 新人红包
 *
 * Holds the new-user red packet (activity/getnewpersongift) for the home feed and the game page,
 * and claims it (activity/drawnewpersongift). The gift is published through one LiveData; a failed
 * load publishes null, which hides the gift. Claiming needs a login, which the callers check first.
 */
class NewUserGiftManager private constructor() {

    companion object {
        private val instance = NewUserGiftManager()

        @JvmStatic
        fun getInstance(): NewUserGiftManager = instance
    }

    private val giftData = MutableLiveData<NewUserGiftBean?>()
    private var loaded = false

    /** The gift, loaded from the server on the first call. */
    fun getNewUserGiftData(): LiveData<NewUserGiftBean?> {
        if (!loaded) {
            refreshNewUserGift()
        }
        return giftData
    }

    /** The gift as last loaded, without loading it. */
    fun getGiftData(): LiveData<NewUserGiftBean?> = giftData

    fun refreshNewUserGift() {
        loaded = true
        BTApp.getInstances().httpServer.getNewUserGift(BasePresenter.setGetParams(HashMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                giftData.value = if (it.isSuccess) it.data else null
            }, {
                giftData.value = null
            })
    }

    /**
     * True while the gift is not claimed yet and one of its windows (the normal one, endTime, or
     * the expanded one, bigEndTime) is still open.
     */
    fun isGiftActive(): Boolean {
        val gift = giftData.value ?: return false
        return !gift.isGet && maxOf(gift.endTime, gift.bigEndTime) > System.currentTimeMillis()
    }

    /** True when this device has a download of the game. */
    fun hasDownloaded(gameId: Int): Boolean {
        return DownloadDatabase.getInstance(BTApp.getContext()).getDownloadEntity(gameId) != null
    }

    /**
     * Claims the gift. The LiveData gets one result: the server's answer, or a failure when the
     * request does not get through. A successful claim reloads the gift.
     */
    fun receiveNewUserGift(): LiveData<BaseDataModel<Any>> {
        val result = MutableLiveData<BaseDataModel<Any>>()
        BTApp.getInstances().httpServer.drawNewUserGift(BasePresenter.setPostParams(HashMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    result.value = BaseDataModel.onSuccess(it.data)
                    refreshNewUserGift()
                } else {
                    result.value = BaseDataModel.onFail(it.message, it.code)
                }
            }, {
                result.value = BaseDataModel.onFail()
            })
        return result
    }

    /** The same claim as receiveNewUserGift. */
    fun receiveGift(): LiveData<BaseDataModel<Any>> = receiveNewUserGift()
}
