/*
 * Reads its mode and code from the intent and shows the old-password field only in old-password
 * mode. On save it checks the new password locally before handing it to AccountSecurityViewModel.
 * The answer comes back through getPasswordResult, observed in initData: a non-zero code shows the
 * server message and keeps the screen open, and zero closes it.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.main.user.viewmodel.AccountSecurityViewModel
import com.yuewan.sfgdt01.R

/**
 * 设置新密码。withOldPassword 为 true 时（未绑定手机号）凭原密码修改，未设置过密码时原密码可不填；
 * 为 false 时凭发到绑定手机的验证码 code 设置（见 AuthCurrentPhoneActivity）。
 */
class SetNewPWDActivity : BaseActivity() {

    companion object {
        const val WITH_OLD_PASSWORD = "with_old_password"
        const val CODE = "code"

        private const val PASSWORD_MIN_LENGTH = 6

        @JvmStatic
        fun jump(activity: Activity, withOldPassword: Boolean, code: String) {
            activity.startActivity(
                Intent(activity, SetNewPWDActivity::class.java).putExtra(WITH_OLD_PASSWORD, withOldPassword).putExtra(CODE, code)
            )
        }
    }

    private val viewModel by viewModels<AccountSecurityViewModel>()
    private var withOldPassword = true
    private var code = ""

    override fun initViewProperty() {
        setContentView(R.layout.activity_set_new_pwd)
        // A missing extra defaults to old-password mode, and a missing code defaults to an empty
        // string.
        withOldPassword = intent.getBooleanExtra(WITH_OLD_PASSWORD, true)
        code = intent.getStringExtra(CODE) ?: ""
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setTitleText("设置密码")
        title.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        findViewById<View>(R.id.ll_old_password).visibility = if (withOldPassword) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.btn_save).setOnClickListener { save() }
    }

    override fun initData() {
        viewModel.getPasswordResult().observe(this) {
            if (it.code != 0) {
                showToast(it.message)
                return@observe
            }
            showToast("密码设置成功")
            finish()
        }
    }

    /**
     * Returns the current text of the EditText with that id.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString()

    private fun save() {
        val password = text(R.id.et_new_password)
        // Length is counted in characters: 5 is refused and 6 passes.
        if (password.length < PASSWORD_MIN_LENGTH) {
            showToast("密码不能少于${PASSWORD_MIN_LENGTH}位")
            return
        }
        // The repeat must equal the password exactly, including case and spaces.
        if (password != text(R.id.et_new_password_again)) {
            showToast("两次输入的密码不一致")
            return
        }
        // The old-password field is sent as typed, even when empty. In code mode it is ignored,
        // and the intent's code is sent instead.
        if (withOldPassword) {
            viewModel.changePassword(text(R.id.et_old_password), password)
        } else {
            viewModel.setPasswordByCode(code, password)
        }
    }
}
