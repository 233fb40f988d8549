package com.dalsalor.yiyuan.main.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.gift.GetGiftBean
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean
import com.dalsalor.yiyuan.bean.gift.GiftBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A game's gift list (data), the result of claiming one (giftResult) and one gift's detail
 * (detail). A failed request is posted as a bean with code -1, which the screen shows as a system
 * error.
 */
class GiftViewModel : BaseViewModel() {

    val data = MutableLiveData<GiftBean>()
    val giftResult = MutableLiveData<GetGiftBean>()
    val detail = MutableLiveData<GiftDetailBean>()

    fun loadGifts(gameId: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        val key = "gift/list"
        subscriptionMap[key]?.dispose()
        subscriptionMap[key] = BTApp.getInstances().httpServer.getGiftList(setPostParams(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data.value = it }, { data.value = GiftBean().apply { code = -1 } })
    }

    /** The flag is passed by callers that claim from a small game; the request is the same. */
    fun getGift(gameName: String, gameId: Int, smallGame: Boolean, giftId: Int) {
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        map["giftId"] = giftId
        val key = "gift/getGift/new"
        subscriptionMap[key]?.dispose()
        subscriptionMap[key] = BTApp.getInstances().httpServer.getGift(setPostParams(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ giftResult.value = it }, { giftResult.value = GetGiftBean().apply { code = -1 } })
    }

    fun loadGiftDetail(giftId: Int) {
        val map = HashMap<String, Any>()
        map["giftId"] = giftId
        val key = "gift/getgiftdetail"
        subscriptionMap[key]?.dispose()
        subscriptionMap[key] = BTApp.getInstances().httpServer.getGiftDetail(setPostParams(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detail.value = it }, { detail.value = GiftDetailBean().apply { code = -1 } })
    }
}
