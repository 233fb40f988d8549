/*
 * Fetches a comment with its replies, adds or edits a reply, likes a comment and deletes one. Each
 * action disposes the pending request under its own subscriptionMap key before subscribing, stores
 * the new subscription, and clears the key in both callbacks. The detail arrives through setData;
 * the other three actions post to their own LiveData. Every network failure is still published, as
 * an empty bean or a result with code -1, so observers hear about failed requests too.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import app.data.BaseResult

/**
 * 留言详情回复页面
 */
class MessageReplayViewModel : BaseVM<MessageReplayBean>() {

    /**
     * Read on every fetchCommentDetail call and never changed in this class, so callers set it
     * before fetching another page.
     */
    var pageNo = 1

    /**
     * Fixed at 10 per page in this class.
     */
    private var pageSize = 10

    val deleteResult = MutableLiveData<BaseResult>()

    val praiseResult = MutableLiveData<TopicLikeBean>()

    val commentResult = MutableLiveData<BaseResult>()

    /**
     * 获取留言详情
     */
    fun fetchCommentDetail(commentId: Int) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["commentId"] = commentId
        paramsMap["pageNo"] = pageNo
        paramsMap["pageSize"] = pageSize
        // Disposing the pending fetch keeps a late response for an older page or comment from
        // overwriting a newer one.
        val disposable = subscriptionMap["comment/getcommentdetail"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        val subscription = BTApp.getInstances()
                .httpServer
                .getCommentDetail(setGetParams(paramsMap))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ result -> onDetailSuccess(result) }) { error -> onDetailError(error) }
        subscriptionMap["comment/getcommentdetail"] = subscription
    }

    private fun onDetailSuccess(result: MessageReplayBean?) {
        subscriptionMap["comment/getcommentdetail"] = null
        // A null response publishes nothing, so observers see no update in that case.
        if (result != null){
            setData(result)
        }
    }

    private fun onDetailError(error: Throwable?) {
        subscriptionMap["comment/getcommentdetail"] = null
        // On failure an empty MessageReplayBean is published so observers still receive a value
        // for this request.
        val messageReplayBean = MessageReplayBean()
        setData(messageReplayBean)
    }

    /**
     * 添加/编辑留言
     */
    fun addOrUpdateComment(content: String, subjectId: String, evaluationId: Int, replayNickname: String, isAdd: Int, relaReplyCommentid: String) {
        val params= hashMapOf<String, Any>()
        // An isAdd of 0 maps to objType 1 and any other value maps to 2; for example, isAdd 1 and
        // isAdd -1 both send 2.
        if (isAdd == 0){
            params["objType"] = 1
        }else{
            params["objType"] = 2
        }
        params["objId"] = subjectId
        params["comment"] = content
        params["relaCommentid"] = evaluationId
        params["replyNickname"] = replayNickname
        // The key is sent only when the string is non-empty, so an empty value omits it rather
        // than sending it blank.
        if (!TextUtils.isEmpty(relaReplyCommentid)){
            params["relaReplyCommentid"] = relaReplyCommentid
        }
        val disposable = subscriptionMap["comment/addorupdatecomment"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        val subscription = BTApp.getInstances()
                .httpServer
                .addOrUpdateComment(setPostParams(params))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ result -> onAddOrUpdateSuccess(result) }) { error -> onAddOrUpdateError(error) }
        subscriptionMap["comment/addorupdatecomment"] = subscription
    }

    private fun onAddOrUpdateSuccess(result: BaseResult?) {
        subscriptionMap["comment/addorupdatecomment"] = null
        if (result!=null){
            // postValue delivers on the main thread later; if several values are posted before
            // delivery, observers get only the last.
            commentResult.postValue(result)
        }
    }

    private fun onAddOrUpdateError(error: Throwable?) {
        subscriptionMap["comment/addorupdatecomment"] = null
        // A failure posts a BaseResult with code -1, so observers receive a result for this
        // request instead of none.
        val baseResult = BaseResult()
        baseResult.code = -1
        commentResult.postValue(baseResult)
    }

    /**
     * 点赞
     */
    fun praiseComment(commentId: Int) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["commentId"] = commentId
        val disposable = subscriptionMap["comment/praise"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        val subscription = BTApp.getInstances()
                .httpServer
                .praiseComment(setGetParams(paramsMap))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ result -> onPraiseSuccess(result) }) { error -> onPraiseError(error) }
        subscriptionMap["comment/praise"] = subscription
    }

    private fun onPraiseSuccess(result: TopicLikeBean?) {
        subscriptionMap["comment/praise"] = null
        if (result!=null){
            praiseResult.postValue(result)
        }
    }

    private fun onPraiseError(error: Throwable?) {
        subscriptionMap["comment/praise"] = null
        // A failure posts a bean with code -1 whose Data is built from an empty string and -1, so
        // observers need not handle a null Data.
        val bean = TopicLikeBean(TopicLikeBean.Data("", -1))
        bean.code = -1
        praiseResult.postValue(bean)
    }

    /**
     * 删除留言
     */
    fun deleteComment(commentId: Int) {
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["commentId"] = commentId
        val disposable = subscriptionMap["comment/deletecomment"]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        val subscription = BTApp.getInstances()
                .httpServer
                .deleteComment(setGetParams(paramsMap))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ result -> onDeleteSuccess(result) }) { error -> onDeleteError(error) }
        subscriptionMap["comment/deletecomment"] = subscription
    }

    private fun onDeleteSuccess(result: BaseResult?) {
        subscriptionMap["comment/deletecomment"] = null
        if (result != null){
            deleteResult.postValue(result)
        }
    }

    private fun onDeleteError(error: Throwable?) {
        subscriptionMap["comment/deletecomment"] = null
        // As with add and update, a failure posts code -1 on deleteResult.
        val baseResult = BaseResult()
        baseResult.code = -1
        deleteResult.postValue(baseResult)
    }
}
