package com.dalsalor.yiyuan.main.chat.model.helper

import android.content.Intent
import android.text.Editable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager

/**
 * 群聊输入框：@ 的输入、删除与着色
 */
object InputHelper {

    /** The group member screen; type 2 makes it a picker that answers with result code 10001. */
    private const val MEMBER_ACTIVITY = "com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity"

    private const val AIT_COLOR = 0xFF2D8CF0.toInt()

    private class AitColorSpan : ForegroundColorSpan(AIT_COLOR)

    /**
     * A typed "@" opens the member picker (while more mentions are allowed). A deletion that cuts
     * into a mention removes the rest of it and forgets the mention.
     */
    fun onTextAfterChange(isDeleteDown: Boolean, activity: AppCompatActivity, s: Editable, index: Int, count: Int) {
        if (!isDeleteDown) {
            if (count == 1 && index in 0 until s.length && s[index] == '@' && AitManager.canAddAit()) {
                val intent = Intent().setClassName(activity, MEMBER_ACTIVITY).putExtra("type", 2)
                activity.startActivityForResult(intent, 10001)
            }
            return
        }
        val before = AitManager.getTextBeforeChange()
        val deleted = before.length - s.length
        if (deleted <= 0) return
        val iterator = AitManager.getAitMap().keys.iterator()
        while (iterator.hasNext()) {
            val token = iterator.next().text.trim()
            val pos = before.indexOf(token)
            if (pos < 0) continue
            val end = pos + token.length
            // The deleted range [index, index + deleted) overlaps the mention.
            if (index < end && index + deleted > pos) {
                iterator.remove()
                val remnantStart = minOf(pos, index)
                val remnantEnd = maxOf(index, end - deleted).coerceAtMost(s.length)
                if (remnantStart < remnantEnd) {
                    s.delete(remnantStart, remnantEnd)
                }
                return
            }
        }
    }

    /** Colours the mentions still in the text. */
    fun highlightText(s: Editable, index: Int, isDeleteDown: Boolean, editText: EditText) {
        s.getSpans(0, s.length, AitColorSpan::class.java).forEach { s.removeSpan(it) }
        AitManager.getAitMap().keys.forEach { bean ->
            val token = bean.text.trim()
            if (token.isEmpty()) return@forEach
            var from = s.indexOf(token)
            while (from >= 0) {
                s.setSpan(AitColorSpan(), from, from + token.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                from = s.indexOf(token, from + token.length)
            }
        }
    }

    /** Empties the input of an answer to a question. */
    fun clearQuestionInput(editText: EditText?) {
        editText?.text?.clear()
    }

    /** The input takes the focus, with the cursor at the end when nothing is selected. */
    fun onInputTouched(activity: AppCompatActivity, editText: EditText?) {
        editText ?: return
        editText.requestFocus()
        if (editText.selectionStart < 0) {
            editText.setSelection(editText.text.length)
        }
    }
}
