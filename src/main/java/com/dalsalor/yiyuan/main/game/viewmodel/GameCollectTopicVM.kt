package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.BaseResult
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A topic ("专题") and its comments: the topic itself is published through data, every other request
 * through its own LiveData. A failed request publishes a result with code -1 (the screens show
 * "系统错误" for it), so every request gets an answer. Each kind of request keeps one subscription:
 * a new one disposes the one still running.
 *
 * The topic page and the topic tab of the home page read the same results; the home tab names them
 * pageNo, loadComments, commentsLiveData, postLiveData, deleteLiveData and likeLiveData.
 */
class GameCollectTopicVM : BaseVM<GameTopicBean>() {

    /** Page of comments the next getCommentList asks for. */
    var pageNo = 1

    var page: Int
        get() = pageNo
        set(value) {
            pageNo = value
        }

    private val pageSize = 10

    @JvmField
    val commentListData = MutableLiveData<TopicCommentBean>()

    @JvmField
    val topicLikeData = MutableLiveData<TopicLikeBean>()

    @JvmField
    val postCommentData = MutableLiveData<BaseResult>()

    @JvmField
    val deleteCommentData = MutableLiveData<BaseResult>()

    @JvmField
    val commentLikeData = MutableLiveData<TopicLikeBean>()

    /** Topics that mention a game, for the game's detail tab. */
    @JvmField
    val relaSubjectData = MutableLiveData<RelaSubjectBean>()

    val commentsLiveData: MutableLiveData<TopicCommentBean> get() = commentListData
    val postLiveData: MutableLiveData<BaseResult> get() = postCommentData
    val deleteLiveData: MutableLiveData<BaseResult> get() = deleteCommentData
    val likeLiveData: MutableLiveData<TopicLikeBean> get() = commentLikeData

    private fun <T : Any> request(key: String, source: Observable<T>, onResult: (T) -> Unit, onError: () -> Unit) {
        subscriptionMap[key]?.dispose()
        subscriptionMap[key] = source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                onResult(it)
            }, {
                subscriptionMap[key] = null
                onError()
            })
    }

    private fun failedLike(): TopicLikeBean = TopicLikeBean(TopicLikeBean.Data("", -1)).apply { code = -1 }

    private fun failedResult(): BaseResult = BaseResult().apply { code = -1 }

    /** Loads the topic; activity is the page showing it. */
    fun getTopicDetail(activity: BaseActivity, topicId: String?) {
        val params = hashMapOf<String, Any>("subjectId" to topicId.orEmpty())
        request("subjectfront/newgetappsubjectrelbyid",
            BTApp.getInstances().httpServer.getSubjectRelated(setGetParams(params)),
            { setData(it) },
            { setData(GameTopicBean().apply { code = -1 }) })
    }

    /** Loads page [pageNo] of the topic's comments. */
    fun getCommentList(topicId: String?) {
        val params = hashMapOf<String, Any>("subjectId" to topicId.orEmpty(), "pageNo" to pageNo, "pageSize" to pageSize)
        request("comment/getsubjectcomment",
            BTApp.getInstances().httpServer.getSubjectComments(setGetParams(params)),
            { commentListData.value = it },
            { commentListData.value = TopicCommentBean().apply { code = -1 } })
    }

    fun loadComments(topicId: String?) = getCommentList(topicId)

    /** Likes the topic, or takes the like back. */
    fun likeTopic(topicId: String?) {
        val params = hashMapOf<String, Any>("subjectId" to topicId.orEmpty())
        request("subjectfront/praise",
            BTApp.getInstances().httpServer.praiseSubject(setGetParams(params)),
            { topicLikeData.value = it },
            { topicLikeData.value = failedLike() })
    }

    /** Posts a comment under the topic (objType 1). */
    fun postComment(content: String, topicId: String?) {
        val params = hashMapOf<String, Any>("objType" to 1, "objId" to topicId.orEmpty(), "comment" to content)
        request("comment/addorupdatecomment",
            BTApp.getInstances().httpServer.addOrUpdateComment(setPostParams(params)),
            { postCommentData.value = it },
            { postCommentData.value = failedResult() })
    }

    fun deleteComment(commentId: Int) {
        val params = hashMapOf<String, Any>("commentId" to commentId)
        request("comment/deletecomment",
            BTApp.getInstances().httpServer.deleteComment(setGetParams(params)),
            { deleteCommentData.value = it },
            { deleteCommentData.value = failedResult() })
    }

    /** Likes a comment, or takes the like back. */
    fun likeComment(commentId: Int) {
        val params = hashMapOf<String, Any>("commentId" to commentId)
        request("comment/praise",
            BTApp.getInstances().httpServer.praiseComment(setGetParams(params)),
            { commentLikeData.value = it },
            { commentLikeData.value = failedLike() })
    }

    /** Loads the topics related to the game gameId; a failure publishes nothing. */
    fun loadRelaSubject(gameId: String) {
        val params = hashMapOf<String, Any>("gameId" to gameId)
        request("subjectfront/queryrelasubject",
            BTApp.getInstances().httpServer.getRelatedSubjects(setGetParams(params)),
            { relaSubjectData.value = it },
            { })
    }
}
