/*
 * Shows the account-security screen and drives account deletion. The delete row lays the notice
 * view over fl_content, its next button opens a confirm dialog, and confirming calls
 * viewModel.logOff. The outcome arrives later through the getLogOffResult observer set up in
 * initData, so the request and its handling are separate. applyView marks whether the notice
 * overlay is showing, and onBackPressed uses it to close the overlay before leaving the screen.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.common.EventTracker
import app.util.AppUtil
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.DialogLogoutConfirmBinding
import com.dalsalor.yiyuan.databinding.FragmentLogoutApplyBinding
import com.dalsalor.yiyuan.main.user.viewmodel.AccountSecurityViewModel
import com.yuewan.sfgdt01.R
import org.simple.eventbus.EventBus

/**
 * 账号与安全：注销账号（先看注销须知 fragment_logout_apply，"申请注销"后再确认一次，成功后清除本地登录、
 * 发出 "login_out" 并关闭），以及打开本应用的系统权限设置。
 */
class AccountSafeActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AccountSafeActivity::class.java))
        }
    }

    private val viewModel by viewModels<AccountSecurityViewModel>()
    /**
     * Non-null only while the notice overlay is attached to fl_content.
     */
    private var applyView: View? = null

    override fun initViewProperty() {
        setContentView(R.layout.activity_account_safe)
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setTitleText("账号与安全")
        title.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                // The title's back button goes through onBackPressed, so it also closes the
                // overlay first.
                onBackPressed()
            }
        })
        findViewById<TextView>(R.id.tv_logout_account).setOnClickListener {
            EventTracker.trackLogoutClick()
            showApply()
        }
        findViewById<TextView>(R.id.tv_permission_setting).setOnClickListener {
            EventTracker.trackPermissionSettingClick()
            // Opens the system details page for this app's own package, where its permissions can
            // be changed.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", packageName, null))
            )
        }
    }

    override fun initData() {
        viewModel.getLogOffResult().observe(this) {
            // A non-zero code leaves the user logged in and shows the server message.
            if (it.code != 0) {
                showToast(it.message)
                return@observe
            }
            showToast("账号已注销")
            // Runs before the "login_out" event is posted, so listeners react only after the local
            // logout.
            AppUtil.logout(this)
            EventBus.getDefault().post("", "login_out")
            finish()
        }
    }

    /** 注销须知，"申请注销"后确认 */
    private fun showApply() {
        val content = findViewById<FrameLayout>(R.id.fl_content)
        val apply = FragmentLogoutApplyBinding.inflate(layoutInflater)
        // Making the overlay clickable keeps taps from reaching the views underneath it.
        apply.root.isClickable = true
        apply.nextView.setOnClickListener { confirm() }
        content.addView(apply.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        applyView = apply.root
        findViewById<TitleLayout>(R.id.title_layout).setTitleText("注销账号")
    }

    private fun confirm() {
        val dialog = Dialog(this, R.style.customDialog_1)
        val confirm = DialogLogoutConfirmBinding.inflate(layoutInflater)
        confirm.cancelButton.setOnClickListener { dialog.dismiss() }
        confirm.nextButton.setOnClickListener {
            // The dialog closes before the request starts; the result is handled only by the
            // observer in initData.
            dialog.dismiss()
            viewModel.logOff()
        }
        dialog.setContentView(confirm.root)
        dialog.show()
    }

    override fun onBackPressed() {
        val apply = applyView
        if (apply != null) {
            findViewById<FrameLayout>(R.id.fl_content).removeView(apply)
            applyView = null
            findViewById<TitleLayout>(R.id.title_layout).setTitleText("账号与安全")
            return
        }
        super.onBackPressed()
    }
}
