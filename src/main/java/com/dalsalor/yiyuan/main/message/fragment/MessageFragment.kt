/*
 * Shows a paged message list with swipe-to-delete inside MessageActivity, loading pages through
 * MessageViewModel and passing the unread count to the host activity. onCreateView first builds
 * the list (initViewProperty) and then calls initData, which attaches the LiveData observer,
 * requests the first page and subscribes to MessageDetailBean events on RxBus. The observer adds
 * each page to the shared `data` list and clears the list first when the page is 1. A click on a
 * row either opens a detail screen or asks the view model for the detail, and handleMessageAction
 * sends that detail's action to the matching screen before marking the message read.
 */
package com.dalsalor.yiyuan.main.message.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.util.DensityUtil
import app.util.RxUtils
import app.common.core.widget.recycler.loadmore.AppLoadMoreView

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ActivityMessageBinding
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity
import com.dalsalor.yiyuan.main.message.activity.MessageActivity
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity
import com.dalsalor.yiyuan.main.message.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageViewModel
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity
import com.dalsalor.yiyuan.utils.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yuewan.sfgdt01.R

/**
 * 消息模块-消息列表页
 */
class MessageFragment : BTBaseFragment() {

    private lateinit var mBinding:ActivityMessageBinding
    private lateinit var mViewModel:MessageViewModel
    private lateinit var adapter:MessageAdapter
    /**
     * Unread system-message count: each page response overwrites it, and it goes down locally when
     * an RxBus detail event marks an unread row as read.
     */
    private var unreadMessageNum = 0

    /**
     * List handed to MessageAdapter; each change to it here is followed by an adapter notify call
     * so the rows stay in step with it.
     */
    private var data = arrayListOf<MessageBean.Data.Page.Result>()
    /**
     * Chooses addMessageNumView for the first response and updateMessageLabelNum for every later
     * one.
     */
    private var isFirstLoad = true

    private fun onSwipeMenuItemClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu() // 任何操作必须先关闭菜单
        // position indexes `data` directly, so it must be a valid row index; the delete request
        // goes to the view model together with this fragment.
        mViewModel.deleteMessage(data[position], this)
    }

    /**
     * 创建侧滑菜单
     * @param leftMenu SwipeMenu
     * @param rightMenu SwipeMenu
     * @param position Int
     */
    private fun createSwipeMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
        // The creator's third value is used as a position here, so a value at or beyond data.size
        // gets no delete button.
        if (position < data.size){
            val deleteItem = SwipeMenuItem(requireActivity())
            deleteItem.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_EE5251))
            deleteItem.setText("删除")
            deleteItem.setTextSize(14)
            deleteItem.setTextColor(Color.WHITE)
            // The button is 68 dp wide, converted to pixels, and as tall as the row.
            deleteItem.setWidth(DensityUtil.dpToPx(requireActivity(), 68))
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(deleteItem) // 添加右侧的
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore(){
        // The page number is raised before the request so the observer sees a page above 1 and
        // appends instead of clearing.
        mViewModel.page = mViewModel.page + 1
        mViewModel.loadMessageList(this)
    }

    /**
     * 下拉刷新
     */
    private fun refreshData(){
        // Setting page 1 makes the observer clear the existing rows before it adds the new
        // results.
        mViewModel.page = 1
        mViewModel.loadMessageList(this)
    }

    /**
     * 点击
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val resultBean  = data[position]

        // msgType 1 opens the detail screen directly, msgType 2 fetches the detail through the
        // view model, and any other value does nothing.
        when(resultBean.msgType){
            1 -> MessageDetailActivity.start(requireActivity(), resultBean.id, 1)

            2 -> mViewModel.getMessageDetail(resultBean.id, this, data[position].msgType)
        }
    }

    /**
     * 创建观察者
     */
    private fun createMessageObserver()  = Observer<MessageBean> {
        mBinding.setPage(it.data.page)
        // On a refresh with old rows present, for example 15 rows and page 1, the list is emptied
        // and redrawn before the new page is inserted at position 0.
        if (data.size > 0) {
            if (mViewModel.page == 1) {
                data.clear()
                adapter.notifyDataSetChanged()
            }
        }

        if (isFirstLoad) {
            unreadMessageNum = it.data.systemMsgNum
            isFirstLoad = false
            (requireActivity() as MessageActivity).addMessageNumView(2, it.data.systemMsgNum)
        } else {
            unreadMessageNum = it.data.systemMsgNum
            (requireActivity() as MessageActivity).updateMessageLabelNum(2, it.data.systemMsgNum)
        }

        // The size is read before addAll so the inserted range starts at the first new row; for
        // example, 20 rows plus 10 results gives notifyItemRangeInserted(20, 10).
        val oldSize = data.size
        data.addAll(it.data.page.result)
        adapter.notifyItemRangeInserted(oldSize, it.data.page.result.size)

        mBinding.swipeRefreshLayout.isRefreshing = false

        // When the current page reaches totalPages, for example page 3 of 3, loadMoreEnd stops
        // further load-more requests; otherwise the footer is reset for the next page.
        if (mViewModel.page >= it.data.page.totalPages) {
            // 加载完毕
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 创建数据观察者
     */
    private fun subscribeMessageDetail() {
        val mBus = RxBus.util.mBus
        val o = mBus.ofType(MessageDetailBean::class.java)
        // For each detail event, only the first row with the same id is updated, and the count is
        // lowered only if that row was still unread, so repeated events for one message do not
        // lower it twice.
        val disposable = o.subscribe { t ->

            val dataSize = data.size
            if (dataSize > 0) {
                for (i in 0 until dataSize) {
                    if (data[i].id == t.data.id) {
                        if (data[i].readStatus == 0) {
                            unreadMessageNum--
                            (requireActivity() as MessageActivity).updateMessageLabelNum(2, unreadMessageNum)
                        }
                        data[i].readStatus = 1
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }
        // The subscription is registered against the host activity; onDestroy calls
        // removeDisposable with that same activity.
        RxUtils.addDisposable(disposable, requireActivity())
    }

    fun initData() {
        mViewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        // Observation is tied to the view lifecycle, so responses that arrive after the view is
        // destroyed are not delivered here.
        mViewModel.data.observe(viewLifecycleOwner, createMessageObserver())
        mViewModel.loadMessageList(this)
        subscribeMessageDetail()
    }

    fun initViewProperty() {
        // This runs before initData, so the adapter and listeners exist before any page arrives.
        adapter = MessageAdapter(data)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        // 设置菜单点击监听
        mBinding.recyclerView.setOnItemMenuClickListener { menuBridge, position ->
            onSwipeMenuItemClick(menuBridge, position)
        }

        // 设置菜单创建器。
        mBinding.recyclerView.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            createSwipeMenu(leftMenu, rightMenu, viewType)
        }

        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        mBinding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.appColor))
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }

        mBinding.recyclerView.adapter = adapter
    }

    /**
     * 移除消息
     */
    fun removeMessage(message: MessageBean.Data.Page.Result){
        // The index is taken before removal because notifyItemRemoved needs the old position.
        val index = data.indexOf(message)
        data.remove(message)
        if (data.size > 0){
            adapter.notifyItemRemoved(index)
        }else {
            // An emptied list is redrawn as a whole and reloaded from page 1.
            adapter.notifyDataSetChanged()

            mViewModel.page = 1
            mViewModel.loadMessageList(this)
        }
    }

    /**
     * 加载完成
     */
    fun finishLoading() {
        // Stops the refresh spinner and resets the load-more footer without changing the rows.
        mBinding.swipeRefreshLayout.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * 创建页面
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View?
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initViewProperty and initData use mBinding.
        mBinding = ActivityMessageBinding.inflate(inflater, container, false)
        initViewProperty()
        initData()
        return mBinding.root
    }

    /**
     * 解绑
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.util.removeDisposable(requireActivity())
    }

    /**
     * 处理消息内容
     */
    fun handleMessageAction(messageDetailBean: MessageDetailBean) {
        // When args is null no screen opens, but the message is still marked read below. Type 1
        // opens a URL, 2 a topic, 3 a game screen and 8 or 9 a community page. Any other type is
        // chosen by objType: for 1, type 6 opens a topic and other types open a reply; for 2, type
        // 5 opens a game review and other types open a reply.
        messageDetailBean.data.action.args?.let {
            when(messageDetailBean.data.action.type){
                // 打开网页
                1 -> {
                    WebActivity.jump(requireActivity(),
                        messageDetailBean.data.action.args!!.url)
                }
                // 话题
                2 -> {
                    jumpToTopic(messageDetailBean.data.action.args!!)
                }
                // 游戏
                3 -> {
                    jumpByGameTab(messageDetailBean.data.action.args!!)
                }
                // 社区网页
                8 -> {
                    openWebAction(messageDetailBean.data.action)
                }
                9 -> {
                    openWebAction(messageDetailBean.data.action)
                }
                else -> {
                    // 评论或者留言
                    if (it.objType == 1) {
                        if (messageDetailBean.data.action.type == 6) {
                            // 跳转至话题详情
                            GameTopicActivity.start(requireContext(), it.objId)
                        }else{
                            // 回复
                            MessageReplayActivity.startByOpenId(requireContext(), it.commentId,
                                it.objId, "")
                        }
                    }
                    // 如果是评论游戏的
                    else if (it.objType == 2) {
                        // 评论游戏消息
                        if (messageDetailBean.data.action.type == 5) {
                            // objId is converted to Int for the review screen, and the title
                            // embeds the game name.
                            GameCommentActivity.launch(requireContext(), "评价《${it.gameName}》",
                                it.objId.toInt(), it.gameName)
                        }else {
                            // 留言回复
                            MessageReplayActivity.start(requireContext(), it.commentId,
                                it.gameName, 1, it.objId)
                        }
                    }
                }
            }
        }

        // This runs for every detail, whether or not a screen was opened.
        mViewModel.markMessageRead(messageDetailBean)
    }

    /**
     * 跳转话题
     */
    private fun jumpToTopic(actionBean: MessageDetailBean.Data.Action.ActionBean) {
        GameTopicActivity.start(requireActivity(), actionBean.link_id.toString())
    }

    /**
     * 跳转游戏
     */
    private fun jumpByGameTab(actionBean: MessageDetailBean.Data.Action.ActionBean) {
        // gametab 0 opens the game's info page; values 1 to 4 open welfare, gifts, server openings
        // or vouchers, and any other value opens nothing.
        if (actionBean.gametab == 0) {
            GameInfoActivity.jump(requireActivity(), actionBean.gameid)
            return
        }
        when(actionBean.gametab){
            // 福利
            1 -> {
                WelfareListActivity.jump(requireActivity(), actionBean.gameid, actionBean.gameName)
            }
            // 礼包
            2 -> {
                GiftMainActivity.start(requireActivity(), actionBean.gameid, actionBean.gameName)
            }
            // 开服
            3 -> {
                OpenServerActivity.start(requireActivity(), actionBean.gameid)
            }
            // 代金券
            4 -> {
                VoucherListActivity.jump(requireActivity(), actionBean.gameid)
            }
        }
    }

    /**
     * 跳转到社区网页操作
     * @param action Action
     */
    private fun openWebAction(action: MessageDetailBean.Data.Action) {
        // Type 8 formats objId and articleId into the message path, type 9 puts articleId into the
        // post-detail path, and a null args or any other type opens nothing.
        when(action.type){
            8 -> {
                action.args?.let {
                    WebActivity.jump(requireContext(), "https://app.example/" + "game/community/send/message/%s?articleId=%s".format(it.objId, it.articleId))
                }
            }
            9 -> {
                action.args?.let {
                    WebActivity.jump(requireContext(), "https://app.example/game/community/post/detail/${it.articleId}")
                }
            }
        }
    }
}
