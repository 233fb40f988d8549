/*
 * Verifies the currently bound phone before a password or phone change. The bound number comes
 * from the stored user data. sendCode asks the view model for a text or voice code, and next
 * submits the typed code for checking. Both replies come back through observers registered in
 * initData: a sent code starts the countdown, and a passed check opens the follow-up screen with
 * the typed code and closes this one.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import app.util.AppUtil
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.userinfo.CheckType
import com.dalsalor.yiyuan.custom.PhoneCodeView
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.user.viewmodel.AccountSecurityViewModel
import com.yuewan.sfgdt01.R

/**
 * 验证当前绑定的手机号：向它发送验证码并校验。checkType 为 CheckType.phone 时随后换绑手机号
 * （BindPhoneActivity），为 CheckType.pwd 时随后设置新密码（SetNewPWDActivity），已校验的验证码一并带去。
 */
class AuthCurrentPhoneActivity : BaseActivity() {

    companion object {
        const val CHECK_TYPE = "check_type"

        @JvmStatic
        fun jump(activity: Activity, checkType: String) {
            activity.startActivity(Intent(activity, AuthCurrentPhoneActivity::class.java).putExtra(CHECK_TYPE, checkType))
        }
    }

    private val viewModel by viewModels<AccountSecurityViewModel>()
    private lateinit var countDown: CodeCountDown
    private var checkType = CheckType.phone
    private var mobile = ""

    private val codeView: PhoneCodeView
        get() = findViewById(R.id.et_code)

    override fun initViewProperty() {
        setContentView(R.layout.activity_auth_current_phone)
        // A missing extra falls back to the phone-change flow.
        checkType = intent.getStringExtra(CHECK_TYPE) ?: CheckType.phone
        // Without stored user data the number is empty, and sendCode then refuses to send.
        mobile = AppUtil.getUserData()?.mobile ?: ""
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setTitleText(if (checkType == CheckType.pwd) "修改密码" else "更换手机号")
        title.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        findViewById<TextView>(R.id.tv_phone_tip).text = "验证码将发送至已绑定的手机：${maskPhone(mobile)}"
        countDown = CodeCountDown(findViewById(R.id.tv_send_code))
        findViewById<TextView>(R.id.tv_send_code).setOnClickListener { sendCode(false) }
        findViewById<TextView>(R.id.tv_voice).setOnClickListener { sendCode(true) }
        findViewById<TextView>(R.id.btn_next).setOnClickListener { next() }
    }

    override fun initData() {
        viewModel.getCodeResult().observe(this) {
            if (it.code == 0) {
                showToast("验证码已发送")
                // The countdown starts after any successful send, voice included, so it also
                // blocks a text resend.
                countDown.start()
            } else {
                showToast(it.message)
            }
        }
        viewModel.getCheckResult().observe(this) {
            if (it.code != 0) {
                showToast(it.message)
                return@observe
            }
            // The code is read from the field when the reply arrives, not when it was submitted.
            val code = codeView.text.toString()
            if (checkType == CheckType.pwd) {
                SetNewPWDActivity.jump(this, false, code)
            } else {
                BindPhoneActivity.jump(this, "1", code)
            }
            // Finishing means going back from the next screen does not return to this one.
            finish()
        }
    }

    private fun sendCode(voice: Boolean) {
        if (mobile.isEmpty()) {
            showToast("未绑定手机号")
            return
        }
        // While the countdown runs, only a text resend is ignored; a voice code can still be
        // requested.
        if (!voice && countDown.isRunning) return
        viewModel.sendCode(mobile, voice)
    }

    private fun next() {
        val code = codeView.text.toString()
        // Only a code of exactly CODE_LENGTH characters is sent for checking; shorter or longer
        // input stays here with a toast.
        if (code.length != PhoneCodeView.CODE_LENGTH) {
            showToast("请输入${PhoneCodeView.CODE_LENGTH}位验证码")
            return
        }
        viewModel.checkCode(mobile, code)
    }

    override fun onDestroy() {
        countDown.cancel()
        super.onDestroy()
    }
}

/** 138****8000 */
internal fun maskPhone(mobile: String): String =
    if (mobile.length == 11) mobile.substring(0, 3) + "****" + mobile.substring(7) else mobile
