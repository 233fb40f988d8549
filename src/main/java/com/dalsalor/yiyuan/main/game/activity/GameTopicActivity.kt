/*
 * Renders a topic detail screen: a RecyclerView of topic content blocks followed by a paged
 * comment section, plus a bottom bar for liking, commenting and sharing. initData gets
 * GameCollectTopicVM, requests the topic and observes six LiveData streams; each observer hands
 * its result to a handle method that branches on code, toasting a fixed error for -1 and the
 * server message for any code other than 0. A successful topic load feeds the adapter, records
 * where comments start, binds a pinned header from the first game block, and requests comments
 * only when commenting is open. Scrolling drives paging, title bar fading and that header's
 * visibility, while comments, viewModel.page, loadingMore and loadedAll are shared by every
 * comment handler.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.ReportEvent
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.ActTopicParentBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.game.adapter.GameCollectTopicAdapter
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dueeeke.videoplayer.util.PlayerUtils
import com.yuewan.sfgdt01.R
import app.data.BaseResult
import app.common.EventTracker
import app.common.ToastUtils
import app.util.AppUtil
import app.util.DensityUtil
import app.util.StatusBarUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GameTopicActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActTopicParentBinding

    /**
     * Holds the request methods, the current comment page and the LiveData this screen observes.
     */
    private lateinit var viewModel: GameCollectTopicVM
    /**
     * Lays out the topic blocks, the comment rows and the footer; it must stay in step with the
     * comments list below, because handlers change both together.
     */
    private lateinit var adapter: GameCollectTopicAdapter

    /**用户点击的评论位置*/
    private var clickedPosition: Int = 0
    /**页面打开时间*/
    private var startTime: Long = 0
    /**拿到文字控件，改变列表中相应点赞控件样式*/
    private var likeText: TextView? = null
    /**拿到图标控件，改变列表中相应点赞控件样式*/
    private var likeIcon: ImageView? = null
    /**评论数据*/
    private var comments: ArrayList<TopicCommentBean.DataPage.Result> = arrayListOf()
    /**话题数据*/
    private lateinit var bean: GameTopicBean
    /**底部评论dialog*/
    private lateinit var commentDialog: CommentDialog
    /**评论开关*/
    private var commentOpen: Boolean = false
    /**是否有游戏模块*/
    private var hasGameItem = false
    /**话题id*/
    private var topicId: String? = "-1"
    /**要删除评论的位置*/
    private var deletePosition = -1

    private var loadingMore = false
    /**是否加载完毕*/
    private var loadedAll  = false
    /**评论区在列表中的位置*/
    private var commentPosition: Int = 0
    /**
     * Pixel line for the pinned game header: 50dp plus the status bar height, set in initData.
     */
    private var topOffset = 0
    /**
     * Tracks what was last pushed to binding.setShowTop, so updateTopBar only calls it when the
     * state flips.
     */
    private var showingTop = false
    // 游戏模块在内容列表中的位置
    private var gameItemIndex = -1
    /**标题栏透明度渐变的距离 80dp*/
    private val _alphaHeight: Int by lazy { DensityUtil.dp2px(80, this) }

    companion object {

        /**
         * Returns without starting the screen when there is no network, so the activity never
         * opens offline; the topic id travels as the "id" extra that initData reads.
         */
        fun start(context: Context, id: String) {
            if (!AppUtil.isNetworkConnected(context)) {
                ToastUtils.showToast(context, "请检查网络状态")
                return
            }
            val intent = Intent(context, GameTopicActivity::class.java)
            intent.putExtra("id", id)

            context.startActivity(intent)
        }
    }

    fun createTopicObserver() = Observer<GameTopicBean> {
        handleTopicData(it)
    }

    /**
     * Only code 0 with a non-null data and contentList fills the screen; any other case leaves the
     * content hidden.
     */
    private fun handleTopicData(b1: GameTopicBean) {
        when(b1.code) {

            -1 -> showToast("系统错误")

            0 -> {

                if (b1.data == null || b1.data.contentList == null) {
                    return
                }

                binding.setShowContent(true)

                // bean is lateinit and only assigned here, so code that reads bean.data (game
                // clicks, user click tracking) depends on a successful topic load first.
                bean = b1

                EventTracker.trackTopicPageView(bean.data.type, bean.data.id, bean.data.title)
                // Only openComment == 1 enables comments; any other value hides the bottom bar
                // further down.
                commentOpen = b1.data.openComment == 1
                binding.titleLayout.setTitleText(b1.data.title)

                // 0-没有点赞 1-点赞了
                if (b1.data.praiseType == 0) {

                    binding.ivAgree.setImageResource(R.drawable.iv_agree)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, R.color._8A8A8F))
                } else {

                    binding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, R.color.appColor))
                }

                // Index used by scrollToComments; with 5 content blocks it becomes 6.
                commentPosition = bean.data.contentList.size + 1

                adapter.setTopicId(topicId)
                adapter.setTopicTitle(bean.data.title)

                // Bottom spacing flags are set on the blocks before the adapter receives them.
                adapter.setTopicData(updateBottomFlags(bean.data))
                // Cache size tracks the adapter's total item count, so every row stays cached
                // instead of being rebound; it is reset again after each comment page.
                binding.recyclerView.setItemViewCacheSize(adapter.getTotalSize())
                binding.tvAgreeNum.setText(bean.data.likeShow.toString())
                //要记录是否有游戏模块,滚动时判断是不是显示顶部
                val contentList = b1.data.contentList
                // Only type 1 topics are scanned, and only the first "game" block is bound and
                // remembered; later game blocks are ignored.
                if (bean.data.type == 1) {
                    for (i in 0..contentList.size-1){
                        if (contentList[i].type == "game") {
                            bindGameItem(contentList[i].data)
                            gameItemIndex = i
                            hasGameItem = true
                            break
                        }
                    }
                }

                // Comments are fetched only after the topic arrives and only when open, so the
                // comment list never loads for a closed topic.
                if (commentOpen) {
                    adapter.setCommentOpen(true)
                    viewModel.getCommentList(topicId)
                } else {
                    adapter.setCommentOpen(false)
                    binding.flBottom.visibility = View.GONE
                }

                binding.setShowShare(b1.data.showShare == 1)
            }

            else -> showToast(b1.message)
        }

    }
    fun createCommentsObserver() = Observer<TopicCommentBean> {
        handleCommentsData(it)
    }

    /**
     * Merges one comment page into the list: page 1 replaces what is shown, later pages append,
     * and the footer and loadedAll follow the page count.
     */
    private fun handleCommentsData(bean: TopicCommentBean) {

        when(bean.code) {

            -1 -> {

                // Undoes the page increase made by loadMoreIfAtEnd so the same page is retried
                // next time; a page 1 request is never lowered. Example: loading page 3 fails,
                // page goes back to 2.
                if (loadingMore && viewModel.page > 1) viewModel.page = viewModel.page - 1
                loadingMore = false
                adapter.setFooterState(0)
                showToast("系统错误")
            }

            0 -> {

                // A null page ends loading without touching comments or loadedAll.
                if (bean.dataPage == null) {
                    loadingMore = false
                    adapter.setFooterState(0)
                    return
                }

                adapter.setTopicId(topicId)

                var hasData = 0
                // A page 1 result while comments already exist is a refresh: with 10 shown,
                // hasData becomes 10, the list is cleared and those 10 rows are removed from the
                // adapter before the new page goes in.
                if (comments.size > 0 && viewModel.page == 1) {
                    hasData = comments.size
                    comments.clear()
                    adapter.removeComments(hasData, true)
                }

                // Size before adding decides whether the adapter gets a full list (true) or an
                // appended page (false).
                val commentCount = comments.size

                comments.addAll(bean.dataPage.result)

                if (commentCount == 0) {
                    adapter.setComments(comments, true)
                    // After a refresh that replaced existing comments, the list jumps back to the
                    // comment section.
                    if (hasData != 0) {

                        scrollToComments()
                    }
                } else {
                    adapter.setComments(comments, false)
                }

                binding.recyclerView.setItemViewCacheSize(adapter.getTotalSize())

                //根据是否加载完设置footer状态
                adapter.setFooterState(0)

                // Reaching totalPages stops further paging; footer state 2 is only used when there
                // is at least one comment.
                if (viewModel.page >= bean.dataPage.totalPages) {

                    if (comments.isEmpty()) {
                        adapter.setFooterState(0)
                    } else {

                        adapter.setFooterState(2)
                    }
                    loadedAll = true
                }

                // Shows the server's total count, not the number loaded so far.
                binding.tvMessageNum.setText(bean.dataPage.totalCount.toString())
                loadingMore = false
            }

            else -> {

                if (loadingMore && viewModel.page > 1) viewModel.page = viewModel.page - 1
                loadingMore = false
                adapter.setFooterState(0)
                showToast(bean.message)
            }
        }
    }

    fun createCommentLikeObserver() = Observer<TopicLikeBean> {
        handleCommentLike(it)
    }

    /**
     * Updates the like text and icon of the comment row saved by onAgreeClick; type 0 shows the
     * grey unliked style, anything else the app colour.
     */
    private fun handleCommentLike(bean: TopicLikeBean) {

        when(bean.code) {

            -1 -> showToast("系统错误")

            0 -> {

                likeText?.setText(bean.data.likeShow)
                likeText?.setTextColor(if (bean.data.type == 0) ContextCompat.getColor(this, R.color._8A8A8F) else ContextCompat.getColor(this, R.color.appColor))

                if (bean.data.type == 0) {
                    likeIcon?.setImageResource(R.drawable.iv_agree)
                } else {
                    likeIcon?.setImageResource(R.drawable.iv_agree_choice)
                }
            }

            else -> showToast(bean.message)
        }
    }
    fun createPostObserver() = Observer<BaseResult> {
        handlePostResult(it)
    }

    /**
     * A posted comment triggers a reload from page 1, which handleCommentsData treats as a refresh
     * of the shown list.
     */
    private fun handlePostResult(result: BaseResult) {

        when(result.code) {

            -1 -> showToast("系统错误")

            0 -> {

                adapter.setFooterState(0)
                loadedAll = false
                viewModel.page = 1

                viewModel.getCommentList(topicId)
                showToast("发表成功")
            }

            else -> showToast(result.message)
        }
    }

    fun createDeleteObserver() = Observer<BaseResult> {

        handleDeleteResult(it)
    }

    /**
     * Removes the comment at deletePosition, the index recorded by onCommentClick, from both the
     * list and the adapter; an emptied list resets the footer.
     */
    private fun handleDeleteResult(result: BaseResult) {

        when(result.code) {

            -1 -> showToast("系统错误")

            0 -> {

                showToast("删除成功")

                comments.remove(comments[deletePosition])
                adapter.removeComments(deletePosition, false)

                if (comments.size == 0) {

                    adapter.setFooterState(0)
                }
            }

            else -> showToast(result.message)
        }
    }
    fun createTopicLikeObserver() = Observer<TopicLikeBean> {
        handleTopicLike(it)
    }

    /**
     * Mirrors handleTopicLike's result into the bottom bar; a null data is ignored.
     */
    private fun handleTopicLike(bean: TopicLikeBean) {

        when (bean.code) {

            -1 -> showToast("系统错误")

            0 -> {

                if (bean.data == null) {

                    return
                }
                binding.tvAgreeNum.setText(bean.data.likeShow)

                if (bean.data.type == 0) {

                    binding.ivAgree.setImageResource(R.drawable.iv_agree)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, R.color._8A8A8F))

                } else {

                    binding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this, R.color.appColor))
                }
            }

            else -> showToast(bean.message)
        }
    }

    /**
     * The topic detail request is sent here, while the other streams only fill after their own
     * requests.
     */
    override fun initData() {

        // Example: at density 3 with a 72px status bar this is 150 + 72 = 222px.
        topOffset = DensityUtil.dp2px(50, this) + BTApp.getStatusBarHeight(this)
        topicId = intent.getStringExtra("id")

        viewModel = ViewModelProvider(this).get(GameCollectTopicVM::class.java)
        viewModel.data.observe(this, createTopicObserver())
        viewModel.getTopicDetail(this, topicId)
        viewModel.commentListData.observe(this, createCommentsObserver())
        viewModel.topicLikeData.observe(this, createTopicLikeObserver())
        viewModel.postCommentData.observe(this, createPostObserver())
        viewModel.deleteCommentData.observe(this, createDeleteObserver())
        viewModel.commentLikeData.observe(this, createCommentLikeObserver())
    }

    /**
     * Builds the dialog and adapter, configures the list and wires every click, scroll and comment
     * callback.
     */
    override fun initViewProperty() {
        commentDialog = CommentDialog(this)

        // The adapter's game callback passes the game id as a string, which is parsed to Int here;
        // it reads bean, so it assumes the topic has loaded.
        adapter = GameCollectTopicAdapter(this) { string ->
            GameInfoActivity.jump(this, string.toInt(), GrowingData.createSubjectData(topicId.toString(), bean.data.title, bean.data.type))

        }

        BaseExpandFun.setHeight(binding.statusBarTop, BTApp.getStatusBarHeight(this)) /*状态栏占位高度*/

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Zero change and remove durations, together with disabled change animations, make like
        // and delete updates redraw in place without animating.
        binding.recyclerView.itemAnimator?.changeDuration = 0
        binding.recyclerView.itemAnimator?.removeDuration = 0
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.isFocusableInTouchMode = false
        binding.recyclerView.isFocusable = false

        binding.tvHint.setOnClickListener(this)
        binding.tvAgreeNum.setOnClickListener(this)
        binding.ivAgree.setOnClickListener(this)
        binding.tvMessageNum.setOnClickListener(this)
        binding.ivMessage.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivShapeTitleLayout.setOnClickListener(this)
        binding.ivShape.setOnClickListener(this)

        // Each scroll step runs paging, title fading and the pinned header check in that order.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                loadMoreIfAtEnd(dy)

                updateTopBarAlpha(binding.recyclerView.computeVerticalScrollOffset())
                updateTopBar()

                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                super.onScrollStateChanged(recyclerView, newState)
                // 停止滚动时根据网络类型决定是否自动播放视频
                if (PlayerUtils.getNetworkType(this@GameTopicActivity) != 4 && newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Only when scrolling stops and the network type is not 4; the flag passed is
                    // whether the title bar is at least half opaque.
                    this@GameTopicActivity.adapter.autoPlayVideo(binding.getTitleAlpha() >= 0.5f)
                }
            }

        })

        commentDialog.setListener(object :
            CommentDialog.CommentSubmitListener {
            // Empty input keeps the dialog open with a hint; otherwise it clears, closes and
            // posts.
            override fun onSubmit(content: String) {

                if (content.isEmpty()) {
                    showToast("请输入内容")
                    return
                }

                commentDialog.clearInput()
                commentDialog.dismiss()
                viewModel.postComment(content, topicId)
            }

        })

        adapter.setCommentListener(object : MessageViewHolder.CommentActionListener {
            /**点击点赞*/
            override fun onAgreeClick(pos: Int, tvLike: TextView, ivLike: ImageView) {

                // Not logged in means no request and no saved row; checkLogin handles the prompt.
                if (!AppUtil.checkLogin(this@GameTopicActivity)) {

                    return
                }

                // Saves the tapped row's views so handleCommentLike can restyle them when the
                // result arrives.
                clickedPosition = pos
                likeText = tvLike
                likeIcon = ivLike

                viewModel.likeComment(comments[pos].commentId)
            }

            /**评论选项*/
            override fun onCommentClick(position: Int) {

                if (!AppUtil.checkLogin(this@GameTopicActivity)) {

                    return
                }

                // Sends the delete request for that comment; deletePosition is what
                // handleDeleteResult later removes.
                viewModel.deleteComment(comments[position].commentId)
                deletePosition = position
            }

            override fun onUserClick(position: Int, openId: String, name: String) {
                EventTracker.trackTopicCommentUserClick(
                    position,
                    bean.data.id,
                    bean.data.title,
                    openId,
                    name
                )

            }
        })
    }

    /**
     * Shows the pinned game header once the game block's top passes topOffset and hides it when it
     * drops below again; equal to topOffset changes nothing.
     */
    fun updateTopBar() {
        if (hasGameItem && gameItemIndex != -1) {
            // 算上header的数量
            val layoutManager = binding.recyclerView.layoutManager
            // Adapter positions include the headers, so the content index is shifted by
            // headers.size; when that row is not laid out, the result is null and nothing changes.
            val target = layoutManager?.findViewByPosition(gameItemIndex + adapter.headers.size)
            target?.let {
                val pos = target.top
                if (pos < topOffset && !showingTop) {
                    showingTop = true
                    binding.setShowTop(true)
                } else if (pos > topOffset && showingTop) {
                    showingTop = false
                    binding.setShowTop(false)
                }
            }
        }
    }

    /**
     * Like and comment taps need a login first; the comment count and icon only scroll, and back
     * closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_hint -> {

                if (!AppUtil.checkLogin(this)) {

                    return
                }

                commentDialog.show()
            }

            R.id.tv_agree_num, R.id.iv_agree -> {

                if (!AppUtil.checkLogin(this)) {

                    return
                }

                viewModel.likeTopic(topicId)
            }

            R.id.iv_message, R.id.tv_message_num -> scrollToComments()

            R.id.iv_back -> finish()

            R.id.iv_shape, R.id.iv_shape_titleLayout -> {

                share()
            }
        }
    }

    /**
     * Needs a loaded topic in viewModel.data and returns silently otherwise; the share type is
     * fixed at 3 and the link comes from the topic data.
     */
    fun share() {

        val shareBean = viewModel.data.value ?: return
        EventTracker.trackShareFloatView(1, shareBean.data.shareUrl)

        val bean = ShareBean
            .Builder()
            .setId(topicId!!)
            .setFromType(3)
            .setUrl(shareBean.data.shareUrl)
            .build()

        ShareUtil.INSTANCE.showGameShareDialog(this, bean)
    }

    /**
     * Requests the next comment page when the list cannot scroll further down during a downward
     * scroll, with no load running, more pages left and at least one comment shown.
     */
    fun loadMoreIfAtEnd(dy: Int) {
        if (!binding.recyclerView.canScrollVertically(1) && dy > 0 && !loadingMore && !loadedAll && comments.isNotEmpty()) {

            if(!commentOpen){
                return
            }
            // loadingMore blocks repeat requests from further scroll events until a handler clears
            // it, and footer state 1 is shown meanwhile.
            loadingMore = true
            adapter.setFooterState(1)

            // The page is increased before the request; a failed load rolls it back in
            // handleCommentsData.
            viewModel.page = viewModel.page + 1
            viewModel.getCommentList(topicId)
        }
    }

    /**
     * binding is assigned before super.onCreate runs; startTime marks the start of the stay
     * reported in finish.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarMode(this, true)

        binding = ActTopicParentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
    }

    override fun setStatusBarWite(): Boolean {
        return false
    }

    /**
     * Frees the adapter's resources when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    /**
     * Reports the stay on the event bus as an event 2 record for the subject page, then posts the
     * close notice.
     */
    override fun finish() {
        super.finish()
        // Whole seconds, truncated: a 125400 ms stay gives 125.
        val time = (System.currentTimeMillis() - startTime) / 1000
        val eventId = 2
        // Start time in seconds, as a string.
        val happenTime = "${startTime / 1000}"
        val continuedTimes = "$time"
        val pageid = "${topicId}"
        val happenPage = "subject"
        val reportEvent = ReportEvent()
        reportEvent.eventId = eventId
        reportEvent.happenTime = happenTime
        reportEvent.continuedTimes = continuedTimes
        reportEvent.pageId = pageid
        reportEvent.happenPage = happenPage
        EventBus.getDefault()
            .post(reportEvent, "reportevent")
        EventBus.getDefault()
            .post("", "gamecollecttopicfinish")

        // Guard so finish does not touch adapter before initViewProperty assigns it.
        if (this::adapter.isInitialized)
            adapter.pauseVideo()
    }

    /**
     * Takes the list's total scroll offset, not the last step: above 1 the title shows with alpha
     * offset / 80dp, so halfway through 80dp gives 0.5, and past it the value is not clamped here.
     * Below 1 the title hides; exactly 1 leaves it as is.
     */
    fun updateTopBarAlpha(dy: Int) {

        if (dy > 1) {

            if (!binding.getShowTitle()) {

                binding.setShowTitle(true)
            }
            binding.setTitleAlpha(dy.toFloat() / _alphaHeight)

        } else if (dy < 1) {

            binding.setShowTitle(false)
        }
    }

    /**
     * Places the comment section at the top of the list, with no offset.
     */
    fun scrollToComments() {

        binding.recyclerView.scrollToPosition(commentPosition)
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(commentPosition,0)
    }

    override fun onPause() {
        super.onPause()

        adapter.pauseVideo()
    }

    //提前绑定游戏模块
    private fun bindGameItem(data: Any) {
        // Converts the untyped block data to a typed game item via a JSON round trip.
        val gameItemBean = GsonUtils.fromJson(GsonUtils.toJson(data), GameTopicBean.DataBeanX.ContentListBean.DataBean::class.java)!!
        gameItemBean.top = true
        //顶部游戏评分
        if (gameItemBean.score <= 0f) {
            // A score of 0 or less shows the no-rating text; otherwise "%s分" gives e.g. "4.5分" for
            // 4.5.
            binding.topGame.tvScore.text = "暂无评分"
        } else {
            binding.topGame.tvScore.text = "%s分".format(gameItemBean.score)
        }
        //顶部分类
        gameItemBean.tagList?.let {
            // Two or more tags show the first two joined by " | ", one tag shows alone, an empty
            // list falls back to shortdesc; a null tagList leaves the text unchanged.
            if (it.size >= 2) {
                binding.topGame.tvTag.text = "%s | %s".format(it[0], it[1])
            } else if(it.size == 1) {
                binding.topGame.tvTag.text = it[0]
            }else{
                binding.topGame.tvTag.text = gameItemBean.shortdesc
            }
        }
        //游戏顶部
        binding.topGame.setData(gameItemBean)
        // The pinned header opens the game's detail page with the topic's tracking data.
        binding.topGame.setOnGameClick {
            handleGameClick(gameItemBean, it)
        }
    }

    private fun handleGameClick(data: GameTopicBean.DataBeanX.ContentListBean.DataBean, position: Int) {
        GameInfoActivity.jump(this, data.gameId, GrowingData.createSubjectData(topicId.toString(), bean.data.title,
            bean.data.type));
    }

    /**
     * Sets showBottom on every block except the last, based on whether the next block is text.
     * Example: [text, image, text] gives true, false, and the last is left unchanged. Fewer than
     * two blocks means no changes.
     */
    fun updateBottomFlags(x: GameTopicBean.DataBeanX): GameTopicBean.DataBeanX {
        // 除了最后一个模块 都要遍历，看它的下一个模块是什么类型的来看是否要显示底部边距
        for (i in 0 until x.contentList.size - 1) {
            x.contentList[i].setShowBottom(x.contentList[i + 1].type != "text")
        }
        return x
    }

    /**
     * Bus event that reloads comments from page 1 when the string is "update"; other values are
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(data: String){
        if (data == "update") {
            adapter.setFooterState(0)
            loadedAll = false
            loadingMore = true
            // loadingMore is set true so scrolling does not start paging during the reload; since
            // page is 1, a failure does not roll it back.
            viewModel.page = 1

            viewModel.getCommentList(topicId)
        }
    }

    /**
     * After a login the comments reload through the same path.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private fun loginSuccess(loginData: UserData) {
        update("update")
    }
}
