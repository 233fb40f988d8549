/*
 * Shows a bottom report sheet. Its submit button requires a logged-in user and then either hands
 * the dialog to an OnReportListener or checks the ReportBean and opens a web report page. The
 * companion show builds the dialog without a listener, so it always takes the built-in path. Each
 * failed check shows a toast and dismisses.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import com.dalsalor.yiyuan.bean.report.ReportBean
import com.dalsalor.yiyuan.databinding.DialogReportBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.yuewan.sfgdt01.R
import app.common.EventTracker
import app.common.ToastHelper
import app.util.AppUtil

/**
 * 举报弹窗
 */
class ReportDialog(
    context: Context,
    var report: ReportBean?,
    var listener: OnReportListener? = null
) : Dialog(context, R.style.customDialog_1) {

    private val binding: DialogReportBinding = DialogReportBinding.inflate(layoutInflater)

    /**
     * 举报操作回调
     */
    interface OnReportListener {
        // Gets the dialog itself, so the implementer decides when to dismiss it.
        fun onReport(dialog: ReportDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The sheet is pinned to the bottom at full width with content height.
        window?.setGravity(Gravity.BOTTOM)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        setupListeners()
    }

    private fun setupListeners() {
        binding.submitButton.setOnClickListener {
            // When the user is not logged in, the click ends here and the dialog stays open.
            if (!AppUtil.isLoggedIn(context)) {
                return@setOnClickListener
            }

            // Copying the property into a local lets the null check smart-cast a var that may
            // change later.
            val reportListener = listener
            if (reportListener != null) {
                reportListener.onReport(this)
            } else {
                // When report is null nothing is submitted, but the click is still tracked on the
                // next line.
                report?.let { submitReport(context, it) }
                EventTracker.trackMoreFloatReportClick()
            }
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun submitReport(context: Context, report: ReportBean) {
        // A missing user, a sourceType of -1, or an empty, "0" or "-1" sourceId are all treated as
        // incomplete report data.
        if (TextUtils.isEmpty(report.beWhistleBlowingUserid)
            || report.sourceType == -1
            || TextUtils.isEmpty(report.sourceId)
            || ("0" == report.sourceId)
            || ("-1" == report.sourceId)
        ) {
            ToastHelper.showToast(
                context,
                context.getString(R.string.report_message_error)
            )
            dismiss()
            return
        }

        // A user cannot report themselves. This is checked only after the data checks pass.
        if (AppUtil.getUserId() == report.beWhistleBlowingUserid) {
            ToastHelper.showToast(
                context,
                context.getString(R.string.report_cannot_mind)
            )
            dismiss()
            return
        }

        // sourceType is formatted with %d and the two ids with %s. For example, user "12", type 3
        // and source "88" produce beWhistleBlowingUserid=12&sourceType=3&sourceId=88.
        val url = String.format(
            "https://report.example/inform?beWhistleBlowingUserid=%s&sourceType=%d&sourceId=%s",
            report.beWhistleBlowingUserid,
            report.sourceType,
            report.sourceId
        )
        WebActivity.jump(context, url)
        dismiss()
    }

    companion object {

        /**
         * 显示举报弹窗
         * @param context 上下文
         * @param reportBean 举报信息
         */
        fun show(context: Context, reportBean: ReportBean) {
            // No listener is passed, so submit goes through submitReport.
            ReportDialog(context, reportBean).show()
        }
    }
}
