/*
 * show() closes any earlier menu, reads the roles of the user and of the sender from ReceiverUtil,
 * then fills a horizontal bar with text items through the local item() helper and places it above
 * the pressed row. An item click only calls its listener method; the menu stays open until
 * dismiss() or a touch outside it. The popup field, shared by show and dismiss, is the only state.
 */
package common.base.app.ui.chat.pop.more

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import common.base.app.ui.chat.pop.MorePopListener

/**
 * 消息长按菜单
 *
 * A dark bar above the pressed message with the actions the user may take on it: copy (text),
 * reply, revoke (own messages within 2 minutes; the owner and managers any message of an ordinary
 * member), report and delete, and for the owner and managers mute / unmute and kick of ordinary
 * members. One menu shows at a time.
 */
object ReceiverPopHelper {

    private const val REVOKE_WINDOW = 2 * 60 * 1000L

    private var popup: PopupWindow? = null

    fun show(
        activity: AppCompatActivity,
        message: IMMessage,
        holder: RecyclerView.ViewHolder,
        tid: String,
        accId: String,
        listener: MorePopListener
    ) {
        dismiss()
        if (activity.isFinishing || activity.isDestroyed) return
        val util = ReceiverUtil.getInstance()
        val own = message.direct == MsgDirectionEnum.Out || message.fromAccount == accId
        val iManage = util.isTeamManager(tid, accId)
        val senderManages = util.isTeamManager(tid, message.fromAccount)
        // Example: a message 90000 ms old is recent; one exactly 120000 ms old still is, and one a
        // millisecond older is not.
        val recent = System.currentTimeMillis() - message.time <= REVOKE_WINDOW

        val density = activity.resources.displayMetrics.density
        val bar = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            background = GradientDrawable().apply {
                setColor(0xE6333333.toInt())
                cornerRadius = 8 * density
            }
        }
        val window = PopupWindow(bar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        fun item(label: String, action: () -> Unit) {
            bar.addView(TextView(activity).apply {
                text = label
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                val h = (12 * density).toInt()
                val v = (8 * density).toInt()
                setPadding(h, v, h, v)
                setOnClickListener { action() }
            })
        }
        if (message.msgType == MsgTypeEnum.text) item("复制") { listener.copy() }
        item("回复") { listener.replay() }
        // The manager branch ignores the time limit but needs a sender who is not a manager as
        // well; the user's own messages need only the time limit.
        if ((own && recent) || (iManage && !own && !senderManages)) item("撤回") { listener.revoke() }
        if (!own) item("举报") { listener.report() }
        if (iManage && !own && !senderManages) {
            // The label follows the sender's current mute state, while the listener gets the same
            // shutUp call either way.
            item(if (util.isMemberMuted(tid, message.fromAccount)) "解除禁言" else "禁言") { listener.shutUp() }
            item("踢出") { listener.kickOut() }
        }
        item("删除") { listener.delete() }

        window.setBackgroundDrawable(GradientDrawable().apply { setColor(Color.TRANSPARENT) })
        window.isOutsideTouchable = true
        popup = window
        val anchor: View = holder.itemView
        // Measured before showing so that its size can set the offsets. Example: a 1000 px wide,
        // 200 px tall row and a 400×100 bar give x 300 and y -300, which centres the bar and puts
        // its bottom on the row's top.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        window.showAsDropDown(anchor, (anchor.width - bar.measuredWidth) / 2, -anchor.height - bar.measuredHeight, Gravity.START)
    }

    /**
     * Also called at the start of show; when no menu is open it only clears the field.
     */
    fun dismiss() {
        popup?.let { if (it.isShowing) it.dismiss() }
        popup = null
    }
}
