/*
 * Shows a topic page in a vertical list and manages its autoplaying videos and paged comments.
 * `RecommendVM` supplies the topic, and its code-0 response configures `TopicFullAdapter`. It also
 * arms a one-shot layout listener for autoplay and schedules the first comment page 800 ms later.
 * `GameCollectTopicVM` carries comment paging, posting, deleting and liking. The fragment keeps
 * the page number there and rolls it back when a request fails. The scroll listener drives
 * next-page loading, the comment entry button, video selection when scrolling stops, and a colour
 * event for the home top bar.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.common.EventTracker
import app.common.ToastUtils
import app.data.BaseResult
import app.util.AppUtil
import app.util.DensityUtil

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.bean.main.TopicColorEvent
import com.dalsalor.yiyuan.databinding.FragmentTopicFullBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder
import com.dalsalor.yiyuan.main.game.viewmodel.GameCollectTopicVM
import com.dalsalor.yiyuan.main.home.adapter.TopicFullAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.dueeeke.videoplayer.util.PlayerUtils
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.yuewan.sfgdt01.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Its view-dependent state (`mBinding`, `adapter`, `globalLayoutListener`) is created in
 * `onCreateView`, and everything else reads it afterwards.
 */
class TopicFullFragment : BTBaseFragment() {

    /**
     * Both view models are scoped to this fragment and are created lazily on first access through
     * the getters below.
     */
    private val recommendVmLazy: Lazy<RecommendVM> = viewModels()
    private val collectVmLazy: Lazy<GameCollectTopicVM> = viewModels()

    val recommendVM: RecommendVM
        get() = recommendVmLazy.value

    val collectTopicVM: GameCollectTopicVM
        get() = collectVmLazy.value

    private lateinit var mBinding: FragmentTopicFullBinding
    private lateinit var adapter: TopicFullAdapter

    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * This is set in `onCreateView` to 113 dp in pixels. A video only starts when its window top
     * is below this value.
     */
    private var playOffset: Int = 0 // 自动播放的偏移量dp px
    /**
     * This is the adapter position where comments begin: one past the content count. It stays 0
     * when comments are closed, which keeps `refreshCommentEntry` inert.
     */
    private var contentStartPos = 0

    /**
     * This is replaced in `onCreateView` by the "subjectID" argument, which can be null.
     */
    private var subjectId: String? = "-1"

    /**
     * Each call builds a new Observer. The -2 branch does not touch `topicData`, `contentStartPos`
     * or `commentOpen`; it only resets the adapter and retries autoplay.
     */
    private fun getTopic(): Observer<GameTopicBean> = Observer { bean ->
        when (bean.code) {
            -2 -> {
                // A -2 response without data is ignored entirely.
                bean.data ?: return@Observer
                EventTracker.trackTopicPageView(
                    bean.data.type,
                    bean.data.id,
                    bean.data.title
                )
                adapter.reset()
                // The coroutine runs in the view lifecycle scope, so it is cancelled if the view
                // is destroyed within the 800 ms wait.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delay(800)
                    playVisibleVideo(mBinding.rvGameList)
                }
            }
            -1 -> {
                if (!isDetached) showMessage("系统错误")
            }
            0 -> {
                EventTracker.trackTopicPageView(
                    bean.data.type,
                    bean.data.id,
                    bean.data.title
                )
                // `topicData` must be assigned before the adapter's game-click callback runs,
                // because that callback reads its title.
                topicData = bean.data
                mBinding.data = bean.data
                if (!TextUtils.isEmpty(bean.data.backgroundColor)) {
                    adapter.setBackgroundColor(bean.data.backgroundColor)
                }
                adapter.reset()
                adapter.setSubjectId(requireArguments().getString("subjectID"))
                adapter.setTitle(bean.data.title)
                adapter.setFontColor(bean.data.fontColor)
                // The content items are mutated in place, and the same object is returned.
                bean.data = updateContentBottomFlags(bean.data)
                topicTitle = bean.data.title
                topicId = bean.data.id
                commentOpen = bean.data.openComment == 1
                // For example, 5 content items put the first comment at position 6.
                if (bean.data.openComment == 1) {
                    /** 评论区起始位置 */
                    contentStartPos = bean.data.contentList.size + 1
                }
                adapter.setTopicData(bean.data)
                mBinding.rvGameList.setItemViewCacheSize(adapter.getItemCacheSize())
                // Whenever the reported network type is not 4, a global layout listener is
                // attached so autoplay can start once rows exist. `onLayoutReady` removes it after
                // it plays.
                if (PlayerUtils.getNetworkType(requireContext()) != 4) {
                    val observer = mBinding.rvGameList.viewTreeObserver
                    observer.addOnGlobalLayoutListener(globalLayoutListener)
                }
                // Comments are requested 800 ms after the topic arrives, through a post on the
                // RecyclerView.
                if (commentOpen) {
                    mBinding.rvGameList.postDelayed(
                        { loadCommentsDelayed() },
                        800
                    )
                }
                mBinding.loadingLayout.visibility = View.GONE
            }
            else -> {
                if (!isDetached) showMessage(bean.message)
            }
        }
    }

    /**
     * The getter creates a new Observer on each access; `bindObservers` reads it once.
     */
    private val commentsObserver: Observer<TopicCommentBean>
        get() = Observer { bean ->
            when (bean.code) {
                -1 -> {
                    loadingMore = false
                    // Rolling back the page that failed makes the next scroll to the bottom
                    // request the same page again. The page number never drops below 1.
                    if (collectTopicVM.pageNo > 1) collectTopicVM.pageNo = collectTopicVM.pageNo - 1
                    adapter.setFooterState(0)
                    ToastUtils.showToast(requireActivity(), "系统错误")
                }
                0 -> {
                    if (bean?.dataPage == null) {
                        loadingMore = false
                        adapter.setFooterState(0)
                        return@Observer
                    }
                    adapter.setSubjectId(subjectId)
                    var clearItemCount = 0
                    // A page-1 reload while comments are showing clears them first. For example,
                    // with 12 shown after a new post, `clearItemCount` is 12 and the list is
                    // emptied and reported to the adapter. The new page is then appended at
                    // `itemPos` 0, and because `clearItemCount` is not 0, the list scrolls to the
                    // comments.
                    if (commentList.size > 0 && collectTopicVM.pageNo == 1) {
                        clearItemCount = commentList.size
                        commentList.clear()
                        adapter.notifyItemsChanged(clearItemCount, true)
                    }
                    val itemPos = commentList.size
                    commentList.addAll(bean.dataPage.result)
                    if (itemPos == 0) {
                        adapter.setComments(commentList, true)
                        // The list also scrolls when a non-initial load yields exactly one
                        // comment, such as the first post on an empty topic.
                        if (clearItemCount != 0 || (commentList.size == 1 && !firstPage)) {
                            scrollToComments()
                        }
                    } else {
                        adapter.setComments(commentList, false)
                    }
                    adapter.setCommentsEnabled(true)
                    mBinding.rvGameList.setItemViewCacheSize(adapter.getItemCacheSize())
                    adapter.setFooterState(0)
                    // On the last page the footer shows state 2 only when there is at least one
                    // comment. Setting `allLoaded` stops `loadMoreIfNeeded`.
                    if (collectTopicVM.pageNo >= bean.dataPage.totalPages) {
                        if (commentList.isEmpty()) {
                            adapter.setFooterState(0)
                        } else {
                            adapter.setFooterState(2)
                        }
                        allLoaded = true
                    }
                    loadingMore = false
                    firstPage = false
                }
                else -> {
                    loadingMore = false
                    if (collectTopicVM.pageNo > 1) collectTopicVM.pageNo = collectTopicVM.pageNo - 1
                    adapter.setFooterState(0)
                    ToastUtils.showToast(requireActivity(), bean.message)
                }
            }
        }

    /**
     * After a successful post, paging restarts from page 1. `commentsObserver` then sees `pageNo`
     * 1, replaces the shown comments and scrolls to them.
     */
    private val postObserver: Observer<BaseResult>
        get() = Observer { result ->
            when (result.code) {
                -1 -> ToastUtils.showToast(requireActivity(), "系统错误")
                0 -> {
                    adapter.setFooterState(0)
                    allLoaded = false
                    collectTopicVM.pageNo = 1
                    collectTopicVM.loadComments(subjectId)
                    ToastUtils.showToast(requireActivity(), "发表成功")
                }
                else -> ToastUtils.showToast(requireActivity(), result.message)
            }
        }

    private val deleteObserver: Observer<BaseResult>
        get() = Observer { result ->
            when (result.code) {
                -1 -> ToastUtils.showToast(requireActivity(), "系统错误")
                0 -> {
                    ToastUtils.showToast(requireActivity(), "删除成功")
                    // `selectedPosition` comes from the last `onCommentClick`. The item is removed
                    // by value, so the first equal element in `commentList` is the one dropped.
                    commentList.remove(commentList[selectedPosition])
                    adapter.notifyItemsChanged(selectedPosition, false)
                    if (commentList.size == 0) {
                        adapter.setFooterState(0)
                    }
                }
                else -> ToastUtils.showToast(requireActivity(), result.message)
            }
        }

    /**
     * The response updates the text and icon views captured by the most recent `onAgreeClick`.
     * Type 0 means the like was removed, giving the grey colour and the unselected icon.
     */
    private val likeObserver: Observer<TopicLikeBean>
        get() = Observer { bean ->
            when (bean.code) {
                -1 -> ToastUtils.showToast(requireActivity(), "系统错误")
                0 -> {
                    likeTextView?.text = bean.data.likeShow
                    likeTextView?.setTextColor(
                        if (bean.data.type == 0) ContextCompat.getColor(
                            requireActivity(),
                            R.color._8A8A8F
                        )
                        else ContextCompat.getColor(
                            requireActivity(),
                            R.color.appColor
                        )
                    )
                    if (bean.data.type == 0) { // 取消点赞
                        likeIconView?.setImageResource(R.drawable.iv_agree)
                    } else {
                        likeIconView?.setImageResource(R.drawable.iv_agree_choice)
                    }
                }
                else -> ToastUtils.showToast(requireActivity(), bean.message)
            }
        }

    /**
     * Before the binding exists this reports 1 instead of a real offset.
     */
    val scrollOffset: Int
        get() = if (this::mBinding.isInitialized) {
            mBinding.rvGameList.computeVerticalScrollOffset()
        } else 1

    /**
     * Only the payload "update" reloads comments from page 1. `loadingMore` is set so scrolling
     * cannot request another page while this load runs.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_topic_comment")
    fun update(s: String) {
        if (s == "update") {
            adapter.setFooterState(0)
            allLoaded = false
            loadingMore = true
            collectTopicVM.pageNo = 1
            collectTopicVM.loadComments(subjectId)
        }
    }

    /**
     * 控制视频播放与停止
     */
    private fun playVisibleVideo(view: RecyclerView) {
        // The scan walks attached rows in layout order and starts the first `VideoViewHolder` that
        // is fully visible and whose window top is below `playOffset`. It pauses all adapter
        // videos before resuming that one. Video rows checked before it are paused or released;
        // rows after it are not visited.
        val count = view.childCount
        if (count > 0) {
            run loop@{
                for (i in 0 until count) {
                    val itemView = view.getChildAt(i)
                    if (itemView != null && itemView.tag != null && itemView.tag is VideoViewHolder) {
                        val holder = itemView.tag as VideoViewHolder
                        val rect = Rect()
                        holder.binding.root.getLocalVisibleRect(rect)
                        val height = holder.binding.root.height
                        val location = IntArray(2)
                        itemView.getLocationInWindow(location)
                        // A local visible rect from 0 to the row height means no part is clipped.
                        // For example, with `playOffset` at 339 px, a full row at window y 200 is
                        // skipped and paused.
                        if ((rect.top == 0) && (rect.bottom == height) && location[1] > playOffset) {
                            adapter.pauseVideos()
                            holder.binding.videoPlayer.resumePlayback()
                            return@loop
                        } else {
                            holder.binding.videoPlayer.pauseOrRelease()
                        }
                    }
                }
            }
        } else return
    }

    /** 加载更多 **/
    private fun loadMoreIfNeeded(dy: Int) {
        // A page is requested only when the list cannot scroll further down and the movement is
        // downward. It is also skipped while a load runs, after the last page, with no comments,
        // or when comments are closed. `pageNo` is incremented before the request, and the failure
        // branches undo it.
        if (!mBinding.rvGameList.canScrollVertically(1) && dy > 0) {
            if (!loadingMore && !allLoaded) {
                if (commentList.isEmpty()) return
                if (!commentOpen) return
                loadingMore = true
                adapter.setFooterState(1)
                collectTopicVM.pageNo = collectTopicVM.pageNo + 1
                collectTopicVM.loadComments(subjectId)
            }
        }
    }

    /**
     * Every item except the last gets `showBottom` true when the next item is not "text". For
     * example, [text, image, text] gives true, then false, and the last item is left unchanged.
     */
    private fun updateContentBottomFlags(data: GameTopicBean.DataBeanX): GameTopicBean.DataBeanX = data.run {
        for (i in contentList.indices) {
            if (i < contentList.size - 1) {
                contentList[i].setShowBottom(contentList[i + 1].type != "text")
            }
        }
        this
    }

    /**
     * This returns true when the adapter holds at least one item of any kind. `onLayoutReady` uses
     * it to wait for data.
     */
    private fun hasComments(): Boolean {
        if (adapter.items != null) {
            if (adapter.items.size > 0) {
                return true
            }
        }
        return false
    }

    /**
     * This is true between `onResume` and `onPause`. Autoplay from the layout listener waits for
     * it.
     */
    private var resumed = false
    private var commentList = ArrayList<TopicCommentBean.DataPage.Result>()
    private var allLoaded = false
    private var loadingMore = false
    private var commentOpen = false
    /**
     * This stays false until the delayed first comment load runs, so the comment entry cannot
     * appear earlier.
     */
    private var delayPassed = false
    /**
     * This is true until the first successful comment page, and `loadCommentsDelayed` sets it
     * again. It stops the initial load from scrolling to the comments.
     */
    private var firstPage = true
    /**
     * This remains -1 until a comment is clicked for deletion.
     */
    private var selectedPosition = -1

    private var replyPosition = 0
    private var likeTextView: TextView? = null
    private var likeIconView: ImageView? = null

    private var topicTitle = ""
    private var topicId = 0

    private lateinit var topicData: GameTopicBean.DataBeanX

    companion object {
        /**
         * The id is stored under "subjectID", which `onCreateView`, `loadData`, `onResume` and the
         * topic observer all read back.
         */
        fun newInstance(id: String): TopicFullFragment {
            val fragment = TopicFullFragment()
            val bundle = Bundle()
            bundle.putString("subjectID", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        subjectId = requireArguments().getString("subjectID")
        mBinding = FragmentTopicFullBinding.inflate(inflater, container, false)
        // The casts in `refreshCommentEntry` and `scrollToComments` rely on this manager being a
        // `LinearLayoutManager`.
        mBinding.rvGameList.layoutManager = WrapContentLinearLayoutManager(
            requireActivity(), LinearLayoutManager.VERTICAL, false
        )
        playOffset = DensityUtil.dp2px(113, requireContext())
        // The scroll listener is attached on a posted runnable, after the view is queued for
        // layout.
        mBinding.rvGameList.post { addScrollListener() }
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutReady() }
        // The callback receives the clicked game's id as a string, and `toInt` throws for
        // non-numeric text. It passes the subject id and the topic title along with the jump.
        adapter = TopicFullAdapter(requireContext(), false) {
            GameInfoActivity.jump(
                context,
                it.toInt(),
                GrowingData.createSubjectData(subjectId, topicData.title, 5)
            )
        }
        mBinding.rvGameList.adapter = adapter
        // Observers are bound after the adapter exists, because their callbacks and the action
        // listener use it.
        bindObservers()
        return mBinding.root
    }

    private fun onLayoutReady() {
        // This runs on every layout pass until rows exist, the adapter has items and the fragment
        // is resumed. It then plays once and unregisters itself.
        if ((mBinding.rvGameList.childCount > 0) && hasComments() && resumed) {
            playVisibleVideo(mBinding.rvGameList)
            val observer = mBinding.rvGameList.viewTreeObserver
            observer.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private fun addScrollListener() {
        mBinding.rvGameList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Network type 4 again disables automatic selection. Otherwise the visible video
                // is re-chosen each time scrolling settles.
                if (PlayerUtils.getNetworkType(requireContext()) != 4) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        playVisibleVideo(mBinding.rvGameList)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                loadMoreIfNeeded(dy)
                // After paging and the entry-button check, the scroll position is broadcast with a
                // 300 dp threshold so the home top bar can change colour.
                refreshCommentEntry()
                //通知首页顶部栏随滑动距离变色
                EventBus.getDefault().post(
                    TopicColorEvent(
                        DensityUtil.dp2px(
                            300,
                            requireContext()
                        ), mBinding.rvGameList.computeVerticalScrollOffset()
                    ),
                    "CHANGE_RECOMMEND_TOP_COLOR"
                )
            }
        })
    }

    private fun bindObservers() {
        // Every observer is tied to `viewLifecycleOwner`, so it is dropped when the view is
        // destroyed.
        recommendVM.getGameTopic().observe(viewLifecycleOwner, getTopic())
        collectTopicVM.commentsLiveData.observe(viewLifecycleOwner, commentsObserver)
        collectTopicVM.postLiveData.observe(viewLifecycleOwner, postObserver)
        collectTopicVM.deleteLiveData.observe(viewLifecycleOwner, deleteObserver)
        collectTopicVM.likeLiveData.observe(viewLifecycleOwner, likeObserver)
        adapter.setCommentActionListener(object : MessageViewHolder.CommentActionListener {
            // The row's views are kept so `likeObserver` can restyle them when the asynchronous
            // like response arrives.
            override fun onAgreeClick(position: Int, textView: TextView, img: ImageView) {
                if (!AppUtil.checkLogin(requireActivity())) return
                replyPosition = position
                likeTextView = textView
                likeIconView = img
                collectTopicVM.likeComment(
                    commentList[position].commentId
                )
            }

            override fun onCommentClick(position: Int) {
                if (!AppUtil.checkLogin(requireActivity())) return
                collectTopicVM.deleteComment(commentList[position].commentId)
                // `selectedPosition` is recorded after the delete request is issued;
                // `deleteObserver` reads it when the result arrives.
                selectedPosition = position
            }

            override fun onUserClick(position: Int, openId: String, nickName: String) {
                EventTracker.trackTopicCommentUserClick(
                    position,
                    topicId,
                    topicTitle,
                    openId,
                    nickName
                )
            }
        })
        mBinding.commentEntry.setOnClickListener(this::onCommentButtonClick)
    }

    //加载评论
    private fun loadCommentsDelayed() {
        // Paging is reset to page 1 and the shown comments are cleared before the request, so
        // `commentsObserver` treats the reply as a fresh first page. Marking `delayPassed` then
        // lets the entry button react to the current scroll position.
        collectTopicVM.pageNo = 1
        val shown = commentList.size
        commentList.clear()
        adapter.notifyItemsChanged(shown, true)
        allLoaded = false
        firstPage = true
        collectTopicVM.loadComments(subjectId)
        delayPassed = true
        refreshCommentEntry()
    }

    private fun refreshCommentEntry() {
        // For example, with `contentStartPos` 6, the entry shows once the last visible position is
        // 6 or more, and hides when it drops below 6.
        if (commentOpen && delayPassed && contentStartPos > 0) {
            val manager = mBinding.rvGameList.layoutManager as LinearLayoutManager
            if (manager.findLastVisibleItemPosition() >= contentStartPos) {
                mBinding.commentEntry.visibility = View.VISIBLE
            } else {
                mBinding.commentEntry.visibility = View.GONE
            }
        }
    }

    private fun onCommentButtonClick(view: View) {
        EventTracker.trackTopicMessageClick(subjectId, topicTitle)
        if (!AppUtil.checkLogin(requireActivity())) return
        // Empty text keeps the dialog open with a toast. Otherwise the input is cleared, the
        // dialog is dismissed and the post is sent, and `postObserver` handles the result.
        val dialog = CommentDialog(requireActivity(), "写留言")
        dialog.setListener(object : CommentDialog.CommentSubmitListener {
            override fun onSubmit(content: String) {
                if (content.isEmpty()) {
                    ToastUtils.showToast(requireActivity(), "请输入内容")
                    return
                }
                dialog.clearInput()
                dialog.dismiss()
                collectTopicVM.postComment(content, subjectId)
            }
        })
        dialog.show()
    }

    private fun scrollToComments() {
        // After the plain jump, the offset call places the first comment 110 dp below the list
        // top.
        mBinding.rvGameList.scrollToPosition(contentStartPos)
        val manager = mBinding.rvGameList.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(contentStartPos, DensityUtil.dpToPx(requireActivity(), 110))
    }

    /**
     * Both `loadData` and `onResume` request the topic. Each code-0 reply resets the adapter,
     * re-arms autoplay and schedules another first-page comment load.
     */
    override fun loadData() {
        super.loadData()
        if (requireArguments().getString("subjectID") != null) {
            recommendVM.loadGameTopic(requireArguments().getString("subjectID")!!)
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (requireArguments().getString("subjectID") != null) {
            recommendVM.loadGameTopic(requireArguments().getString("subjectID")!!)
        }
    }

    override fun onPause() {
        super.onPause()
        // Videos are paused, and the layout-driven autoplay is disabled until the next `onResume`.
        adapter.pauseVideos()
        resumed = false
    }
}
