/*
 * Shows one message together with its paged replies, and lets the user like, delete and reply to
 * them. initData reads the intent extras, subscribes to the view model's LiveData and requests the
 * first page. getDataObserver then merges each page into the shared replies list, where index 0 is
 * the parent message and the rest are its replies. Which adapter renders that list depends on
 * messageType. Click handlers store the target position and views in fields before calling the
 * view model, and the result observers read those fields back. Any successful change sets
 * dataChanged, which finish turns into an EventBus post.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.EventTracker
import app.data.BaseResult
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder.CommentActionListener
import app.common.core.widget.recycler.loadmore.AppLoadMoreView
import app.util.AppUtil
import app.util.ListUtils
import app.util.NumberParser
import app.util.StringUtils
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.details.TopicLikeBean
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.databinding.ActMessageReplayBinding
import com.dalsalor.yiyuan.dialog.CommentDialog
import com.dalsalor.yiyuan.main.game.adapter.GameCommentReplayAdapter
import com.dalsalor.yiyuan.main.game.adapter.MessageReplyAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.MessageReplayViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

/**
 * 消息详情页面
 */
class MessageReplayActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated and set as the content view in onCreate before super.onCreate runs; every other
     * member reads views through it.
     */
    private lateinit var binding: ActMessageReplayBinding

    /**
     * Only one of these two adapters is ever initialised, chosen by messageType in
     * initViewProperty, so every use must sit behind the same messageType check or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MessageReplyAdapter
    private lateinit var gameReplayAdapter: GameCommentReplayAdapter

    /**
     * Dialog for replying to the parent message; replies to a single row use their own
     * CommentDialog instances.
     */
    private lateinit var commentDialog: CommentDialog
    /**
     * Index into replies of the row whose like request is pending; read by getLikeObserver only
     * when isTopClick is false.
     */
    private var clickedPosition = 0
    /**
     * Views of the row that started the like request, updated directly when the result arrives; a
     * header click stores the binding's own views here.
     */
    private var likeTextView: TextView? = null
    private var likeImageView: ImageView? = null
    /**
     * True when the pending like targets the parent message, from row 0 or from the header
     * buttons.
     */
    private var isTopClick = false
    /**
     * Set only by the load-more handlers and cleared when a page arrives or revertLoadMore runs,
     * so an initial load or refresh never counts as load-more.
     */
    private var loadingMore = false
    /**
     * Set by a successful like, delete or reply; finish posts an update event only when it is
     * true.
     */
    private var dataChanged = false
    /**
     * Read from the "typd_id" extra; reply submission stops while it is null.
     */
    private var typeId: String? = null

    /**
     * Parent message nickname, refreshed on each successful page; while it is still null, reply
     * submission does nothing.
     */
    private var replyNickname: String? = null

    /**
     * 0 selects the topic reply adapter and topic tags; any other value selects the game adapter,
     * and the value 1 also enables tracking events.
     */
    private var messageType = 0

    /**
     * Stays -1 when the "message_id" extra is missing.
     */
    private var messageId = -1

    /**
     * Index into replies of the row whose delete request is pending; getDeleteObserver removes
     * that index.
     */
    private var selectedIndex = -1

    private val viewModel: MessageReplayViewModel by viewModels()

    /**
     * Builds the page list from each result. On code 0, page 1 clears replies and re-adds the
     * parent at index 0 with showTop set, then the page's replyList is appended. For example, page
     * 1 with three replies gives a list of four, and a later page with two more gives six. Any
     * failure code rolls back a pending load-more and shows a toast.
     */
    @get:SuppressLint("SetTextI18n")
    private val getDataObserver : Observer<MessageReplayBean> get() = Observer { replayBean ->
        when (replayBean.code) {
            0 -> {
                // Success with no data is handled like a failed page, so a pending load-more is
                // rolled back.
                if (replayBean?.data == null){
                    revertLoadMore()
                    return@Observer
                }

                binding.data = replayBean.data
                // The header like icon and count colour follow praiseSelf, the user's own like
                // state.
                replayBean.data!!.apply {
                    //点赞图标
                    if (praiseSelf){
                        binding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                    }else{
                        binding.ivAgree.setImageResource(R.drawable.iv_agree)
                    }
                    binding.tvAgreeNum.setTextColor(ContextCompat.getColor(this@MessageReplayActivity,if (praiseSelf) R.color.appColor else R.color._8A8A8F))
                }


                //标题显示回复条数
                binding.title.setTitleText("${replayBean.data!!.replyNum}条回复")

                replyNickname = replayBean.data!!.nickname
                binding.tvReplyHint.text = "回复@${replayBean.data!!.nickname}"

                // pageNo is 1 on the first load and after a successful reply, which resets it;
                // only then is the list rebuilt and scrolled to the top.
                var isRefresh = false
                if (viewModel.pageNo == 1){
                    replies.clear()
                    isRefresh = true
                }
                // The parent is added only when the list is empty, that is after a page-1 clear,
                // so later pages never duplicate it.
                if (replies.size == 0){
                    replayBean.data!!.showTop = true
                    replayBean.data!!.showSplit = false
                    replies.add(replayBean.data!!)
                }
                replies.addAll(replayBean.data!!.replyList)
                // Only the parent and no replies: the parent row is flagged to show the empty
                // state.
                if (replies.size == 1){
                    replies[0].showEmpty = true
                }

                if (messageType == 0){
                    updateReplyLoadState(replayBean.data!!.replyPageNum)
                }else{
                    updateGameLoadState(replayBean.data!!.replyPageNum)
                }


                if (isRefresh){
                    scrollToTop()
                }
                // Clearing the flag here lets the next scroll to the end request another page.
                loadingMore = false
            }

            -1 -> {
                revertLoadMore()
                showToast("系统错误")
            }
            else -> {
                revertLoadMore()
                showToast(replayBean.message)
            }
        }
    }

    /**
     * Undoes a failed load-more. It does nothing unless one is pending. Otherwise it steps pageNo
     * back so the same page is requested next time; for example, a failed page 3 leaves pageNo at
     * 2 and the next attempt asks for 3 again.
     */
    private fun revertLoadMore() {
        if (!loadingMore) {
            return
        }
        loadingMore = false
        viewModel.pageNo = viewModel.pageNo - 1
        if (messageType == 0) adapter.loadMoreModule.loadMoreFail() else gameReplayAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Ends paging once pageNo reaches the server's replyPageNum. loadMoreEnd gets true when only
     * the parent is present and false when there are replies. For example, with replyPageNum 2 and
     * pageNo 2 paging ends, and with pageNo 1 the footer is reset by loadMoreComplete.
     */
    private fun updateReplyLoadState(replyPageNum: Int) {

        if (viewModel.pageNo >= replyPageNum) {
            //判断当前评论数量
            if (replies.size > 1) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }

        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        adapter.notifyDataSetChanged()

    }

    /**
     * Same rule as updateReplyLoadState for the game adapter, except that this one refreshes the
     * rows before updating the load-more state.
     */
    private fun updateGameLoadState(replyPageNum: Int) {
        gameReplayAdapter.notifyDataSetChanged()

        if (viewModel.pageNo >= replyPageNum) {
            //判断当前评论数量
            if (replies.size > 1) {
                gameReplayAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                gameReplayAdapter.loadMoreModule.loadMoreEnd(true)
            }

        } else {
            gameReplayAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    companion object {

        /**
         *启动该页面
         */
        fun start(context: Context, messageId: Int, gameName: String?, messageType: Int, typeId: String) {

            // The extra keys here must match the ones read in initData, initViewProperty and
            // getGameName, including the spelling "typd_id".
            val intent = Intent(context, MessageReplayActivity::class.java)
                .putExtra("message_id", messageId)
                .putExtra("message_type", messageType)
                .putExtra("game_name", gameName)
                .putExtra("typd_id", typeId)
            context.startActivity(intent)
        }

        /**
         * Always opens in topic mode (message_type 0) and puts no game name, so getGameName
         * returns an empty string.
         */
        fun startByOpenId(
            context: Context,
            messageId: Int,
            typeId: String,
            openId: String
        ) {
            context.startActivity(
                Intent(context, MessageReplayActivity::class.java)
                    .putExtra("message_id", messageId)
                    .putExtra("message_type", 0)
                    .putExtra("typd_id", typeId)
                    .putExtra("open_id", openId)
            )
        }
    }

    /**
     * Rows shown by whichever adapter is active. Index 0 holds the parent message once a page has
     * loaded. Each mutation here is followed by a notify call on that adapter.
     */
    private val replies = arrayListOf<MessageReplayBean.Data>()

    /**
     * Subscribes to the page LiveData before requesting the first page; the reply, delete and like
     * subscriptions follow.
     */
    override fun initData() {
        messageId = intent.getIntExtra("message_id", -1)
        typeId = intent.getStringExtra("typd_id")
        viewModel.data.observe(this, getDataObserver)
        viewModel.fetchCommentDetail(messageId)
        viewModel.commentResult.observe(this, getReplyResultObserver)
        viewModel.deleteResult.observe(this,getDeleteObserver)
        viewModel.praiseResult.observe(this,getLikeObserver)
    }

    /**
     * messageType is read here, and the matching adapter is built from it. Change animations are
     * switched off so that notifyItemChanged after a like redraws the row without a cross-fade.
     */
    override fun initViewProperty() {

        messageType = intent.getIntExtra("message_type", 0)
        commentDialog = CommentDialog(this)
        binding.rvHomeMessage.layoutManager = LinearLayoutManager(this)

        (binding.rvHomeMessage.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.ivAgree.setOnClickListener(this)
        binding.tvAgreeNum.setOnClickListener(this)

        // Submits a reply to the parent message. It returns silently until the parent has loaded
        // and typeId is known, and shows a toast for empty text. The empty last argument marks the
        // reply as addressed to the parent and not to a row.
        commentDialog.setListener(object : CommentDialog.CommentSubmitListener {
            override fun onSubmit(content: String) {
                if (messageType == 1){
                    EventTracker.trackReplyReleaseClick(typeId.toString(),getGameName(),1)
                }
                val tid = typeId
                val nickname = replyNickname
                if (replies.isEmpty() || nickname == null || tid == null) {
                    return
                }
                if (content.isEmpty()) {
                    showToast("请输入内容")
                    return
                }
                commentDialog.clearInput()
                commentDialog.dismiss()
                viewModel.addOrUpdateComment(
                    content,
                    tid,
                    messageId,
                    nickname,
                    messageType,
                    ""
                )
            }
        })

        binding.tvReplyHint.setOnClickListener { clickComment(it) }

        if (messageType == 0){
            initReplyAdapter()
        }else{
            initGameAdapter()
        }
    }

    /**
     * Opens the parent reply dialog only once the parent has loaded and the user is logged in; the
     * hint names the parent's author from replies[0].
     */
    private fun clickComment(view: View) {
        VdsAgent.lambdaOnClick(view)
        if (replies.isEmpty()){
            return
        }

        if (!AppUtil.isLogin(this)) {
            return
        }

        if (messageType == 1){
            EventTracker.trackWriteReplyClick(typeId.toString(),getGameName())
        }

        commentDialog.setHint("回复@${replies[0].nickname}")
        commentDialog.show()
        VdsAgent.showDialog(commentDialog)
    }


    /**
     * Builds the game adapter on the shared list and connects load-more, like, delete, user and
     * reply callbacks to the view model.
     */
    private fun initGameAdapter() {
        //设置适配器相关
        gameReplayAdapter = GameCommentReplayAdapter(replies)
        gameReplayAdapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        gameReplayAdapter.loadMoreModule.setOnLoadMoreListener {
            onGameLoadMore()
        }
        gameReplayAdapter.setActionListener(object: CommentActionListener{
            // Stores the target row and its views for getLikeObserver; position 0 is the parent
            // row.
            override fun onLikeClick(position: Int, likeView: TextView, likeImg :ImageView) {
                if (!AppUtil.isLogin(this@MessageReplayActivity) || ListUtils.isEmpty(replies)) {
                    return
                }
                isTopClick = position == 0
                likeTextView = likeView
                likeImageView = likeImg
                clickedPosition = position


                viewModel.praiseComment(replies[position].commentId)
            }

            // selectedIndex tells getDeleteObserver which row to remove once the server confirms.
            override fun onDeleteClick(position: Int) {
                if (!AppUtil.isLogin(this@MessageReplayActivity) || ListUtils.isEmpty(replies)) {
                    return
                }
                if (messageType == 1){
                    EventTracker.trackDeleteReplyClick(typeId.toString(),getGameName())
                }

                selectedIndex = position
                viewModel.deleteComment(replies[position].commentId)
            }

            // toInt throws NumberFormatException if typeId is not an integer; the topic adapter
            // parses with NumberParser instead.
            override fun onUserClick(bean: MessageReplayBean.Data) {
                typeId?.let {
                    EventTracker.trackGameCommentUserClick(bean.commentId,it.toInt(),getGameName(),bean.openid,bean.nickname,bean.authType != 0,bean.showFrameImg())
                }

            }

        })

        gameReplayAdapter.setReplayListener(object :GameCommentReplayAdapter.ReplayItemListener{
            // Each row reply gets a fresh dialog, so its submit listener keeps the target row in
            // data.
            override fun onReplyAction(data: MessageReplayBean.Data) {
                if (!AppUtil.isLogin(this@MessageReplayActivity)){
                    return
                }
                if (messageType == 1){
                    EventTracker.trackEvaluateReplyClick(typeId,getGameName())
                }

                val dialog = CommentDialog(this@MessageReplayActivity)

                dialog.setListener(object : CommentDialog.CommentSubmitListener {
                    override fun onSubmit(content: String) {
                        val tid = typeId
                        if (replies.isEmpty() || replyNickname == null || tid == null) {
                            return
                        }
                        if (content.isEmpty()) {
                            showToast("请输入内容")
                            return
                        }
                        if (messageType == 1){
                            EventTracker.trackReplyReleaseClick(tid,getGameName(),2)
                        }
                        dialog.clearInput()
                        dialog.dismiss()

                        // An empty reply id addresses the parent; any other row passes its
                        // commentId as a string, for example "881" for a row with commentId 881.
                        val rid = if (gameReplayAdapter.getItemPosition(data) == 0) "" else data.commentId.toString()

                        viewModel.addOrUpdateComment(
                            content,
                            tid,
                            messageId,
                            data.nickname,
                            messageType,
                            rid,
                        )
                    }
                })

                //回复，评论
                dialog.setHint("回复@${data.nickname}")
                dialog.show()
                VdsAgent.showDialog(dialog)
            }
        })
        binding.rvHomeMessage.adapter = gameReplayAdapter
    }

    /**
     * Posts "update" under a tag chosen by messageType, and only when something changed here, so
     * subscribers to that tag can reload.
     */
    override fun finish() {

            if (dataChanged){
                if (messageType == 0){
                    EventBus.getDefault().post("update", "update_topic_comment")
                }else{
                    EventBus.getDefault().post("update", "update_game_comment")
                }

            }


        super.finish()
    }

    /**
     * Returns an empty string when the "game_name" extra is missing or empty.
     */
    fun getGameName(): String {
        val gameName = intent.getStringExtra("game_name")
        return if (StringUtils.isNotEmpty(gameName)) gameName.toString() else ""
    }

    /**
     * Applies a like result using the fields set by the click handler, and ignores it while the
     * list is empty. A type of 1 means liked and 0 means not liked. For the parent, the visible
     * row 0 and the header are both updated; for another row, the stored views are updated and the
     * adapter is refreshed.
     */
    val getLikeObserver get() = Observer<TopicLikeBean> { data ->
        if (ListUtils.isNotEmpty(replies)) {



            when (data.code) {
                0 -> {
                    dataChanged = true
                    if (isTopClick){
                        replies[0].likeNum = data.data.likeShow
                        replies[0].praiseSelf = data.data.type == 1
                        val layoutManager = binding.rvHomeMessage.layoutManager
                        val viewByPosition = layoutManager?.findViewByPosition(0)
                        val topLikeTv = viewByPosition?.findViewById<TextView>(R.id.tv_agree_num)
                        val topLikeImg = viewByPosition?.findViewById<ImageView>(R.id.iv_agree)

                        topLikeTv?.text = data.data.likeShow
                        topLikeTv?.setTextColor(if (data.data.type == 0) ContextCompat.getColor(this,R.color._8A8A8F) else ContextCompat.getColor(this,R.color.appColor))
                        topLikeImg?.setImageResource(if (data.data.type == 0) R.drawable.iv_agree else R.drawable.iv_agree_choice)

                        // findViewByPosition returns null when row 0 is not laid out, so the row
                        // is redrawn through the adapter from the updated replies[0].
                        if (topLikeImg == null || topLikeTv == null){
                            if (messageType == 0){
                                adapter.notifyItemChanged(0)
                            }else{
                                gameReplayAdapter.notifyItemChanged(0)
                            }
                        }

                        binding.tvAgreeNum.text = data.data.likeShow
                        binding.tvAgreeNum.setTextColor(if (data.data.type != 0) ContextCompat.getColor(this,R.color.appColor) else ContextCompat.getColor(this,R.color._8A8A8F))
                        if (data.data.type == 0){
                            binding.ivAgree.setImageResource(R.drawable.iv_agree)
                        }else{
                            binding.ivAgree.setImageResource(R.drawable.iv_agree_choice)
                        }

                    }else{

                        replies[clickedPosition].likeNum = data.data.likeShow
                        replies[clickedPosition].praiseSelf = data.data.type == 1
                        likeTextView?.text = data.data.likeShow
                        likeTextView?.setTextColor(if (data.data.type == 0) ContextCompat.getColor(this, R.color._8A8A8F) else ContextCompat.getColor(this,R.color.appColor))
                        if (data.data.type == 0){
                            likeImageView?.setImageResource(R.drawable.iv_agree)
                        }else{
                            likeImageView?.setImageResource(R.drawable.iv_agree_choice)
                        }
                        if (messageType == 0){
                            adapter.notifyDataSetChanged()
                        }else{
                            gameReplayAdapter.notifyDataSetChanged()
                        }

                    }
                }
                -1 -> {
                    showToast("系统错误")
                }
                else -> {
                    showToast(data.message)
                }
            }
        }
    }

    /**
     * On success, removes the row at selectedIndex. If only the parent remains, it shows the empty
     * state and ends paging, then scrolls to the top.
     */
    val getDeleteObserver get() = Observer<BaseResult>{ data ->
        when (data.code) {
            0 -> {
                dataChanged = true
                showToast("删除成功")
                if (messageType == 0){
                    replies.removeAt(selectedIndex)
                    if (replies.size == 1) {
                        replies[0].showEmpty = true
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                    adapter.notifyDataSetChanged()
                }else{
                    replies.removeAt(selectedIndex)
                    if (replies.size == 1) {
                        replies[0].showEmpty = true
                        gameReplayAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                    gameReplayAdapter.notifyDataSetChanged()
                }
                binding.rvHomeMessage.scrollToPosition(0)
            }
            -1 -> showToast("系统错误")
            else -> showToast(data.message)
        }
    }

    /**
     * A successful reply reloads from page 1, so getDataObserver rebuilds the whole list, shows
     * the new reply and scrolls to the top. loadingMore is not set, so a failure of this reload
     * leaves pageNo unchanged.
     */
    val getReplyResultObserver get() = Observer<BaseResult>{ data ->
        when(data.code){
            0 ->{
                dataChanged = true
                viewModel.pageNo = 1
                viewModel.fetchCommentDetail(messageId)

                showToast("回复成功")
            }
            -1 ->{
                showToast("系统错误")
            }
            else ->{
                showToast(data.message)
            }
        }
    }
    /**
     * Builds the topic adapter on the shared list, matching initGameAdapter except for tracking
     * and the empty-list guards on like and delete.
     */
    private fun initReplyAdapter() {
        //设置适配器相关
        adapter = MessageReplyAdapter(replies)
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            onReplyLoadMore()
        }
        adapter.setActionListener(object :CommentActionListener{
            override fun onLikeClick(position: Int, likeView: TextView,likeImg:ImageView) {
                if (!AppUtil.isLogin(this@MessageReplayActivity)){
                    return
                }
                // Same bookkeeping as the game adapter's like handler; getLikeObserver reads these
                // fields.
                isTopClick = position == 0
                clickedPosition = position
                likeTextView = likeView
                likeImageView = likeImg

                viewModel.praiseComment(replies[position].commentId)
            }

            override fun onDeleteClick(position: Int) {
                if (!AppUtil.isLogin(this@MessageReplayActivity)){
                    return
                }
                selectedIndex = position
                viewModel.deleteComment(replies[position].commentId)
            }

            override fun onUserClick(bean: MessageReplayBean.Data) {
                typeId?.let {
                    EventTracker.trackTopicCommentDetailUserClick(
                        NumberParser.parseInt(it),bean.commentId,
                        bean.openid,bean.nickname)
                }
            }

        })

        adapter.setReplyListener(object :MessageReplyAdapter.ReplyListener{
            override fun onReplyClicked(data: MessageReplayBean.Data) {
                if (!AppUtil.isLogin(this@MessageReplayActivity)){
                    return
                }



                val dialog = CommentDialog(this@MessageReplayActivity)

                dialog.setListener(object : CommentDialog.CommentSubmitListener {
                    override fun onSubmit(content: String) {
                        val tid = typeId
                        if (replies.isEmpty() || replyNickname == null || tid == null) {
                            return
                        }
                        if (content.isEmpty()) {
                            showToast("请输入内容")
                            return
                        }
                        dialog.clearInput()
                        dialog.dismiss()

                        // Same rule as the game adapter: row 0 sends an empty reply id, and any
                        // other row sends its commentId.
                        val rid = if (adapter.getItemPosition(data) == 0) "" else data.commentId.toString()

                        viewModel.addOrUpdateComment(
                            content,
                            tid,
                            messageId,
                            data.nickname,
                            messageType,
                            rid,
                        )
                    }
                })

                //回复，评论
                dialog.setHint("回复@${data.nickname}")
                dialog.show()
                VdsAgent.showDialog(dialog)
            }
        })
        binding.rvHomeMessage.adapter = adapter
    }

    private fun onGameLoadMore() {
        // This flag blocks a second page request while one is pending. Without it the page number
        // could be bumped twice. It is cleared when the page arrives or the request fails.
        if (loadingMore) {
            return
        }
        loadingMore = true
        // pageNo moves forward before the request; revertLoadMore moves it back if the page fails.
        viewModel.pageNo = viewModel.pageNo + 1
        viewModel.fetchCommentDetail(messageId)
    }

    /**
     * Same guard and page step as onGameLoadMore, for the topic adapter.
     */
    private fun onReplyLoadMore() {
        if (loadingMore) {
            return
        }
        loadingMore = true
        viewModel.pageNo = viewModel.pageNo + 1
        viewModel.fetchCommentDetail(messageId)
    }

    /**
     * 滚动到顶部
     */
    private fun scrollToTop() {
        binding.rvHomeMessage.scrollToPosition(0)
    }

    /**
     * The header like targets messageId, the parent itself. isTopClick makes getLikeObserver
     * update replies[0], row 0 and the header; clickedPosition is left unchanged.
     */
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.iv_agree, R.id.tv_agree_num -> {
                if (!AppUtil.isLogin(this)) {
                    return
                }
                likeTextView = binding.tvAgreeNum
                likeImageView = binding.ivAgree
                isTopClick = true

                viewModel.praiseComment(messageId)
            }
        }
    }

    /**
     * The binding is created and set as content before super.onCreate, so it already exists for
     * anything the base class runs during onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActMessageReplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }
}
