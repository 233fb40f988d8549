/*
 * Loads the recommend home screen's data: red-point status, ranking tags, a page of ranked games
 * for a tag, home templates and a game topic. Each load method disposes the previous request
 * stored under its key in subscriptionMap and sends the new request on the IO scheduler. It then
 * sets the matching LiveData on the main thread. Most failures publish an empty bean with code -1
 * so observers can tell them apart from data. Callers read results through the getters and move
 * through ranking pages with nextPage before calling loadRankList.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.MessageStatusBean
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.bean.main.RankTagBean
import com.dalsalor.yiyuan.manager.UserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RecommendVM : BaseVM<MessageStatusBean>() {
    fun nextPage() {
        // Only advances the counter; the page is requested by the next loadRankList call, so two
        // calls from the start make it ask for pageNo 3.
        pageNo++
    }

    private val topResult: MutableLiveData<RecomTopResult> = MutableLiveData()
    private val rankTag: MutableLiveData<RankTagBean> = MutableLiveData()
    private val rankList: MutableLiveData<RankListBean> = MutableLiveData()
    private val gameTopic: MutableLiveData<GameTopicBean> = MutableLiveData() //游戏专题
    /**
     * Sent as-is by loadRankList; nothing in this class sets it back to 1.
     */
    var pageNo = 1
    var pageSize = 10

    /**
     * Lets loadGameTopic reach the network once per view model, or again after a failed fetch;
     * later calls reuse the cached topic.
     */
    private var firstLoad = true //是否第一次加载

    fun loadRedPoint() {
        if (!UserManager.getInstance().isLogin)
            return

        val params = HashMap<String, Any>()
        val dispose: Disposable? = subscriptionMap["message/redpoint"]
        dispose?.apply {
            if (!isDisposed)
                dispose()
        }

        val httpServer = BTApp.getInstances().httpServer
        // The return value is unused, and params itself is passed to getMessageRedPoint
        // afterwards, in whatever state this call leaves it.
        BasePresenter.setGetParams(params)
        val disposable = httpServer.getMessageRedPoint(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    subscriptionMap["message/redpoint"] = null
                    if (it != null && it.code == 0) {
                        // Here the result goes through setData, not a field of this class, and
                        // failures are reported as well.
                        setData(it)
                    }
                },
                {
                    // The error path also clears the key, then reports failure through setData
                    // with a bean whose code is -1.
                    subscriptionMap["message/redpoint"] = null
                    it.apply {
                        val temp = MessageStatusBean(-1, -1, "")
                        temp.code = -1
                        setData(temp)
                    }
                }
            )
        subscriptionMap["message/redpoint"] = disposable
    }

    fun getRankList(): MutableLiveData<RankListBean> {
        return rankList
    }

    /**
     * tagId plus the current pageNo and pageSize form the query; with the defaults the first call
     * asks for page 1 with 10 entries.
     */
    fun loadRankList(tagId: Int) {
        val params = HashMap<String, Any>()
        params["tagId"] = tagId
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize

        // loadRankTag uses the same key, so starting either method disposes a request the other
        // still has pending.
        val dispose: Disposable? = subscriptionMap["rankinglist/tag/list"]
        dispose?.apply {
            if (!isDisposed)
                dispose()
        }

        val disposable = BTApp.getInstances().httpServer.getRankTagGames(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    subscriptionMap["rankinglist/tag/list"] = null
                    // Each reply replaces the previous value; pages are not merged here.
                    rankList.value = it
                },
                {
                    subscriptionMap["rankinglist/tag/list"] = null
                    it.apply {
                        val temp = RankListBean()
                        temp.code = -1
                        rankList.value = temp
                    }
                }
            )
        subscriptionMap["rankinglist/tag/list"] = disposable

    }

    fun getRankTag(): MutableLiveData<RankTagBean> {
        return rankTag
    }

    fun loadRankTag() {
        val params = HashMap<String, Any>()
        // Shares the key with loadRankList, so a pending ranked-games request is disposed by this
        // call.
        val dispose: Disposable? = subscriptionMap["rankinglist/tag/list"]
        dispose?.apply {
            if (!isDisposed)
                dispose()
        }

        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.setGetParams(params)
        val disposable = httpServer.getRankTags(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    subscriptionMap["rankinglist/tag/list"] = null
                    rankTag.value = it
                },
                {
                    subscriptionMap["rankinglist/tag/list"] = null
                    it.apply {
                        val temp = RankTagBean()
                        temp.code = -1
                        rankTag.value = temp
                    }
                }
            )
        subscriptionMap["rankinglist/tag/list"] = disposable
    }

    fun getTopResult(): MutableLiveData<RecomTopResult> {
        return topResult
    }

    /**
     * Results go to topResult; on failure it holds a bean with code -1.
     */
    fun loadTemplates() {
        val params = HashMap<String, Any>()
        val dispose: Disposable? = subscriptionMap["home/getTemplates"]
        dispose?.apply {
            if (!isDisposed)
                dispose()
        }

        val httpServer = BTApp.getInstances().httpServer
        BasePresenter.setGetParams(params)
        val disposable = httpServer.getHomeTemplates(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    subscriptionMap["home/getTemplates"] = null
                    topResult.value = it
                },
                {
                    subscriptionMap["home/getTemplates"] = null
                    it.apply {
                        val temp = RecomTopResult()
                        temp.code = -1
                        topResult.value = temp
                    }
                }
            )
        subscriptionMap["home/getTemplates"] = disposable
    }

    /**
     * 获取专题值
     */
    fun getGameTopic(): MutableLiveData<GameTopicBean> {
        return gameTopic
    }

    fun loadGameTopic(subjectId: String) {
        // Only the first call, or the first after a failed fetch, fetches. After that, an existing
        // topic is sent again with code -2 and an empty one stays empty, with subjectId ignored.
        if (firstLoad) {
            firstLoad = false
        } else {
            if (gameTopic.value != null) {
                // Mutates the cached bean in place, so code -2 marks a reused topic rather than a
                // fresh fetch.
                gameTopic.value!!.code = -2
                // Assigning the same object again makes LiveData notify active observers, even
                // though nothing new was loaded.
                gameTopic.value = gameTopic.value
            }
            return
        }

        val params = HashMap<String, Any>()
        params["subjectid"] = subjectId
        val dispose: Disposable? = subscriptionMap["subjectfront/newgetappsubjectrelbyid"]
        dispose?.apply {
            if (!isDisposed)
                dispose()
        }

        val disposable = BTApp.getInstances().httpServer.getSubjectRelated(setGetParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Success leaves firstLoad false, so each later call takes the cached branch
                    // above.
                    subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
                    gameTopic.value = it
                },
                {
                    firstLoad = true
                    it.apply {
                        val temp = GameTopicBean()
                        temp.code = -1
                        gameTopic.value = temp
                    }
                }
            )
        subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = disposable
    }
}
