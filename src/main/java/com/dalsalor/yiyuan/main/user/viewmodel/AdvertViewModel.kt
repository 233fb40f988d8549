/*
 * Loads the advert for one position and game and publishes it through advertData. Failures go to
 * the passed activity as messages rather than into the LiveData, so observers only ever see
 * successful loads.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.RxTransformers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.advert.AdvertDataBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 某个广告位上的广告（appadvert/getadvertbypos）。
 */
class AdvertViewModel : BaseViewModel() {

    private val advertData = MutableLiveData<AdvertDataBean>()

    fun getAdvertData(): LiveData<AdvertDataBean> = advertData

    /**
     * @param pos 广告位，如 "invest_card_activity"
     * @param gameId 广告所属的游戏，0 为不限游戏
     */
    fun loadAdvert(pos: String, gameId: Int, activity: BaseActivity) {
        val params: MutableMap<String, Any> = HashMap()
        params["pos"] = pos
        params["gameId"] = gameId
        // A new load disposes the previous one under the same key, so only the latest position's
        // result is published.
        RxTransformers.disposeQuietly(subscriptionMap["appadvert/getadvertbypos"])
        subscriptionMap["appadvert/getadvertbypos"] = BTApp.getInstances().httpServer
            .getAdvertByPosition(setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A code-0 response with null data is treated as a failure and shows the server's
                // message.
                if (it.code == 0 && it.data != null) {
                    advertData.value = it.data
                } else {
                    activity.showErrorMsg(it.message)
                }
            }) {
                activity.showErrorMsg("error")
            }
    }
}
