/*
 * Drives a send-code button with a CountDownTimer. start cancels any earlier timer, disables the
 * button and rewrites its text every second. The button is enabled again when the timer finishes
 * or cancel is called. isRunning reports whether a timer is live.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 验证码发送按钮的倒计时：发送后 60 秒内不可再点，显示剩余秒数，结束后恢复为"重新获取"。
 */
class CodeCountDown(private val button: TextView) {

    private var timer: CountDownTimer? = null

    val isRunning: Boolean
        get() = timer != null

    fun start() {
        cancel()
        button.isEnabled = false
        timer = object : CountDownTimer(SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 999 rounds up: 59,001 ms left gives (59001 + 999) / 1000 = 60s, and 1 ms
                // left shows 1s instead of 0s.
                button.text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
            }

            override fun onFinish() {
                // Clearing the field here is what turns isRunning false once the count ends.
                timer = null
                button.isEnabled = true
                button.text = "重新获取"
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        button.isEnabled = true
    }

    companion object {
        const val SECONDS = 60
    }
}
