/*
 * Manages question and answer messages in a team chat: it tags outgoing messages through their
 * remote extension map, puts a coloured label at the start of the input box, and shows a banner of
 * unanswered questions. One shared instance holds the activity, the unanswered list and the
 * listeners. setQuestionAnswerCount fills these in and calls inflateQuestionView, whose banner
 * opens a NimQuestionDialog that passes the chosen question to the listener set by
 * setOnQuestionClickListener. Whether the banner was closed is saved per team id as "101" (closed)
 * or "102" (open), which dismissQuestionView and restoreQuestionView switch. release drops the
 * activity and the listeners.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.common.EventTracker
import app.common.ToastUtils
import base.common.lib.click.ClickTimeHelper
import app.span.CenteredImageSpan
import app.util.DensityUtil
import app.util.SpUtil
import app.util.keyboard.KeyboardUtil
import base.common.lib.util.ui.color.ColorUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import com.dalsalor.yiyuan.databinding.ViewNimQuestionBinding
import com.dalsalor.yiyuan.dialog.nim.NimQuestionDialog
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuewan.sfgdt01.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionHelper {
    /**
     * 1 means a question and any other value an answer; markQuestionMessage writes it into
     * question_message, where isAnswer expects 2.
     */
    var questionType = 1
        private set

    private var sendListener: ((IMMessage) -> Unit)? = null
    /**
     * When this is non-null, the input box currently carries the label, and only then does
     * markQuestionMessage tag the outgoing message.
     */
    private var questionSpan: ForegroundColorSpan? = null
    private var questionBinding: ViewNimQuestionBinding? = null

    private var activity: AppCompatActivity? = null
    /**
     * The unanswered questions that the banner counts and the dialog lists; setQuestionAnswerCount
     * replaces this list.
     */
    private var questions: ArrayList<IMMessage>? = null

    /**
     * 正在解答的提问消息
     */
    var pendingMessage: IMMessage? = null
        private set

    /**
     * 是否允许显示“未解答”提示条
     */
    var answerRefreshEnabled: Boolean = false
    /**
     * Polled by waitForStateFinished; if it never turns true, the banner logic goes ahead anyway
     * after about 1.5 s.
     */
    var stateFinished: Boolean = false

    private var questionListener: ((IMMessage) -> Unit)? = null


    companion object {
        /**
         * A single lazily built instance, so all state above is shared by every caller.
         */
        val INSTANCE: QuestionHelper by lazy { QuestionHelper() }
    }

    fun inflateQuestionView(){
        activity ?: return
        questions ?: return

        activity!!.lifecycleScope.launch {
            // 用户已关闭提示条时不再显示
            if (isQuestionViewShown()) {
                return@launch
            }
            if (questions!!.isEmpty()) {
                return@launch
            }
            // Clears any earlier banner so repeated calls never leave two copies attached.
            removeQuestionView()
            // Only works when the activity is a ChartRoomActivity; any other activity makes this
            // cast throw.
            val activityBinding = (activity as ChartRoomActivity).getTitleViewBinding()
            val binding = ViewNimQuestionBinding.inflate(activity!!.layoutInflater, activityBinding.container, true)
            questionBinding = binding

            questionBinding?.let {
                val layoutParams = it.root.layoutParams as ConstraintLayout.LayoutParams
                // 0 is the parent id in ConstraintLayout, so the banner is pinned to the
                // container's top.
                layoutParams.topToTop = 0
                // For example, three pending questions give "3" followed by the string_num text.
                it.count = "${questions!!.size}${activity!!.getString(R.string.string_num)}"
                it.closeView.setOnClickListener {
                    EventTracker.trackUnansweredCloseClick(
                        NimManager.INSTANCE.roomId,
                        NimManager.INSTANCE.roomName,
                        questions!!.size
                    )
                    dismissQuestionView()
                    ToastUtils.showToast(activity!!,activity!!.getString(R.string.string_close_question_view))
                }

                val root = it.root
                root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        // 800毫秒内的重复点击不处理
                        if (currentTime - ClickTimeHelper.getLastClickTime(root) > 800L || root is Checkable) {
                            ClickTimeHelper.setLastClickTime(root, currentTime)
                            EventTracker.trackUnansweredViewClick(
                                NimManager.INSTANCE.roomId,
                                NimManager.INSTANCE.roomName,
                                questions!!.size
                            )
                            KeyboardUtil.hideKeyboard(activity!!)
                            val dialog = NimQuestionDialog(activity!!, questions!!)
                            // A pick notifies the question listener and closes the dialog, then
                            // loads the sender's info in the background; tracking is skipped if
                            // that load returns null.
                            dialog.bindClickFunc {
                                questionListener?.invoke(it)
                                dialog.dismiss()
                                activity!!.lifecycleScope.launch {
                                    ReceiverUtil.getInstance().fetchUserInfo(it.fromAccount)?.let { user ->
                                        EventTracker.trackUnansweredPositionClick(
                                            NimManager.INSTANCE.roomId,
                                            NimManager.INSTANCE.roomName,
                                            questions!!.size,
                                            it.uuid,
                                            it.fromAccount,
                                            ReceiverUtil.getInstance().getTeamNickName2(user.account) ?: user.name,
                                        )
                                    }
                                }
                            }
                            dialog.show()
                        }
                    }
                })
            }
        }
    }

    fun hasQuestionSpan() = questionSpan != null

    /**
     * 恢复提示条，只管恢复，不考虑消息的更新
     */
    fun restoreQuestionView() {
        // Writing "102" makes isQuestionViewShown false so the inflate below goes ahead; without a
        // team id nothing is saved.
        if (getSessionKey()!=null) {
            SpUtil.putString(BTApp.getContext(),getSessionKey()+"_view_status", "102")
        }
        inflateQuestionView()
    }

    /**
     * Afterwards inflateQuestionView returns at once until setQuestionAnswerCount supplies a new
     * activity and list; pendingMessage and questionSpan are kept.
     */
    fun release() {
        removeQuestionView()
        activity = null
        questions = null
        sendListener = null
        questionListener = null
    }

    fun addQuestionIcon(
        context: Context,
        item: IMMessage,
        content: SpannableString?
    ): SpannableString? {
        val extension = item.remoteExtension
        // A question_message of 1 gets the question icon, and any other non-null value gets the
        // answer icon.
        if (extension != null && extension["question_message"] != null ) {
            val image = if (extension["question_message"] == 1) {
                ContextCompat.getDrawable(context, R.drawable.ic_question)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_answer)
            }
            image?.run {
                setBounds(
                    0,
                    0,
                    DensityUtil.dp2px(23,context),
                    DensityUtil.dp2px(16,context)
                )
                val span = CenteredImageSpan(this)
                // The 23×16 dp image covers the first three characters, which is the length of the
                // label added by initEditText; shorter messages keep their text.
                if (item.content.length >= 3) {
                    content?.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return content
    }

    /**
     * 向EditText中添加“问”或者“答”，并将色彩和样式添加
     * @param questionType Int 标识：提问/解答
     */
    @SuppressLint("ResourceAsColor")
    fun initEditText(etContent: EditText, questionType: Int) {
        // Stored so that markQuestionMessage tags the next message with this type.
        this.questionType = questionType

        val now = System.currentTimeMillis()
        // 使 edit text 解除禁用状态
        val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0)
        etContent.dispatchTouchEvent(event)

        etContent.isLongClickable = false
        etContent.setText("")

        val color = ColorUtil.getColor(R.color.appColor)
        questionSpan = ForegroundColorSpan(color)
        etContent.editableText?.run {
            if (questionType == 1) { // 提问
                append("提问 ")
            } else { // 解答
                append("解答 ")
            }
            // Both labels are two characters plus a space, so the same 0..3 range fits either one.
            setSpan(questionSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Puts the cursor after the label so typing starts behind it.
        etContent.setSelection(3)
    }

    fun selectQuestion(message: IMMessage) {
        // markQuestionMessage links an answer to this message's uuid, and sendMessage raises its
        // answer count.
        pendingMessage = message
    }

    fun setAnswerNum(item: IMMessage?, num: Int) {
        val message = item ?: return
        message.remoteExtension?.let {
            // Only overwrites a count that already exists as an Int; the map is assigned back
            // either way.
            if (it["answer_num"] != null && it["answer_num"] is Int) {
                it["answer_num"] = num
            }
            message.remoteExtension = it
        }
    }

    fun setOnQuestionClickListener(listen: (IMMessage) -> Unit) {
        questionListener = listen
    }

    fun setQuestionAnswerCount(
        activity: AppCompatActivity,
        questions: ArrayList<IMMessage>,
        answerCount: List<AnswerCountBean>
    ) {
        val pendingQuestions = ArrayList<IMMessage>()
        // Example: counts [{a, 2}] and questions a and b give a an answer_num of 2, while b, with
        // no entry, counts as 0 and is queued as unanswered.
        questions.forEach { item ->
            getAnswerCount(item.uuid, answerCount).takeIf { it != 0 }?.also { count ->
                setAnswerNum(item, count)
            } ?: pendingQuestions.add(item)
        }

        activity.lifecycleScope.launch {
            waitForStateFinished()
            // Both checks run after the wait, so a flag set during the wait still counts; this
            // replaces the shared activity and list.
            if (pendingQuestions.isNotEmpty() && answerRefreshEnabled) {
                this@QuestionHelper.activity = activity
                this@QuestionHelper.questions = pendingQuestions
                inflateQuestionView()
            }
        }
    }

    fun setOnSendListener(listen: (IMMessage) -> Unit) {
        sendListener = listen
    }

    fun sendMessage(){
        // Does nothing when no question is selected; the local answer count goes up before the
        // message reaches the send listener.
        pendingMessage ?:return
        incrementAnswerNum(pendingMessage)
        sendListener?.invoke(pendingMessage!!)
    }

    /**
     * 最多等待三次，每次500毫秒
     */
    private suspend fun waitForStateFinished() = kotlin.run {
        var count = 0
        // count++ is checked at 0, 1 and 2, so there are at most three delays; if stateFinished
        // turns true during the second delay, the loop ends after 1000 ms.
        while (count++ < 3 && !stateFinished) {
            delay(500)
        }
    }

    fun incrementAnswerNum(item: IMMessage?) {
        val message = item ?: return
        message.remoteExtension?.let {
            if (it["answer_num"] != null && it["answer_num"] is Int) {
                // For example, an answer_num of 2 becomes 3; a missing or non-Int value is left as
                // it is.
                it["answer_num"] = it["answer_num"] as Int + 1
            }
            message.remoteExtension = it
        }
    }

    fun isAnswer(item: IMMessage): Boolean {
        item.remoteExtension?.let {
            // A missing extension or key gives false; only the value 2 counts as an answer.
            it["question_message"] ?: return false
            return (it["question_message"] == 2)
        }

        return false
    }

    fun isQuestion(item: IMMessage): Boolean {
        item.remoteExtension?.let {
            it["question_message"] ?: return false
            // Only the value 1 counts as a question; a missing extension or key gives false.
            return it["question_message"] == 1
        }

        return false
    }

    fun dismissQuestionView() {
        if (getSessionKey()!=null) {
            // Writing "101" makes later inflate calls skip the banner until restoreQuestionView
            // writes "102".
            SpUtil.putString(BTApp.getContext(),getSessionKey()+"_view_status", "101")
        }
        removeQuestionView()
    }

    fun removeQuestionView() {
        questionBinding?.let {
            // Needs the banner root to still be attached, because a null parent fails this cast.
            val parent = it.root.parent as ViewGroup
            parent.removeView(it.root)
        }
        questionBinding = null
    }

    fun clearSpanAndMessage() {
        questionSpan = null
        pendingMessage = null
    }

    fun filterQuestions(items: ArrayList<IMMessage>): ArrayList<IMMessage> {
        val questions: ArrayList<IMMessage> = arrayListOf()
        items.forEach {
            if(isQuestion(it)){
                // Inserting at index 0 reverses the order: [q1, answer, q2] gives [q2, q1].
                questions.add(0, it)
            }
        }
        return questions
    }

    fun markQuestionMessage(item: IMMessage): IMMessage {
        // Messages sent without an active label pass through unchanged, as do messages without an
        // extension map.
        if (hasQuestionSpan()) {
            item.remoteExtension?.let {
                it["question_message"] = questionType
                if (questionType == 1) {
                    // A new question starts with 0 answers; an answer stores the selected
                    // question's uuid when one is pending.
                    it["answer_num"] = 0
                } else {
                    pendingMessage?.run {
                        it["question_message_ID"] = this.uuid
                    }
                }
                item.remoteExtension = it
            }
        }
        return item
    }

    fun getAnswerCount(messageId: String, answerCount: List<AnswerCountBean>): Int {
        // The first matching entry wins; no match returns 0, which setQuestionAnswerCount treats
        // as unanswered.
        answerCount.forEach {
            if (it.messageId == messageId) {
                return it.answerCount
            }
        }
        return 0
    }

    fun getSessionKey():String?{
        // The team id keys the saved banner state; when it is null, the state is not saved and
        // counts as not closed.
        return NimManager.INSTANCE.teamId
    }

    fun getRelatedQuestion(item: IMMessage): IMMessage? {
        item.remoteExtension?.let {
            // Returns null when there is no extension or the id is missing or not a String;
            // otherwise the lookup is left to NimManager.
            return if (it["question_message_ID"] == null || it["question_message_ID"] !is String) null else NimManager.INSTANCE.getMessageById(
                it["question_message_ID"] as String
            )
        } ?: return null
    }

    /**
     * 提示条是否已被用户关闭
     */
    fun isQuestionViewShown():Boolean{
        if (getSessionKey() == null)
            return false
        // With nothing saved, the default "102" makes this false, so a new team shows its banner.
        return "101" == SpUtil.getString(BTApp.getContext(),getSessionKey() + "_view_status", "102")
    }
}
