/*
 * Drives a game detail screen's network calls: comment paging and detail, posting, liking and
 * deleting comments, image upload, chat-room check and entry, and a hot-game search. Each public
 * method builds a parameter map, cancels any request still stored under the same key in
 * subscriptionMap, starts a new Rx request and stores its disposable under that key. The matching
 * handler clears the key and posts either the result or a failure placeholder (code -1 or an empty
 * bean) to one LiveData, so observers get a value on both paths. Hot-game results go to setData
 * and their errors to a caller callback; pageNo must be advanced by the caller.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import app.util.Logger
import app.util.RxTransformers

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.CheckInRoomBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.GameRelateResult
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.bean.userinfo.UserUploadResult

import app.data.BaseResult
import app.kefu.UserRequests.StringCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The generic type is what searchHotGame passes to setData on a successful response.
 */
class GameInfoVM : BaseVM<GameRelateResult>() {

    private val logTag = "GameInfoVM"

    /**
     * Receives comment pages fetched with firstPage false, and an empty GameCommentBean on any
     * paging error, including a failed first page.
     */
    val commentLiveData by lazy { MutableLiveData<GameCommentBean>() }

    val sendCommentLiveData by lazy { MutableLiveData<BaseResult>() }

    val commentDetailLiveData by lazy { MutableLiveData<MessageReplayBean>() }

    /**
     * Receives only successful first-page results from either comment loader.
     */
    val detailLiveData by lazy { MutableLiveData<GameCommentBean>() }

    val uploadImgLiveData by lazy { MutableLiveData<UserUploadResult>() }

    val deleteBeanLiveData by lazy { MutableLiveData<BaseResult>() }

    val agreeCommentLiveData by lazy { MutableLiveData<TopicLikeBean>() }

    val enterChartRoom by lazy { MutableLiveData<EnterChartBean>() }

    /**
     * Both server-side failures and transport errors reach observers as BaseDataModel.onFail, so
     * one failure shape covers both.
     */
    val checkInRoomVM by lazy { MutableLiveData<BaseDataModel<CheckInRoomBean>>() }

    /**
     * Read only when a loader runs with firstPage false and never incremented here. For example,
     * if the caller sets it to 3, the next non-first load requests page 3 with 10 items.
     */
    var pageNo = 1
    private val pageSize = 10


    /**
     * toString on the throwable gives the exception class name plus its message, not just the
     * message.
     */
    private fun showHotGameError(callback: StringCallback<String?>?, throwable: Throwable) {
        callback?.showErrorMsg(throwable.toString())
    }

    private fun onPraiseSuccess(bean: TopicLikeBean?) {
        // Clearing the key drops the finished disposable, so the next likeComment finds nothing to
        // dispose.
        subscriptionMap["comment/praise"] = null

        bean?.let {
            agreeCommentLiveData.postValue(bean)
        }
    }

    private fun onPraiseError(throwable: Throwable) {
        subscriptionMap["comment/praise"] = null
        // An empty Data with -1 and code -1 mark the failure, since observers otherwise only see
        // successful beans.
        agreeCommentLiveData.postValue(TopicLikeBean(TopicLikeBean.Data("", -1)).apply {
            code = -1
        })
    }


    private fun onAddOrUpdateCommentSuccess(result: BaseResult?) {
        subscriptionMap["comment/addorupdatecomment"] = null

        result?.let {
            sendCommentLiveData.postValue(result)
        }
    }

    private fun onAddOrUpdateCommentError(throwable: Throwable) {
        subscriptionMap["comment/addorupdatecomment"] = null
        sendCommentLiveData.postValue(BaseResult().apply {
            code = -1
        })
    }

    private fun onUploadImagesSuccess(result: UserUploadResult?) {
        subscriptionMap["upload/images"] = null

        result?.let {
            uploadImgLiveData.postValue(it)
        }
    }

    private fun onUploadImagesError(throwable: Throwable) {
        // Failure is signalled by code -1 on an otherwise empty upload result.
        uploadImgLiveData.postValue(UserUploadResult().apply {
            code = -1
        })
    }

    private fun onCheckInRoomSuccess(bean: BaseDataModel<CheckInRoomBean>) {
        subscriptionMap["yunXinImApp/checkImRoomVisitor"] = null

        // A delivered response that is not successful is rewrapped with the server message instead
        // of being posted as is.
        if (bean.isSuccess) {
            checkInRoomVM.postValue(bean)

        } else {
            checkInRoomVM.postValue(BaseDataModel.onFail(bean.getMessage()))
        }
    }

    private fun onCheckInRoomError(throwable: Throwable) {
        // throwable.message can be null, so the failure model and the log line may carry no text.
        checkInRoomVM.postValue(BaseDataModel.onFail(throwable.message))
        subscriptionMap["yunXinImApp/checkImRoomVisitor"] = null
        Logger.error(logTag, throwable.message)
    }

    private fun onDeleteCommentSuccess(result: BaseResult?) {
        subscriptionMap["comment/deletecomment"] = null

        result?.let {
            deleteBeanLiveData.postValue(it)
        }
    }

    private fun onDeleteCommentError(throwable: Throwable) {
        subscriptionMap["comment/deletecomment"] = null
        deleteBeanLiveData.postValue(BaseResult().apply {
            code = -1
        })
    }

    private fun onEnterRoomSuccess(bean: EnterChartBean) {
        subscriptionMap["yunXinImApp/enterRoom"] = null
        enterChartRoom.postValue(bean)
    }

    private fun onEnterRoomError(throwable: Throwable) {
        subscriptionMap["yunXinImApp/enterRoom"] = null
        // Placeholder bean with -1 numeric fields, empty strings, false and an empty list, marking
        // a failed entry.
        enterChartRoom.postValue(
            EnterChartBean(
                -1,
                "",
                "",
                -1,
                EnterChartBean.ErrorBean("", "", ""),
                false,
                arrayListOf()
            )
        )

    }

    private fun onCommentDetailSuccess(bean: MessageReplayBean?) {
        subscriptionMap["comment/getcommentdetail"] = null
        bean?.let {
            commentDetailLiveData.postValue(it)
        }

    }

    private fun onCommentDetailError(throwable: Throwable) {
        subscriptionMap["comment/getcommentdetail"] = null
        // An empty MessageReplayBean is the failure signal for the detail request.
        commentDetailLiveData.postValue(MessageReplayBean())
    }

    /**
     * firstPage decides the target: true goes to detailLiveData, false to commentLiveData; a null
     * bean posts nothing.
     */
    private fun onGameCommentByPageSuccess(firstPage: Boolean, bean: GameCommentBean?) {
        subscriptionMap["comment/getgamecomment"] = null

        bean?.let {
            if (firstPage) {
                detailLiveData.postValue(it)
            } else {
                commentLiveData.postValue(it)
            }
        }
    }

    private fun onGameCommentByPageError(throwable: Throwable) {
        subscriptionMap["comment/getgamecomment"] = null
        commentLiveData.postValue(GameCommentBean())
    }

    /**
     * Shares the "comment/getgamecomment" key with the by-page handlers, so whichever load
     * finishes clears the slot used by both loaders.
     */
    private fun onGameCommentByOrderSuccess(firstPage: Boolean, bean: GameCommentBean?) {
        subscriptionMap["comment/getgamecomment"] = null

        bean?.let {
            if (firstPage) {
                detailLiveData.postValue(it)
            } else {
                commentLiveData.postValue(it)
            }
        }
    }

    private fun onGameCommentByOrderError(throwable: Throwable) {
        subscriptionMap["comment/getgamecomment"] = null
        commentLiveData.postValue(GameCommentBean())
    }


    private fun onHotGameSuccess(callback: StringCallback<String?>?, result: GameRelateResult?) {
        subscriptionMap["search/hotgame"] = null
        result?.let {
            // Only code 0 counts as success; any other code sends the server message to the
            // callback, and a null result does nothing.
            if (result.code == 0) {
                setData(result)
            } else {
                callback?.showErrorMsg(it.message)
            }
        }

    }

    fun likeComment(commentId: Int) {
        val params = hashMapOf<String, Any>()
        val id = commentId
        params["commentId"] = id
        // Only one like request is tracked at a time; a second call before the first finishes
        // disposes it, so the first request's handlers never run.
        val previous = subscriptionMap["comment/praise"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        // observeOn makes both handlers run on the main thread, and subscribeOn starts the request
        // on the IO scheduler whatever its position in the chain.
        val disposable = BTApp.getInstances().httpServer.praiseComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ onPraiseSuccess(it) }, { onPraiseError(it) })
        subscriptionMap["comment/praise"] = disposable
    }

    fun sendComment(content: String, objId: Int, urls: List<String>, starNum: Int, commentId: Int) {
        // Joins the non-empty URLs with commas. For ["a","b",""], index 0 adds "a,", index 1 adds
        // "b," and index 2 is skipped, giving "a,b,"; the trailing comma is removed below, leaving
        // "a,b". An empty list gives "".
        val url = StringBuffer()
        for (i in urls.indices) {
            if (urls[i] != "") {
                url.append(if (i < urls.size - 1) urls[i] + "," else urls[i])
            }
        }

        // The strip is needed when the last entries are empty, because earlier non-empty entries
        // were written with a trailing comma.
        val picList =
            if (url.toString().endsWith(",")) {
                url.toString().substring(0, url.toString().length - 1)
            } else {
                url.toString()
            }


        val params = hashMapOf<String, Any>()
        // A commentId of -1 leaves the key out of the request; any other value is sent with the
        // new content.
        if (commentId != -1) {
            params["commentId"] = commentId
        }
        params["objType"] = 2
        params["objId"] = objId // 对象ID
        params["comment"] = content // 评论内容
        params["picList"] = picList // 评论中的图片地址列表，多张图片以","隔开
        params["starNum"] = starNum // 用户评分

        val previous = subscriptionMap["comment/addorupdatecomment"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        // Sent with POST parameters, unlike the like, delete and load calls, which use GET
        // parameters.
        val disposable = BTApp.getInstances().httpServer.addOrUpdateComment(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ onAddOrUpdateCommentSuccess(it) }, { onAddOrUpdateCommentError(it) })
        subscriptionMap["comment/addorupdatecomment"] = disposable
    }

    fun uploadImages(urls: List<String>) {
        val previous = subscriptionMap["upload/images"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        // Parameters come from BasePresenter.createUploadParams with the URL list and 2, instead
        // of setPostParams or setGetParams.
        val disposable = BTApp.getInstances().httpServer.uploadImages(BasePresenter.createUploadParams(urls, 2))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result: UserUploadResult -> onUploadImagesSuccess(result) }
            ) { throwable: Throwable -> onUploadImagesError(throwable) }
        subscriptionMap["upload/images"] = disposable
    }

    @SuppressLint("CheckResult")
    fun checkInRoom(gameId: Int) {
        val parameter = hashMapOf<String, Any>()
        parameter["gameId"] = gameId
        // Does the same cancel-previous step as the inline isDisposed checks elsewhere, through
        // RxTransformers.
        RxTransformers.disposeQuietly(subscriptionMap["yunXinImApp/checkImRoomVisitor"])
        val disposable = BTApp.getInstances().httpServer.checkInRoom(BasePresenter.createParams(parameter))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCheckInRoomSuccess(it) }, { onCheckInRoomError(it) })
        subscriptionMap["yunXinImApp/checkImRoomVisitor"] = disposable
    }

    fun deleteComment(commentId: Int) {
        val params = hashMapOf<String, Any>()
        params["commentId"] = commentId // 评论ID

        val previous = subscriptionMap["comment/deletecomment"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        // The deleted comment's result, or a code -1 placeholder, goes to deleteBeanLiveData.
        val disposable = BTApp.getInstances().httpServer.deleteComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ onDeleteCommentSuccess(it) }, { onDeleteCommentError(it) })
        subscriptionMap["comment/deletecomment"] = disposable
    }

    fun enterChatRoom(gameId: Int) {
        val parameter = hashMapOf<String, Any>()
        parameter["gameId"] = gameId
        // A second enterChatRoom call before the first completes cancels the first, so only the
        // latest result is posted.
        RxTransformers.disposeQuietly(subscriptionMap["yunXinImApp/enterRoom"])
        val disposable = BTApp.getInstances().httpServer.enterRoom(setPostParams(parameter))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ onEnterRoomSuccess(it) }, { onEnterRoomError(it) })
        subscriptionMap["yunXinImApp/enterRoom"] = disposable
    }


    /**
     * Despite the parameter name, the id is sent under "gameId", and the result goes to
     * commentDetailLiveData.
     */
    fun loadCommentDetail(gameId: Int) {
        val params = hashMapOf<String, Any>()
        params["gameId"] = gameId

        val previous = subscriptionMap["comment/getcommentdetail"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        val disposable = BTApp.getInstances().httpServer.getCommentDetail(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ onCommentDetailSuccess(it) }, { onCommentDetailError(it) })
        subscriptionMap["comment/getcommentdetail"] = disposable
    }

    fun loadGameCommentsByPage(objId: Int, firstPage: Boolean) {
        val params = hashMapOf<String, Any>()
        params["objId"] = objId // 对象ID
        params["objType"] = 2
        // A first-page load always asks for page 1 and leaves pageNo unchanged, so the caller must
        // reset or advance it.
        if (firstPage) {
            params["pageNo"] = 1 // 页码
        } else {
            params["pageNo"] = pageNo
        }
        // The sort order is fixed at 3 here; loadGameCommentsByOrder lets the caller choose it.
        params["orderType"] = 3 // 排序方式
        params["pageSize"] = pageSize // 每页显示的条数
        val previous = subscriptionMap["comment/getgamecomment"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        val disposable = BTApp.getInstances().httpServer.getGameComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onGameCommentByPageSuccess(firstPage, it) },
                { onGameCommentByPageError(it) })
        subscriptionMap["comment/getgamecomment"] = disposable
    }

    /**
     * Builds the same request as loadGameCommentsByPage except for the caller-supplied orderType.
     */
    fun loadGameCommentsByOrder(objId: Int, firstPage: Boolean, orderType: Int) {
        val params = hashMapOf<String, Any>()
        params["objId"] = objId // 对象ID
        params["objType"] = 2
        params["orderType"] = orderType // 排序方式

        if (firstPage) {
            params["pageNo"] = 1 // 页码
        } else {
            params["pageNo"] = pageNo
        }
        params["pageSize"] = pageSize // 每页显示的条数
        // Uses the same key as the by-page loader, so switching sort order cancels a pending page
        // load and the other way round.
        val previous = subscriptionMap["comment/getgamecomment"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        val disposable = BTApp.getInstances().httpServer.getGameComment(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onGameCommentByOrderSuccess(firstPage, it) },
                { onGameCommentByOrderError(it) })
        subscriptionMap["comment/getgamecomment"] = disposable

    }

    fun searchHotGame(gameId: Int, callback: StringCallback<String?>?) {
        val params = hashMapOf<String, Any>()

        // A gameId of 0 sends the request without any gameId parameter.
        if (gameId != 0) {
            params["gameId"] = gameId
        }

        val previous = subscriptionMap["search/hotgame"]
        if (previous != null && !previous.isDisposed) {
            previous.dispose()
        }
        // The callback is captured by both handlers and receives only error messages; successful
        // data reaches observers through setData.
        val disposable = BTApp.getInstances().httpServer.getHotGames(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onHotGameSuccess(callback, it) },
                { showHotGameError(callback, it) })
        subscriptionMap["search/hotgame"] = disposable
    }
}
