/*
 * Each public method fills a new parameter map, passes it through setGetParams (setPostParams for
 * commit) and calls one httpServer method. Most calls go through request(), which works on the io
 * scheduler, answers on the main thread and sends transport errors to showErrMsg. getRoleList and
 * uploadImg subscribe themselves, so their failures reach their own callbacks. The attached view
 * is the only shared state, and the presenter enforces no order between calls.
 */
package common.base.app.module.welfare.presenter

import android.annotation.SuppressLint
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import common.base.app.module.welfare.view.CommitWelfareView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 福利申请页的请求：活动信息、小号、角色、开服时间与金额检查、申请前检查、截图上传和提交。
 * 结果在主线程交给 attachView 的页面；请求失败时页面收到 showErrMsg。
 */
@SuppressLint("CheckResult")
class CommitWelfarePresenter : BasePresenter() {

    /**
     * Null until attachView, and results that arrive then are dropped; nothing here clears it, so
     * results keep going to the last view attached.
     */
    private var view: CommitWelfareView? = null

    fun attachView(view: CommitWelfareView) {
        this.view = view
    }

    /** 活动信息（activity/checkWelfareMsg）。 */
    fun getRebateInfo(welfareId: Int) {
        val params = HashMap<String, Any>()
        params["activityId"] = welfareId
        request(BTApp.getInstances().httpServer.checkWelfareMsg(setGetParams(params))) {
            // A code-0 reply without data is treated as a failure; a missing server message
            // becomes an empty text.
            if (it.code == 0 && it.data != null) view?.getInfo(it) else view?.showErrMsg(it.message ?: "")
        }
    }

    /** 玩家在该游戏下的小号（user/getGameUsers）。 */
    fun getAccount(pfgameId: Int) {
        val params = HashMap<String, Any>()
        params["gameId"] = pfgameId
        request(BTApp.getInstances().httpServer.getGameUsers(setGetParams(params))) {
            // Only the code is checked here, so a code-0 reply is passed on even without data.
            if (it.code == 0) view?.showAccount(it) else view?.showErrMsg(it.message ?: "")
        }
    }

    /** 小号下的角色（activity/getRoleInfo）；失败时页面收到 null。 */
    fun getRoleList(pfgameId: Int, account: String?) {
        val params = HashMap<String, Any>()
        params["gameId"] = pfgameId
        params["account"] = account ?: ""
        // Subscribed directly rather than through request(), so both a non-zero code and a
        // transport error give the page null instead of an error text.
        BTApp.getInstances().httpServer.getRoleInfo(setGetParams(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.getRoleList(if (it.code == 0) it.dataList else null) }, { view?.getRoleList(null) })
    }

    /**
     * 开服时间是否在活动范围内（activity/checkOpenserverTime）。code 0 与 1031（超出范围）都交给页面，
     * 其它为错误提示。
     */
    fun checkOpenServerTime(welfareId: Int, openServerTime: String?) {
        val params = HashMap<String, Any>()
        params["activityId"] = welfareId
        params["openserverTime"] = openServerTime ?: ""
        request(BTApp.getInstances().httpServer.checkOpenServerTime(setGetParams(params))) {
            // The data field is not checked here, unlike in checkPrice and checkApplyInfo.
            if (it.code == 0 || it.code == 1031) view?.checkOpenServerTime(it) else view?.showErrMsg(it.message ?: "")
        }
    }

    /** 小号在参与时间的充值是否达到活动要求（activity/validateAmount）。 */
    fun checkPrice(activityType: Int, account: String?, joinTime: String?, welfareId: Int, openServerTime: String?) {
        val params = HashMap<String, Any>()
        params["activityId"] = welfareId
        params["activityType"] = activityType
        params["account"] = account ?: ""
        params["joinTime"] = joinTime ?: ""
        params["openserverTime"] = openServerTime ?: ""
        // Uses the same activityId and openserverTime keys as checkOpenServerTime; joinTime is
        // sent under that name here but as chargeTime in commit.
        request(BTApp.getInstances().httpServer.validateActivityAmount(setGetParams(params))) {
            if (it.code == 0 && it.data != null) view?.checkPrice(it) else view?.showErrMsg(it.message ?: "")
        }
    }

    /** 申请前检查：是否已申请过、今天是否已申请（activity/judge）。 */
    fun checkApplyInfo(welfareId: Int, account: String?, joinTime: String?, openServerTime: String?) {
        val params = HashMap<String, Any>()
        params["activityId"] = welfareId
        params["account"] = account ?: ""
        params["joinTime"] = joinTime ?: ""
        params["openserverTime"] = openServerTime ?: ""
        request(BTApp.getInstances().httpServer.judgeApplyInfo(setGetParams(params))) {
            if (it.code == 0 && it.data != null) view?.checkApplyInfo(it) else view?.showErrMsg(it.message ?: "")
        }
    }

    /**
     * 提交申请（activity/applyWelfare）。imageList 里的加号占位（""）和上传中占位（"uploading"）不提交，
     * 截图地址以逗号相连。结果不论成功与否都交给页面。
     */
    fun commit(
        welfareId: String,
        activityType: Int,
        account: String?,
        role: String,
        server: String,
        joinTime: String?,
        isApplyAgain: Int,
        remark: String,
        imageList: ArrayList<String>,
        openServerTime: String?,
        nickName: String?
    ) {
        val params = HashMap<String, Any>()
        params["activityId"] = welfareId
        params["activityType"] = activityType
        params["account"] = account ?: ""
        params["nickName"] = nickName ?: ""
        params["role"] = role
        params["server"] = server
        params["chargeTime"] = joinTime ?: ""
        params["isApplyAgain"] = isApplyAgain
        params["playerMsg"] = remark
        // Example: ["a.jpg", "", "uploading", "b.jpg"] becomes "a.jpg,b.jpg"; a list of
        // placeholders only sends an empty string.
        params["screenshotUrls"] = imageList.filter { it.isNotEmpty() && it != "uploading" }.joinToString(",")
        params["openserverTime"] = openServerTime ?: ""
        // Transport errors still go to showErrMsg through request(); only server replies reach
        // commit.
        request(BTApp.getInstances().httpServer.applyWelfare(setPostParams(params))) { view?.commit(it) }
    }

    /** 上传截图（upload/images）；失败时页面收到 code 为 -1 的结果。 */
    fun uploadImg(files: ArrayList<String>) {
        // The whole list goes in one request; a transport error becomes a failed list model
        // carrying the exception's message.
        BTApp.getInstances().httpServer.uploadImageList(uploadImageBody(files, files.size))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.uploadImg(it) }, { view?.uploadImg(BaseDataListModel.onFail(it.message)) })
    }

    /**
     * The shared path for most calls: work on the io scheduler, results on the main thread; a
     * transport error with no message shows "网络错误".
     */
    private fun <T : Any> request(observable: Observable<T>, onResult: (T) -> Unit) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { view?.showErrMsg(it.message ?: "网络错误") })
    }
}
