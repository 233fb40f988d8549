/*
 * Feeds a chat RecyclerView with IM messages placed below one header row, so an adapter position
 * equals the message index plus headers.size. getItemViewType picks a type from message kind and
 * direction, ReceiverUtil builds the holder, and onBindViewHolder fills it and wires its clicks to
 * a MessageListener. Row 0 is redrawn whenever loadState changes: the scroll listener from
 * addFetchListener sets it when a fetch starts, and onFetchFinished updates it along with the
 * loadingMore and reachedEnd flags. The refresh and remove methods turn messages into positions
 * themselves, so changes to items need a matching notify call.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.FetchMoreViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NotificationViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TextViewHolder
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuewan.sfgdt01.R
import kotlinx.coroutines.delay

class MessageAdapter(
    private var context: AppCompatActivity, private var items: ArrayList<IMMessage>
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Last fetch state, passed to FetchMoreViewHolder.setLoading; the scroll listener sets it to 1
     * when a fetch starts, and onFetchFinished sets it to the caller's value.
     */
    private var loadState: Int = 0
    /**
     * True from the moment a fetch is triggered until onFetchFinished reports state 0; while it is
     * true, further scrolling does not trigger another fetch.
     */
    private var loadingMore = false
    /**
     * Once onFetchFinished reports state 2 this stays true for the adapter's lifetime, and the
     * scroll listener stops asking for more.
     */
    private var reachedEnd = false

    // View types of the header rows shown above the messages
    private val headers: Array<Int> = arrayOf(1001)

    /**
     * Optional: every callback goes through ?., so rows still bind and clicks are dropped while no
     * listener is set.
     */
    private var listener: MessageListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Turns the adapter position into a message index by skipping the header rows; with one
        // header, position 5 binds items[4].
        val pos = position - headers.size
        // Message holders get content plus click wiring; notification and fetch-more holders are
        // checked next, and any other holder gets only the itemView click below.
        if (holder is MessageBaseViewHolder<*>) {
            val messageWrapper: MessageBaseViewHolder<*> = holder
            messageWrapper.bind(items[pos], context)
            this.bindClickListeners(items[pos], messageWrapper)
        } else {
            if (holder is NotificationViewHolder) {
                holder.setData(items[pos], context, listener)
            } else if (holder is FetchMoreViewHolder) {
                holder.setLoading(loadState)
            }
        }
        // Set on every row whatever its holder type, so a tap on an itemView reports onFetchRetry
        // unless a child view consumes the click first.
        holder.itemView.setOnClickListener {
            listener?.onFetchRetry()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The numbers chosen in getItemViewType reach ReceiverUtil unchanged.
        return ReceiverUtil.getInstance().createViewHolder(viewType, parent, context)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Lets text holders reset their state when scrolled off screen, before the holder can be
        // recycled for another message.
        if (holder is TextViewHolder<*>) {
            holder.clearState()
        }
    }

    override fun getItemCount(): Int {
        // Adds one row per header entry, so an empty message list still yields one row.
        return items.size + headers.size
    }

    override fun getItemViewType(position: Int): Int {
        if (position < headers.size) {
            return headers[position]
        } else {
            // Subtracting 1 matches subtracting headers.size only while headers holds one entry;
            // onBindViewHolder subtracts headers.size.
            val pos = position - 1

            // Checks run in order and the first match wins, so a message matching
            // isGoneJoinNotification gets 1002 even if it is also a tip.
            when {
                ReceiverUtil.getInstance().isGoneJoinNotification(items[pos]) -> {
                    return 1002
                }

                items[pos].msgType == MsgTypeEnum.tip || items[pos].msgType == MsgTypeEnum.notification -> {
                    return items[pos].msgType.value
                }

                ReceiverUtil.getInstance().isHiddenNotification(items[pos]) -> {
                    // Incoming rows start at 1003 and outgoing rows at 10004; custom messages add
                    // the link type, others add the msgType value. Example: an incoming custom
                    // message with link type 2 gives 1005.
                    return if (items[pos].msgType == MsgTypeEnum.custom) {
                        if (items[pos].direct == MsgDirectionEnum.In) {
                            1003 + ReceiverUtil.getInstance().getLinkType(items[pos])
                        } else {
                            10004 + ReceiverUtil.getInstance().getLinkType(items[pos])
                        }
                    } else {
                        if (items[pos].direct == MsgDirectionEnum.In) {
                            1003 + items[pos].msgType.value
                        } else {
                            10004 + items[pos].msgType.value
                        }
                    }
                }

                // Remaining messages are split only by direction: 50 for incoming, 51 for
                // outgoing.
                items[pos].direct == MsgDirectionEnum.In -> {
                    return 50
                }

                else -> {
                    return 51
                }
            }

        }
    }

    val messageCount: Int
        get() = items.size

    val headerCount: Int
        get() = headers.size

    /**
     * Returns the backing list itself, so changes made through it need their own notify call.
     */
    val messages: ArrayList<IMMessage>
        get() = items

    /**
     * Listeners depend on the message type: images get click and long-press on the content
     * container, text gets long-press there and a click on the extra container, and link messages
     * get only the long-press.
     */
    private fun bindClickListeners(message: IMMessage, holder: MessageBaseViewHolder<*>) {
        val nameContainer: ViewGroup? = holder.getContentContainer()
        val extraContainer: ViewGroup? = holder.getExtraContainer()
        if (message.msgType == MsgTypeEnum.image) {
            nameContainer?.setOnLongClickListener { _: View? ->
                listener?.onMessageLongClick(message, holder)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
            nameContainer?.setOnClickListener {
                listener?.onImageClick(message)
            }
        } else if (message.msgType == MsgTypeEnum.text) {
            nameContainer?.setOnLongClickListener { _: View? ->
                listener?.onMessageLongClick(message, holder)
                true
            }
            extraContainer?.setOnClickListener {
                listener?.onMessageClick(message)
            }
        } else if (ReceiverUtil.getInstance().isLinkMessage(message) && nameContainer != null) {
            nameContainer.setOnLongClickListener { _: View? ->
                listener?.onMessageLongClick(message, holder)
                true
            }
        }

        // Avatar and name wiring depends on which side's layout the holder uses; the left layout
        // also gets avatar long-press and content click, the right layout only user-info clicks.
        val binding = holder.messageBinding

        if (binding is NimItemUserinfoLeftBinding) {
            binding.leftAvatar.setOnLongClickListener {
                listener?.onAvatarLongClick(message)
                true
            }
            binding.leftAvatar.setOnClickListener {
                onUserInfoClick(holder, message)
            }
            binding.leftName.setOnClickListener {
                onUserInfoClick(holder, message)
            }
            binding.leftContent.setOnClickListener {
                listener?.onContentClick(message)
            }
        }

        if (binding is NimItemUserinfoRightBinding) {
            binding.rightAvatar.setOnClickListener {
                onUserInfoClick(holder, message)
            }
            binding.rightName.setOnClickListener {
                onUserInfoClick(holder, message)
            }
        }
    }

    private fun onUserInfoClick(holder: MessageBaseViewHolder<*>, message: IMMessage) {
        // No avatar callback fires while the holder has no user bean.
        val messageUserBean: MessageUserBean = holder.userBean ?: return
        listener?.onAvatarClick(message, messageUserBean)
    }

    fun refreshAll() {
        notifyItemRangeChanged(headers.size, items.size)
    }

    fun refreshMessage(message: IMMessage) {
        // Scans from the newest end and stops at the first uuid match, so a different IMMessage
        // instance for the same message still finds the stored item, and that stored item is what
        // gets updated and redrawn.
        var i = items.size - 1
        while (i >= 0) {
            val item = items[i]
            if (item.uuid == message.uuid) {
                QuestionHelper.INSTANCE.incrementAnswerNum(item)
                notifyItemChanged(items.indexOf(item) + headers.size)
                break
            }
            i--
        }
    }

    fun refreshMessages(messages: ArrayList<IMMessage>) {
        for (message1 in messages) {
            // Each position comes from items.indexOf, which relies on IMMessage equality, shifted
            // by headers.size.
            notifyItemChanged(items.indexOf(message1) + headers.size)
        }
    }

    fun refreshChangedMessages(message: IMMessage, changeItems: List<IMMessage>) {
        notifyItemChanged(items.indexOf(message) + headers.size)
        for (message1 in changeItems) {
            notifyItemChanged(items.indexOf(message1) + headers.size)
        }
    }

    fun removeMessage(message: IMMessage) {
        // The index is read before removeAt, so notifyItemRemoved reports the row where the
        // message was.
        if (this.items.indexOf(message) >= 0) {
            notifyItemRemoved(this.items.indexOf(message) + headers.size)
            this.items.removeAt(this.items.indexOf(message))
            notifyItemRangeChanged(
                this.items.indexOf(message) + headers.size, this.messageCount + headers.size
            )
        }
    }

    fun refreshVisibleItems(rv: RecyclerView) {
        if (rv.layoutManager is LinearLayoutManager) {
            val layoutManager = rv.layoutManager as LinearLayoutManager
            val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastItemPosition = layoutManager.findLastVisibleItemPosition()
            // Example: with rows 3 to 7 visible, the range starts at 3 with a count of 5.
            if (firstItemPosition < itemCount && lastItemPosition < itemCount) {
                notifyItemRangeChanged(firstItemPosition, lastItemPosition - firstItemPosition + 1)
            }
        }
    }

    fun onFetchFinished(loadState: Int, itemCount: Int, recyclerView: RecyclerView) {
        // The cast assumes a LinearLayoutManager and throws for any other layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // When the header row is at the top, the list scrolls to itemCount + headers.size, for
        // example position 21 for 20 fetched messages and one header; itemCount here is the
        // parameter, not the adapter's count.
        if (firstVisibleItemPosition == 0) {
            recyclerView.scrollToPosition(itemCount + headers.size)
        }
        // State 2 ends fetching for good and state 0 re-arms the scroll trigger; any other value
        // leaves loadingMore set, so no new fetch starts.
        when (loadState) {
            2 -> reachedEnd = true
            0 -> loadingMore = false
        }
        this.loadState = loadState
        notifyItemChanged(0)
    }

    /**
     * Each call adds another scroll listener, so calling it twice on one RecyclerView would fire
     * onFetchMore twice per trigger.
     */
    fun addFetchListener(recyclerView: RecyclerView, fetchListener: FetchListener) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires only when the list is already at its top, the user is scrolling further up
                // (dy < 0), no fetch is running and the end has not been reached. loadingMore is
                // set before calling out, so repeated onScrolled calls do not start duplicate
                // fetches.
                if (!recyclerView.canScrollVertically(-1) && dy < 0 && !loadingMore && !reachedEnd) {
                    loadingMore = true
                    loadState = 1
                    notifyItemChanged(0)
                    fetchListener.onFetchMore()
                }
            }
        })
    }

     fun setListener(listener: MessageListener) {
        this.listener = listener
    }

    // Blinks the background of the visible item for messages[pos], i + 1 times
    suspend fun shineItem(view: RecyclerView, pos: Int, activity: AppCompatActivity, i: Int) {
        // Finds the on-screen child whose tag equals the message uuid; if that message is off
        // screen or i is negative, nothing blinks.
        var childAt: View? = null
        val childCount: Int = view.childCount
        if (childCount > 0) {
            var index = 0
            while (index < childCount) {
                val child: View? = view.getChildAt(index)
                if (child != null && child.getTag() != null && child.getTag() == messages[pos].uuid) {
                    childAt = child
                    break
                }
                index++
            }
        }
        if (childAt == null || i < 0) {
            return
        }

        // blinkCount is compared before it is incremented, so i = 0 blinks once and i = 2 blinks
        // three times; the delay suspends, and the view changes require the coroutine to run on
        // the main thread.
        var blinkCount = 0
        while (true) {
            childAt.setBackgroundResource(R.color.color_F0F0F0)
            delay(1000)
            childAt.setBackgroundResource(R.color.color_f5f5f6)
            if (blinkCount++ == i) {
                return
            }

        }
    }

    interface MessageListener {
        fun onFetchRetry()
        fun onMessageClick(message: IMMessage)
        fun onMessageSelect(message: IMMessage)
        fun onMessageLongClick(message: IMMessage, holder: MessageBaseViewHolder<*>)
        fun onAvatarClick(message: IMMessage, messageUser: MessageUserBean)
        fun onAvatarLongClick(message: IMMessage)
        fun onImageClick(message: IMMessage)
        fun onContentClick(message: IMMessage)
    }

    /**
     * Called once per fetch started by the scroll listener; the implementer must end with
     * onFetchFinished with state 0 or 2, or the trigger stays blocked.
     */
    interface FetchListener {
        fun onFetchMore()
    }
}
