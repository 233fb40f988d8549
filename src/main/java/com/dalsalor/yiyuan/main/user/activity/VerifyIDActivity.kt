/*
 * Checks the name and ID number on the device, then calls authRealName with mode == 2 as the flag
 * for changing existing details. mode comes from the intent and defaults to 1. It also picks the
 * status text and button label. The view model's answer comes through getRealNameResult: a
 * non-zero code shows the server message, and zero confirms and closes the screen.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.user.viewmodel.AccountSecurityViewModel
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

/**
 * 实名认证：姓名与身份证号。mode 1 为尚未认证，提交认证；mode 2 为已认证，提交后修改实名信息。
 * 成功后发出 "change_realname" 并关闭。
 */
class VerifyIDActivity : BaseActivity() {

    companion object {
        const val MODE = "mode"

        /**
         * 2 to 20 characters, each in the CJK range U+4E00 to U+9FA5 or a middle dot, so a name in
         * Latin letters or with spaces is refused.
         */
        private val NAME_PATTERN = Regex("[\\u4e00-\\u9fa5·]{2,20}")

        /**
         * Exactly 18 characters: 17 digits, then a digit or X. Only the shape is checked.
         */
        private val ID_CARD_PATTERN = Regex("\\d{17}[\\dX]")

        @JvmStatic
        fun jump(activity: Activity, mode: Int) {
            activity.startActivity(Intent(activity, VerifyIDActivity::class.java).putExtra(MODE, mode))
        }
    }

    private val viewModel by viewModels<AccountSecurityViewModel>()
    private var mode = 1

    override fun initViewProperty() {
        setContentView(R.layout.activity_verify_id)
        mode = intent.getIntExtra(MODE, 1)
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setTitleText("实名认证")
        title.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        findViewById<TextView>(R.id.tv_state).text = if (mode == 2) {
            "您已完成实名认证。如需修改实名信息，请重新填写并提交。"
        } else {
            "根据国家相关规定，游戏用户需进行实名认证。您的信息仅用于实名认证，不会泄露给任何第三方。"
        }
        findViewById<TextView>(R.id.btn_submit).text = if (mode == 2) "修改实名信息" else "提交"
        findViewById<TextView>(R.id.btn_submit).setOnClickListener { submit() }
    }

    override fun initData() {
        viewModel.getRealNameResult().observe(this) {
            if (it.code != 0) {
                showToast(it.message)
                return@observe
            }
            showToast("认证成功")
            // Posted with the tag change_realname, so only subscribers to that tag receive it.
            EventBus.getDefault().post("change_realname", "change_realname")
            finish()
        }
    }

    private fun submit() {
        val name = findViewById<EditText>(R.id.et_real_name).text.toString().trim()
        // Uppercasing before the check lets a typed lowercase x match the X in ID_CARD_PATTERN.
        val idCard = findViewById<EditText>(R.id.et_id_card).text.toString().trim().uppercase()
        if (!NAME_PATTERN.matches(name)) {
            showToast("请输入正确的姓名")
            return
        }
        if (!ID_CARD_PATTERN.matches(idCard)) {
            showToast("请输入正确的身份证号")
            return
        }
        // The name is checked first, so a bad name is reported even when the ID is wrong too.
        viewModel.authRealName(name, idCard, mode == 2)
    }
}
