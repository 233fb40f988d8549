/*
 * Binds a new phone number in two steps. sendCode validates the typed number and asks the view
 * model for a text or voice code, then bind submits that number with the typed code and oldCode.
 * Replies arrive through the observers set up in initData: a sent code starts the countdown, and a
 * successful bind posts the event and closes the screen. codeMobile records which number the last
 * code request was for.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.PhoneCodeView
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.user.viewmodel.AccountSecurityViewModel
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

/**
 * 绑定手机号：向新号码发送验证码，凭验证码绑定。type 为 "2" 时是首次绑定，为 "1" 时是换绑
 * （oldCode 为已校验的原手机号验证码，见 AuthCurrentPhoneActivity）。成功后发出 "change_phone" 并关闭。
 */
class BindPhoneActivity : BaseActivity() {

    companion object {
        const val TYPE = "type"
        const val OLD_CODE = "old_code"

        @JvmStatic
        fun jump(activity: Activity, type: String, oldCode: String?) {
            activity.startActivity(
                Intent(activity, BindPhoneActivity::class.java).putExtra(TYPE, type).putExtra(OLD_CODE, oldCode)
            )
        }
    }

    private val viewModel by viewModels<AccountSecurityViewModel>()
    private lateinit var countDown: CodeCountDown
    /**
     * Null when the caller passes none, as in a first binding; it is forwarded unchanged to
     * bindMobile.
     */
    private var oldCode: String? = null

    /** 发送了验证码的号码 */
    private var codeMobile = ""

    private val phoneView: EditText
        get() = findViewById(R.id.et_phone)

    override fun initViewProperty() {
        setContentView(R.layout.activity_bind_phone)
        oldCode = intent.getStringExtra(OLD_CODE)
        // Any type other than "1", including a missing extra, is treated as a first binding.
        val change = intent.getStringExtra(TYPE) == "1"
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setTitleText(if (change) "更换手机号" else "绑定手机号")
        title.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        if (change) phoneView.hint = "请输入新的手机号"
        countDown = CodeCountDown(findViewById(R.id.tv_send_code))
        findViewById<TextView>(R.id.tv_send_code).setOnClickListener { sendCode(false) }
        findViewById<TextView>(R.id.tv_voice).setOnClickListener { sendCode(true) }
        findViewById<TextView>(R.id.btn_bind).setOnClickListener { bind() }
    }

    override fun initData() {
        viewModel.getCodeResult().observe(this) {
            if (it.code == 0) {
                showToast("验证码已发送")
                countDown.start()
            } else {
                showToast(it.message)
            }
        }
        viewModel.getBindResult().observe(this) {
            if (it.code != 0) {
                showToast(it.message)
                return@observe
            }
            showToast("绑定成功")
            EventBus.getDefault().post("change_phone", "change_phone")
            finish()
        }
    }

    private fun phone(): String? {
        val mobile = phoneView.text.toString().trim()
        // Accepts exactly 11 digits starting with 1; a 10-digit number, or 11 digits starting with
        // 2, shows a toast and yields null.
        if (!mobile.matches(Regex("1\\d{10}"))) {
            showToast("请输入正确的手机号")
            return null
        }
        return mobile
    }

    private fun sendCode(voice: Boolean) {
        val mobile = phone() ?: return
        // A text resend during the countdown is skipped only for the same number; editing the
        // number allows an immediate new code.
        if (!voice && countDown.isRunning && mobile == codeMobile) return
        codeMobile = mobile
        viewModel.sendCode(mobile, voice)
    }

    private fun bind() {
        val mobile = phone() ?: return
        val code = findViewById<PhoneCodeView>(R.id.et_code).text.toString()
        if (code.length != PhoneCodeView.CODE_LENGTH) {
            showToast("请输入${PhoneCodeView.CODE_LENGTH}位验证码")
            return
        }
        // The number is read again from the field here, and the code is checked only for length
        // before the view model is called.
        viewModel.bindMobile(mobile, code, oldCode)
    }

    override fun onDestroy() {
        countDown.cancel()
        super.onDestroy()
    }
}
