/*
 * Shows a game's comments as a paged list, with a score header, a sort filter, and like and delete
 * actions on each comment, all driven by GameInfoVM LiveData. The fragment owns the list that
 * CommentAdapter renders. commentListObserver appends each page to it, and update("update") clears
 * it and asks for page 1 again under the current orderType. Scrolling the outer scroll view to its
 * bottom asks for the next page, unless isLoading or isLast blocks it. Sort choices from the
 * filter panel and from the server's order-type list both end in update, and the two EventBus
 * subscriber methods reload the list or close the filter when their tags are posted.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.data.BaseResult
import app.framework.core.base.listener.BackPressedListener
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener
import app.util.AppUtil
import app.util.ListUtils
import app.util.Logger
import app.common.base.util.color.ColorHexUtil
import app.common.EventTracker
import app.common.ToastUtils
import com.dalsalor.common.view.ObservableScrollView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseMVVMSelectedAdapter
import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.bean.details.OrderType
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.databinding.GameinfoCommentBinding
import com.dalsalor.yiyuan.main.game.adapter.CommentAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameCommentOrderTypeAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Serves as the selection and item-click listener of the order-type adapter, and as a back-press
 * handler that closes the filter card before passing the press on.
 */
class CommentFragment : BTBaseFragment(), BaseMVVMSelectedAdapter.OnItemSelectedListener<OrderType>, OnItemClickListener, BackPressedListener {
    private lateinit var binding: GameinfoCommentBinding
    private lateinit var adapter: CommentAdapter
    /**
     * Position of the comment last liked, recorded in onLikeClick.
     */
    private var selectedPosition = 0
    /**
     * Views of the row whose like button was tapped last; agreeCommentObserver restyles these, so
     * a response always updates the most recently tapped row.
     */
    private var likeIcon: ImageView? = null
    private var likeText: TextView? = null
    /**
     * Set when a page request goes out and cleared on a successful page, so one bottom-of-scroll
     * event cannot queue a second request.
     */
    private var isLoading = false
    /**
     * Set once the loaded page reaches totalPages and reset by update; while true, scrolling asks
     * for no more pages.
     */
    private var isLast = false
    private var gameName: String? = null
    /**
     * Index into list captured before deleteComment; deleteBeanObserver removes this index when
     * the server answers with code 0.
     */
    private var deletePosition = -1
    /**
     * This list is passed to CommentAdapter's constructor, so every change here is followed by a
     * notify call on the adapter. As a fragment field it outlives the view, which is why
     * onCreateView skips the first request when it is not empty.
     */
    private val list= ArrayList<GameCommentBean.Data.DataPage.Result>()
    /**
     * The result appended last, compared by identity in commentListObserver.
     */
    private var shownCommentBean: GameCommentBean? = null
    private val viewModel by viewModels<GameInfoVM>()
    /**
     * Sort code sent with every page request: the filter panel uses 1 for hottest, 0 for newest
     * and 2 for play time. It starts at 3, which matches none of those, so the first panel choice
     * always reloads.
     */
    private var orderType=3

    /**
     * 点赞
     */
    private val agreeCommentObserver = Observer { topicAgreeBean: TopicLikeBean ->
        when (topicAgreeBean.code) {
            0 -> {
                likeText?.text = topicAgreeBean.data.likeShow
                // A type of 0 restores the grey icon and text; any other value applies the app
                // colour and the filled icon.
                if (topicAgreeBean.data.type == 0) {
                    //取消点赞
                    likeText?.setTextColor(ContextCompat.getColor(requireContext(), R.color._8A8A8F))
                    likeIcon?.setImageResource(R.drawable.iv_agree)
                } else {
                    likeText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
                    likeIcon?.setImageResource(R.drawable.iv_agree_choice)
                }
            }
            -1 -> ToastUtils.showToast(requireContext(), "系统错误")
            else -> ToastUtils.showToast(requireContext(), topicAgreeBean.message)
        }
    }

    /**
     * 删除回调
     */
    private val deleteBeanObserver = Observer { c1: BaseResult ->
        when (c1.code) {
            0 -> {
                // The adapter is created in setupViews, after the observers are registered, so a
                // result arriving earlier is dropped.
                if (!this@CommentFragment::adapter.isInitialized) return@Observer
                ToastUtils.showToast(requireContext(), "删除成功")
                // Uses the index from onDeleteClick; a full refresh rebinds every row, so the
                // positions that later clicks report match the shortened list.
                list.removeAt(deletePosition)
                adapter.notifyDataSetChanged()
            }
            -1 -> ToastUtils.showToast(requireContext(), "系统错误")
            else -> ToastUtils.showToast(requireContext(), c1.message)
        }
    }
    /**
     * Handles each page result: resets the loading flags, binds the header data, appends the
     * page's rows and rebuilds the order-type list.
     */
    private val commentListObserver = Observer { gameCommentBean: GameCommentBean ->
        if (!this@CommentFragment::adapter.isInitialized) return@Observer

        when (gameCommentBean.code) {
            0 -> {
                isLoading = false
                // The footer state is set to 1 when a request starts, to 2 when the last page is
                // reached, and to 0 otherwise.
                adapter.setLoadMoreState(0)
                //已经达到最后一页了
                if (viewModel.pageNo >= gameCommentBean.data.dataPage.totalPages) {
                    isLast = true
                    adapter.setLoadMoreState(2)
                }
                // The generated binding fills the score header from the whole data object.
                binding.setData(gameCommentBean.data)

                //没有评分时显示暂无评分
               if (gameCommentBean.data.gameScoreShow =="") {
                   binding.tvScoreLabel.visibility =View.GONE
                   binding.tvScore.text ="暂无评分"
                }

                // LiveData hands its latest value to a newly attached observer, for example after
                // the view is recreated. Comparing by identity keeps that same page from being
                // appended twice.
                if (gameCommentBean !== shownCommentBean) {
                    shownCommentBean = gameCommentBean
                    // An empty list (first page, or just cleared by update) is refreshed whole.
                    // Otherwise only the new range is announced: 20 existing rows plus a page of
                    // 10 give notifyItemRangeInserted(20, 10).
                    if (list.size == 0) {
                        list.addAll(gameCommentBean.data.dataPage.result)
                        adapter.notifyDataSetChanged()
                    } else {
                        val size = list.size
                        list.addAll(gameCommentBean.data.dataPage.result)
                        adapter.notifyItemRangeInserted(size, gameCommentBean.data.dataPage.result.size)
                    }
                }
                // Runs on every successful page, so the order-type adapter is rebuilt each time.
                setupOrderTypes(gameCommentBean)
            }
            -1 -> {
                adapter.setLoadMoreState(0)
                showMessage("系统错误")
            }
            else -> {
                adapter.setLoadMoreState(0)
                showMessage(gameCommentBean.message)
            }
        }
    }

    /**
     * Builds a new GameCommentOrderTypeAdapter from the server's list, makes this fragment its
     * click and selection listener, and shows the entry flagged nowOrderType in tvOrderType. It
     * does nothing when the list is null or empty.
     */
    private fun setupOrderTypes(gameCommentBean: GameCommentBean) {
        if (gameCommentBean.data.orderTypeList == null) return
        val orderTypeList = gameCommentBean.data.orderTypeList as ArrayList<OrderType>
        Logger.log("setGameOrderType", GsonUtils.toJson(gameCommentBean.data))
        if (ListUtils.isNotEmpty(orderTypeList)) {
            val adapter = GameCommentOrderTypeAdapter(orderTypeList)
            adapter.setSelectedPosition(0)
            binding.tvOrderType.text = orderTypeList[0].desc
            binding.rvOrderType.adapter = adapter
            adapter.setOnItemClickListener(this)
            adapter.setSelectedListener(this)
            adapter.setNewInstance(orderTypeList)
            adapter.notifyDataSetChanged()
            // The last flagged entry wins. For flags [false, true, true] the selection ends at
            // index 2; with no flag, index 0 stays selected and its desc stays shown.
            var position = 0
            for (orderType in orderTypeList) {
                if (orderType.nowOrderType) {
                    adapter.setSelectedPosition(position)
                    binding.tvOrderType.text = orderTypeList[position].desc
                }
                position++
            }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GameinfoCommentBinding.inflate(layoutInflater, viewGroup, false)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // re-register when it is recreated. While the retained list is empty, the first page is
        // requested before setupViews runs; commentListObserver ignores any result delivered
        // before the adapter exists.
        viewModel.commentLiveData.observe(viewLifecycleOwner,commentListObserver)
        if (list.isEmpty()) viewModel.loadGameCommentsByPage(requireArguments().getInt("game_id"),false)
        viewModel.agreeCommentLiveData.observe(viewLifecycleOwner,agreeCommentObserver)
        viewModel.deleteBeanLiveData.observe(viewLifecycleOwner,deleteBeanObserver)
        // setupViews runs after the observers are attached and creates the adapter that
        // commentListObserver waits for.
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        (binding.rvComment.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvComment.setHasFixedSize(true)
        // The outer scroll view does all the scrolling, and the paging check below reads its
        // position rather than the RecyclerView's.
        binding.rvComment.isNestedScrollingEnabled = false
        binding.rvComment.layoutManager = LinearLayoutManager(requireContext())
        // Hands over the same list instance, so the adapter sees every change made to list.
        adapter = CommentAdapter(list, requireContext(), requireArguments().getInt("game_id"),gameName)
        binding.rvComment.adapter = adapter
        binding.setOnFilterClick(object : OnFilterClickListener {
            override fun onClick(position: Int) {
                // Codes: -1 hides the panel, 0 opens the rules page, 1 toggles the panel, and 2, 3
                // and 4 choose sort codes 1, 0 and 2 and recolour the three labels.
                when (position) {
                    -1 -> binding.setShowFilter(false)
                    0 -> {
                        if (gameName != null) EventTracker.trackCommentRuleClick(requireArguments().getInt("game_id").toString(), gameName!!)
                        binding.setShowFilter(false)
                        WebActivity.jump(context, "https://app.example/protocol/comment/rule")
                    }
                    1 -> binding.setShowFilter(!binding.getShowFilter())
                    2 -> {
                        if (gameName != null) EventTracker.trackCommentSortClick(requireArguments().getInt("game_id").toString(), gameName!!, "最热")
                        // Picking the sort already in use only closes the panel, without
                        // reloading.
                        if (orderType==1) {
                            binding.setShowFilter(false)
                            return
                        }
                        orderType=1
                        binding.tvOrderType.text ="最热评价"
                        binding.tvHottest.setTextColor(ContextCompat.getColor(requireContext(), ColorHexUtil.getColorRes(R.color.appColor)))
                        binding.tvNewest.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.tvGameTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.setShowFilter(false)
                        update("update")
                    }
                    3 -> {
                        if (gameName != null) EventTracker.trackCommentSortClick(requireArguments().getInt("game_id").toString(), gameName!!, "最新")
                        if (orderType==0) {
                            binding.setShowFilter(false)
                            return
                        }
                        orderType=0
                        binding.tvOrderType.text ="最新评价"
                        binding.tvHottest.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.tvNewest.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
                        binding.tvGameTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.setShowFilter(false)
                        update("update")
                    }
                    4 -> {
                        if (gameName != null) EventTracker.trackCommentSortClick(requireArguments().getInt("game_id").toString(), gameName!!, "游戏时长")
                        if (orderType==2) {
                            binding.setShowFilter(false)
                            return
                        }
                        orderType=2
                        binding.tvOrderType.text ="游戏时长"
                        binding.tvHottest.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.tvNewest.setTextColor(ContextCompat.getColor(requireContext(), R.color.c333333))
                        binding.tvGameTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))
                        binding.setShowFilter(false)
                        update("update")
                    }
                }
            }
        })
        binding.rvOrderType.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnCommentActionListener(object : CommentActionListener {
            override fun onLikeClick(position: Int, text: TextView, icon: ImageView) {
                // When checkLogin fails, nothing is recorded and no request is sent.
                if (!AppUtil.checkLogin(requireContext())) return
                selectedPosition = position
                likeText = text
                likeIcon = icon
                viewModel.likeComment(list[position].commentId)
            }

            override fun onDeleteClick(position: Int) {
                // An empty string is posted under the tag "game_comment_delete" before the delete
                // request is made.
                EventBus.getDefault().post("", "game_comment_delete")
                deletePosition = position
                viewModel.deleteComment(list[position].commentId)
            }

            override fun onReplyClick(data: MessageReplayBean.Data) {}
        })
        binding.scrollView.setScrollViewListener(object : ObservableScrollView.ScrollViewListener {
            override fun onScrollStateChanged(state: Boolean) {}
            override fun onScrollChanged(scrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The bottom counts as reached when scrollY equals content height minus viewport
                // height. With 3000 px of content in an 1800 px view, that happens at scrollY
                // 1200.
                val sy = binding.scrollView.scrollY
                val h = binding.scrollView.getChildAt(0).measuredHeight //获取sv内容的高度
                val h2 = binding.scrollView.measuredHeight //获取sv的高度
                // The list must not be empty, so paging never starts before the first page has
                // arrived.
                if (sy == h - h2 && !isLoading && !isLast && !list.isEmpty()) {
                    isLoading = true
                    adapter.setLoadMoreState(1)
                    // The page number is advanced before the request, so when the response arrives
                    // pageNo is the page just loaded.
                    viewModel.pageNo = viewModel.pageNo + 1
                    viewModel.loadGameCommentsByOrder(requireArguments().getInt("game_id"),false, orderType)
                }
            }
        })
        // A touch anywhere outside cvFilter hides it. Returning false leaves the event to the
        // views underneath.
        binding.clContainer.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            val x = motionEvent.rawX.toInt()
            val y = motionEvent.rawY.toInt()
            if (!isPointInView(binding.cvFilter, x, y)) {
                binding.cvFilter.visibility = View.GONE
            }
            view.performClick()
            false
        }
    }

    /**
     * Hit test in screen coordinates with inclusive edges. A view at (100, 200) measuring 300 by
     * 50 accepts x from 100 to 400 and y from 200 to 250. A null view never matches.
     */
    private fun isPointInView(v: View?, x: Int, y: Int): Boolean {
        if (v == null) return false
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + v.measuredWidth
        val bottom = top + v.measuredHeight
        return y in top..bottom && x >= left && x <= right
        // 点在控件内,返回true,否则返回false
    }

    /**
     * Reloads from page 1 only when the payload is "update"; sort changes call it directly, and
     * posts under the tag "update_game_comment" reach it too.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_game_comment")
    fun update(obj: String) {
        if (!this::adapter.isInitialized) return
        if (obj == "update") {
            adapter.setLoadMoreState(0)
            val size = list.size
            list.clear()
            // Removes the old rows before the request, so they don't stay on screen under the new
            // sort. isLoading stays true until the first page returns, which blocks
            // scroll-triggered loads meanwhile.
            adapter.notifyItemRangeRemoved(0, size)
            isLast = false
            isLoading = true
            viewModel.pageNo = 1
            viewModel.loadGameCommentsByOrder(requireArguments().getInt("game_id"), false, orderType)
        }
    }

    /**
     * May be called before the view exists. In that case setupViews hands the stored name to the
     * new adapter; otherwise it goes to the adapter at once.
     */
    fun setGameName(gameName: String) {
        this.gameName = gameName
        if (this::adapter.isInitialized) {
            adapter.setGameName(gameName)
        }
    }

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {}
    /**
     * The branches for codes 0, 1 and 2 differ only in the fixed tracking label; any other code
     * uses its own desc as the label. Choosing the sort already in use just closes the panel.
     */
    override fun onOrderTypeSelected(view: View?, data: OrderType, position: Int) {
        when (data.orderType) {
            0 -> {
                if (gameName != null) EventTracker.trackCommentSortClick(requireArguments().getInt("game_id").toString(), gameName!!, "最新")
                if (orderType == 0) {
                    binding.setShowFilter(false)
                    return
                }
                orderType=data.orderType
                binding.tvOrderType.text =data.desc
                binding.setShowFilter(false)
                update("update")
            }
            1 -> {
                if (gameName != null) EventTracker.trackCommentSortClick(requireArguments().getInt("game_id").toString(), gameName!!, "最热")
                if (orderType == 1) {
                    binding.setShowFilter(false)
                    return
                }
                orderType=data.orderType
                binding.tvOrderType.text =data.desc
                binding.setShowFilter(false)
                update("update")
            }
            2 -> {
                if (gameName != null) EventTracker.trackCommentSortClick(requireArguments().getInt("game_id").toString(), gameName!!, "游戏时长")
                if (orderType == 2) {
                    binding.setShowFilter(false)
                    return
                }
                orderType=data.orderType
                binding.tvOrderType.text =data.desc
                binding.setShowFilter(false)
                update("update")
            }
            else -> {
                if (gameName != null) EventTracker.trackCommentSortClick(requireArguments().getInt("game_id").toString(), gameName!!, data.desc)
                if (orderType == data.orderType) {
                    binding.setShowFilter(false)
                    return
                }
                orderType=data.orderType
                binding.tvOrderType.text =data.desc
                binding.setShowFilter(false)
                update("update")
            }
        }
    }

    override fun onOrderTypeItemChanged(baseViewHolder: BaseViewHolder?, data: OrderType, isSelected: Boolean) {}
    override fun onOrderTypeLongClick(v: View?, data: OrderType, position: Int) {}
    override fun onOrderTypeHold(v: View?, data: OrderType, position: Int) {}
    /**
     * Consumes the back press while the filter card is visible; otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean {
        if (binding.cvFilter.visibility == View.VISIBLE) {
            binding.cvFilter.visibility = View.GONE
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Hides the filter through the binding flag when an event with this tag is posted.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "close_game_select_type")
    fun closeGameSelectType(obj: String?) {
        binding.setShowFilter(false)
    }

    companion object {
        /**
         * The fragment reads game_id throughout with requireArguments, which throws if no
         * arguments were set, so instances should be created here.
         */
        fun newInstance(gameId: Int): CommentFragment {
            val args = Bundle()
            args.putInt("game_id", gameId)
            val fragment: CommentFragment = CommentFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
    /**
     * Receives the filter-panel codes handled in setupViews.
     */
    interface OnFilterClickListener {
        fun onClick(i: Int)
    }
}
