/*
 * Shows a paged list of reply or like messages, and the "message_type" argument set by newInstance
 * picks which kind. The view model sends each page through a LiveData. onMessagesLoaded merges
 * that page into the shared data list and sets the host MessageActivity's tab badge from it.
 * Tapping a row asks the view model for that message's detail. handleMessageDetail then posts the
 * detail on RxBus and opens a web, topic, comment or reply screen based on the action type and
 * object type. The fragment's own RxBus subscription receives that posted detail and marks the
 * matching row read, lowering the unread count.
 */
package com.dalsalor.yiyuan.main.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ActivityDzhfBinding
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.message.adapter.DZHFAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.DZHFViewModel
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.RxBus
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.util.RxUtils
import app.common.base.ui.widget.loadmore.LoadMoreView

class DianzanHuifuFragment : BTBaseFragment(){
    private lateinit var binding: ActivityDzhfBinding

    private lateinit var adapter: DZHFAdapter
    private val viewModel : DZHFViewModel by viewModels()
    private var unreadMessageNum = 0
    /**
     * The list handed to DZHFAdapter. Rows are cleared, appended and edited only here, and each
     * change is followed by a matching adapter notify call so positions stay in step.
     */
    private val data = ArrayList<MessageBean.Data.Page.Result>()

    /**
     * Lets onMessagesLoaded tell the first result, which creates the tab badge, from later
     * results, which only update it.
     */
    private var isFirstLoad = true
    private var messageType = 4 //4:回复，其他为赞

    private fun createObserver() = Observer<MessageBean> {
        onMessagesLoaded(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityDzhfBinding.inflate(inflater, container, false)
        initViewProperty()
        initData()
        return binding.root
    }

    private fun initViewProperty() {
        // The click callback passes the row's id and msgType to the view model. The detail it
        // returns arrives through the observer registered in initData.
        adapter = DZHFAdapter(act = requireActivity(), data = data,
            call = {
                viewModel.requestMessageDetail(it.id,this,it.msgType)
            })

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.loadMoreModule.loadMoreView = LoadMoreView()

        adapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }

        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.appColor))
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.recyclerView.adapter = adapter

    }

    private fun loadMoreData(){
        viewModel.loadMore(this,messageType)
    }

    private fun refreshData(){
        viewModel.refresh(this,messageType)
    }


    private fun initData() {
        arguments?.let {
            // Without arguments, or without this key, the fragment stays on 4 and shows replies.
            messageType = it.getInt("message_type", 4)
        }

        // Like messages (type 3) get an extra load when the view is created. onResume then loads
        // again for every type.
        if(messageType == 3){
            viewModel.loadData(this,messageType)
        }

        // Both observers use viewLifecycleOwner, so they stop delivering once the fragment's view
        // is destroyed.
        viewModel.data.observe(viewLifecycleOwner, createObserver())
        // The subscription is set up before any detail can arrive. handleMessageDetail posts each
        // detail on RxBus, and markMessageRead only runs from this subscription.
        subscribeMessageDetail()
        viewModel.getMessageDetailData().observe(viewLifecycleOwner) {
            handleMessageDetail(it)
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a detail screen refreshes both the rows and
        // the unread counts.
        viewModel.loadData(this,messageType)
    }

    private fun handleMessageDetail(bean: MessageDetailBean?) {
        if(bean == null){
            return
        }
        val args = bean.data.action.args
        // This post is what marks the tapped row read, through the subscription made in
        // subscribeMessageDetail.
        RxBus.getDefault().post(bean)
        args?.let {
            //点赞消息的点击统计
            if(messageType == 3){
                if(it.objType == 1){
                    EventTracker.trackLikesReceivedClick("专题")
                }else if(it.objType == 2){
                    EventTracker.trackLikesReceivedClick("游戏")
                }
            }
            // Action type 1 opens the args url before the object type is checked, so it applies to
            // every object type.
            if (bean.data.action.type == 1) {
                bean.data.action.args?.let {
                    WebActivity.jump(requireActivity(),it.url)
                }
            } else if (it.objType == 1) {        //1是专题
                //type 6是跳转专题 其他都是专题回复类型
                if (bean.data.action.type == 6) {
                    EventTracker.trackMessageClick("留言","专题")
                    GameTopicActivity.start(requireContext(), it.objId)
                } else {
                    if (bean.data.action.args?.replyType == 1) {
                        EventTracker.trackMessageClick("回复","专题")
                    }else{
                        EventTracker.trackMessageClick("回复的回复","专题")
                    }
                    MessageReplayActivity.startByOpenId(requireContext(), it.commentId, it.objId, "")
                }
            } else if (it.objType == 2) {        //2是游戏
                if (bean.data.action.type == 5) {
                    EventTracker.trackMessageClick("评价","游戏")
                    // objId is parsed as an int for the comment screen, and the screen title is
                    // built from the game name.
                    GameCommentActivity.launch(requireContext(), "评价《${it.gameName}》", Integer.parseInt(it.objId),it.gameName)//游戏评论主界面
                } else {
                    if (bean.data.action.args?.replyType == 1) {
                        EventTracker.trackMessageClick("回复","游戏")
                    }else{
                        EventTracker.trackMessageClick("回复的回复","游戏")
                    }
                    MessageReplayActivity.start(requireContext(), it.commentId, it.gameName, 1, it.objId)
                }
            }else if(it.objType == 3){      //3是社区
                //type 9 跳转帖子详情
                if(bean.data.action.type == 9){
                    // Community messages open web pages. Types 9 and 8 are tested in separate ifs,
                    // and any other action type opens nothing.
                    WebActivity.jump(requireContext(),"https://app.example/game/community/post/detail/${it.articleId}")
                }
                //type 8 跳转社区消息
                if(bean.data.action.type == 8){
                    WebActivity.jump(requireContext(),"https://app.example/game/community/send/message/${it.objId}?articleId=${it.articleId}")
                }
            }
        }
    }

    private fun subscribeMessageDetail(){
        val disposable = RxBus.getDefault().mBus.ofType(MessageDetailBean::class.java).subscribe {
            markMessageRead(it)
        }
        // Ties the disposable to the activity, so it is released by removeDisposable in onDestroy.
        RxUtils.addDisposable(disposable, requireActivity())
    }

    private fun markMessageRead(bean: MessageDetailBean) {
        val messageCount = data.size
        if(messageCount <= 0) {
            return
        }
        // Linear search that stops at the first row whose id equals the detail's id. If no row
        // matches, neither the count nor the list changes.
        for (index in 0 until messageCount) {
            if (data[index].id == bean.data.id) {
                // The count drops only on a change from unread to read, so clicking the same item
                // again does not lower it twice. The label index is 0 for replies and 1 for likes.
                if (data[index].readStatus == 0) {
                    unreadMessageNum -= 1
                    (requireActivity() as MessageActivity).updateMessageLabelNum(if (messageType == 4) 0 else 1, unreadMessageNum)
                }
                data[index].readStatus = 1
                adapter.notifyItemChanged(index)
                break
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the disposables registered for the activity, which include the subscription
        // from subscribeMessageDetail.
        RxBus.getDefault().removeDisposable(requireActivity())
    }

    private fun onMessagesLoaded(messages: MessageBean) {

        var itemType = 0// 4:回复   itemType 是tablayout的位置

       if(messageType!=4) {
           itemType = 1 //赞
        }

        binding.page = messages.data.page
        // On page 1 (a refresh or reload), old rows are dropped so the page replaces the list
        // instead of adding to it. For example, with 20 rows shown, a refresh returning 10 clears
        // the list and inserts 10 at position 0.
        if(data.size>0&&viewModel.getPageIndex()==1){
            data.clear()
            adapter.notifyDataSetChanged()
        }
        // Insertion starts after the current last row. For example, 10 existing rows plus a page
        // of 10 notifies the range 10 to 19.
        val start = data.size
        this.data.addAll(messages.data.page.result)
        adapter.notifyItemRangeInserted(start, messages.data.page.result.size)
        binding.refreshLayout.isRefreshing = false

        // For example, page index 3 with totalPages 3 ends load-more, while index 2 of 3 lets
        // another page load.
        if (viewModel.getPageIndex() >= messages.data.page.totalPages) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // The first result creates the tab badge, and later results only update it. The unread
        // count starts from the count that matches messageType.
        if (isFirstLoad) {
            isFirstLoad = false
            // Every load resets the local count to the server's value, which replaces any
            // decrements made by markMessageRead.
            unreadMessageNum = getMessageNum(messages.data)

            (requireActivity() as MessageActivity).addMessageNumView(itemType, getMessageNum(messages.data))
        } else {
            unreadMessageNum = getMessageNum(messages.data)
            (requireActivity() as MessageActivity).updateMessageLabelNum(itemType, getMessageNum(messages.data))
        }
    }

    private fun getMessageNum(messages: MessageBean.Data): Int {
        // Replies (4) read actMsgNum, and every other type reads praiseMsgNum.
        return if(messageType==4){
            messages.actMsgNum
        }else{
            messages.praiseMsgNum
        }
    }

    /**
     * Public method that stops the refresh spinner and the load-more footer without touching the
     * rows.
     */
    fun finishLoading() {
        binding.refreshLayout.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    companion object {

        /**
         * Stores the type under "message_type", where initData reads it. 4 selects replies, and
         * handleMessageDetail treats 3 as likes.
         */
        fun newInstance(messageType: Int) =
            DianzanHuifuFragment().apply {
                arguments = Bundle().apply {
                    putInt("message_type", messageType)
                }
            }
    }
}
