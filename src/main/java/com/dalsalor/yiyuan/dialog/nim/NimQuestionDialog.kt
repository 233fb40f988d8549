package com.dalsalor.yiyuan.dialog.nim

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemNimQuestionBinding
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.nim.user.UserInfoManager
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.yuewan.sfgdt01.R

/**
 * 未解答的提问：列出群里还没有回答的提问（提问人、内容、时间），点一条交给 bindClickFunc 设置的函数。
 */
class NimQuestionDialog(
    activity: AppCompatActivity,
    private val questions: ArrayList<IMMessage>
) : Dialog(activity, R.style.customDialog_1) {

    private var clickFunc: ((IMMessage) -> Unit)? = null

    fun bindClickFunc(func: (IMMessage) -> Unit) {
        clickFunc = func
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_question)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        findViewById<TextView>(R.id.tv_question_title).text = "${questions.size}个提问待解答"
        val list = findViewById<RecyclerView>(R.id.rv_question)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = QuestionAdapter()
    }

    private inner class QuestionHolder(val binding: ItemNimQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class QuestionAdapter : RecyclerView.Adapter<QuestionHolder>() {
        override fun getItemCount(): Int = questions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder =
            QuestionHolder(ItemNimQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
            val question = questions[position]
            val util = ReceiverUtil.getInstance()
            holder.binding.setText(util.getAliasName(question))
            holder.binding.setImageUrl(UserInfoManager.getInstance().getUserInfo(question.fromAccount)?.avatar)
            // The question's text starts with the 3-character "提问 " prefix, which the list leaves out.
            val content = question.content ?: ""
            holder.binding.contentView.text = if (content.length > 3) content.substring(3) else content
            holder.binding.timeView.text = util.getTimeStamp(question.time)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { clickFunc?.invoke(question) }
        }
    }
}
