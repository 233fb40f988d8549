package com.dalsalor.yiyuan.main.game.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A topic (专题) and its comments: the topic itself in data, a page of comments, posting, deleting
 * and liking a comment, liking the topic, and the topics related to a game. Every answer goes to
 * its LiveData as the server sent it (observers check the code); a request that does not get
 * through publishes a placeholder with code -1.
 *
 * The topic page and the home topic tab name the same things differently: page/pageNo,
 * getCommentList/loadComments, and the comment LiveData (commentListData/commentsLiveData,
 * postCommentData/postLiveData, deleteCommentData/deleteLiveData, commentLikeData/likeLiveData).
 */
class GameCollectTopicVM : BaseVM<GameTopicBean>() {

    /** The comment page that getCommentList asks for next. */
    var page = 1
    var pageSize = 10

    var pageNo: Int
        get() = page
        set(value) {
            page = value
        }

    val commentListData = MutableLiveData<TopicCommentBean>()
    val postCommentData = MutableLiveData<BaseResult>()
    val deleteCommentData = MutableLiveData<BaseResult>()
    val commentLikeData = MutableLiveData<TopicLikeBean>()
    val topicLikeData = MutableLiveData<TopicLikeBean>()
    val relaSubjectData = MutableLiveData<RelaSubjectBean>()

    val commentsLiveData: MutableLiveData<TopicCommentBean> get() = commentListData
    val postLiveData: MutableLiveData<BaseResult> get() = postCommentData
    val deleteLiveData: MutableLiveData<BaseResult> get() = deleteCommentData
    val likeLiveData: MutableLiveData<TopicLikeBean> get() = commentLikeData

    fun getTopicDetail(activity: Activity, topicId: String?) {
        val params = HashMap<String, Any>()
        params["subjectid"] = topicId ?: ""
        request("subjectfront/newgetappsubjectrelbyid", BTApp.getInstances().httpServer.getSubjectRelated(setGetParams(params)),
            { setData(it) }, { setData(GameTopicBean().apply { code = -1 }) })
    }

    /** Page `page` of the topic's comments. */
    fun getCommentList(topicId: String?) {
        val params = HashMap<String, Any>()
        params["subjectid"] = topicId ?: ""
        params["pageNo"] = page
        params["pageSize"] = pageSize
        request("comment/getsubjectcomment", BTApp.getInstances().httpServer.getSubjectComments(setGetParams(params)),
            { commentListData.value = it }, { commentListData.value = TopicCommentBean().apply { code = -1 } })
    }

    fun loadComments(topicId: String?) {
        getCommentList(topicId)
    }

    fun postComment(content: String, topicId: String?) {
        val params = HashMap<String, Any>()
        params["comment"] = content
        params["objType"] = 1
        params["objId"] = topicId ?: ""
        request("comment/addorupdatecomment", BTApp.getInstances().httpServer.addOrUpdateComment(setPostParams(params)),
            { postCommentData.value = it }, { postCommentData.value = BaseResult().apply { code = -1 } })
    }

    fun deleteComment(commentId: Int) {
        val params = HashMap<String, Any>()
        params["commentId"] = commentId
        request("comment/deletecomment", BTApp.getInstances().httpServer.deleteComment(setGetParams(params)),
            { deleteCommentData.value = it }, { deleteCommentData.value = BaseResult().apply { code = -1 } })
    }

    fun likeComment(commentId: Int) {
        val params = HashMap<String, Any>()
        params["commentId"] = commentId
        request("comment/praise", BTApp.getInstances().httpServer.praiseComment(setGetParams(params)),
            { commentLikeData.value = it }, { commentLikeData.value = failedLike() })
    }

    fun likeTopic(topicId: String?) {
        val params = HashMap<String, Any>()
        params["subjectid"] = topicId ?: ""
        request("subjectfront/praise", BTApp.getInstances().httpServer.praiseSubject(setGetParams(params)),
            { topicLikeData.value = it }, { topicLikeData.value = failedLike() })
    }

    /** The topics related to a game (gameId). */
    fun loadRelaSubject(gameId: String) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        request("subjectfront/queryrelasubject", BTApp.getInstances().httpServer.getRelatedSubjects(setGetParams(params)),
            { relaSubjectData.value = it }, { relaSubjectData.value = RelaSubjectBean().apply { code = -1 } })
    }

    private fun failedLike() = TopicLikeBean(TopicLikeBean.Data("", 0)).apply { code = -1 }

    /** Runs one request under key; a repeated call with the same key cancels the one still running. */
    private fun <T : Any> request(key: String, call: Observable<T>, onResult: (T) -> Unit, onFailure: () -> Unit) {
        subscriptionMap[key]?.let { if (!it.isDisposed) it.dispose() }
        subscriptionMap[key] = call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { onFailure() })
    }
}
