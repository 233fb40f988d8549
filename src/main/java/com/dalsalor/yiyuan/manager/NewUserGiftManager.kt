package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean

/**
 * 新人红包活动
 *
 * The campaign (activity/getnewpersongift) is fetched when the manager is first used and again on
 * refreshNewUserGift; its LiveData holds null when there is none or the fetch failed. Claiming
 * (activity/drawnewpersongift) answers through a LiveData of its own and fetches the campaign
 * again after a success.
 */
class NewUserGiftManager private constructor() {

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NewUserGiftManager() }

        @JvmStatic
        fun getInstance(): NewUserGiftManager = INSTANCE
    }

    private val giftData = MutableLiveData<NewUserGiftBean?>()

    init {
        refreshNewUserGift()
    }

    fun getGiftData(): LiveData<NewUserGiftBean?> = giftData

    fun getNewUserGiftData(): LiveData<NewUserGiftBean?> = giftData

    @SuppressLint("CheckResult")
    fun refreshNewUserGift() {
        BTApp.getInstances().httpServer
            .getNewUserGift(BasePresenter.setGetParams(HashMap()))
            .subscribe({
                giftData.postValue(if (it.isSuccess) it.data else null)
            }, {
                giftData.postValue(null)
            })
    }

    /** True while the gift is not claimed and its normal or big claim window is open. */
    fun isGiftActive(): Boolean {
        val gift = giftData.value ?: return false
        if (gift.isGet) return false
        val now = System.currentTimeMillis()
        return gift.endTime > now || gift.bigEndTime > now
    }

    /** True when the download the campaign asks for is done already (downStatus 1). */
    fun hasDownloaded(gameId: Int): Boolean = giftData.value?.downStatus == 1

    @SuppressLint("CheckResult")
    fun receiveNewUserGift(): LiveData<BaseDataModel<Any>> {
        val result = MutableLiveData<BaseDataModel<Any>>()
        BTApp.getInstances().httpServer
            .drawNewUserGift(BasePresenter.setPostParams(HashMap()))
            .subscribe({
                if (it.isSuccess) {
                    result.postValue(BaseDataModel.onSuccess(it.data ?: Any()))
                    refreshNewUserGift()
                } else {
                    result.postValue(BaseDataModel.onFail(it.message, it.code))
                }
            }, {
                result.postValue(BaseDataModel.onFail(it.message))
            })
        return result
    }

    fun receiveGift(): LiveData<BaseDataModel<Any>> = receiveNewUserGift()
}
