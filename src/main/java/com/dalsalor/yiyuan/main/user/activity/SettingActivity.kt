/*
 * Settings screen whose update check goes through UpdateViewModel. A tap on the version row sets
 * checking and calls checkUpdate. The observer in initData acts only while checking is set and
 * clears it on the first result, so each tap gives one dialog or toast.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.common.EventTracker
import app.util.AppUtil
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.dialog.UpdateDialog
import com.dalsalor.yiyuan.main.home.viewmodel.UpdateViewModel
import com.yuewan.sfgdt01.R

/**
 * 设置：账号与安全（须登录）、投诉举报、检查更新（有新版本时弹出更新弹窗，否则提示已是最新版本）。
 */
class SettingActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    private val updateViewModel by viewModels<UpdateViewModel>()

    /** 是否由点击"检查更新"发起，只有这时才提示结果 */
    private var checking = false

    override fun initViewProperty() {
        setContentView(R.layout.activity_setting)
        val title = findViewById<TitleLayout>(R.id.title_layout)
        title.setTitleText("设置")
        title.setOnTitleListener(object : TitleLayout.OnTitleListener {
            override fun onClickBack() {
                finish()
            }
        })
        // BTApp.version is read once when the views are set up.
        findViewById<TextView>(R.id.tv_version).text = "当前版本 ${BTApp.version}"
        findViewById<TextView>(R.id.tv_account_safe).setOnClickListener {
            EventTracker.trackAccountSecurityClick()
            // Account security opens only when checkLogin returns true.
            if (AppUtil.checkLogin(this)) AccountSafeActivity.start(this)
        }
        findViewById<TextView>(R.id.tv_complaints).setOnClickListener {
            EventTracker.trackReportClick()
            ComplaintsReportActivity.start(this)
        }
        findViewById<View>(R.id.ll_check_version).setOnClickListener {
            checking = true
            updateViewModel.checkUpdate(this)
        }
    }

    override fun initData() {
        updateViewModel.getData().observe(this) {
            // LiveData hands its last value to a new observer, so without this flag reopening the
            // screen would replay an old result as if the user had just checked.
            if (!checking) return@observe
            checking = false
            // Three outcomes: a result with data opens the update dialog, a null result is treated
            // as a failed check, and a result with null data means up to date.
            val newVersion = it?.data
            // The tracker gets true whenever no new version came back, including a failed check.
            EventTracker.trackCheckVersionClick(newVersion == null)
            if (newVersion != null) {
                UpdateDialog.show(this, newVersion)
            } else if (it == null) {
                showToast("检查更新失败，请稍后重试")
            } else {
                showToast("当前已是最新版本")
            }
        }
    }
}
