/*
 * Shows the outcome of a share into a team and records matching tracking events. A non-empty error
 * produces a failure bean carrying that text. An empty error produces a success bean. The Back
 * button only closes the dialog. The go-to-group button closes it and opens ChartRoomActivity for
 * the same tid.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.common.EventTracker
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.bean.chart.ShareGroupBean
import com.dalsalor.yiyuan.databinding.DialogShareGroupStatusBinding
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.yuewan.sfgdt01.R

/**
 * error is the failure text, and an empty string means the share succeeded.
 */
class NimShareStatusDialog(context: Context,
                           val tid: String,
                           val teamName: String?,
                           val clickFrom: Int,
                           val shareContent: String?,
                           private val error: String
) : BaseFullScreenDialog<DialogShareGroupStatusBinding>(context, R.style.customDialog_1) {

  override fun createBinding(): DialogShareGroupStatusBinding {
    return DialogShareGroupStatusBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // For example, error "" gives ShareGroupBean(true, "") and tracks a success view. Any other
    // text gives ShareGroupBean(false, text) and tracks a fail view.
    val status = if (!TextUtils.isEmpty(error)) {
      EventTracker.trackShareImFailView(teamName, tid, clickFrom, shareContent)
      ShareGroupBean(false, error)
    } else {
      EventTracker.trackShareImSuccessView(teamName,tid, clickFrom, shareContent)
      ShareGroupBean(true, "")
    }
    getBinding().setBean(status)
    getBinding().btnBack.setOnClickListener {
      EventTracker.trackShareImSuccessReturnClick(teamName, tid, clickFrom, shareContent)
      dismiss()
    }
    getBinding().btnGoGroup.setOnClickListener {
      EventTracker.trackShareImSuccessStayClick(teamName,tid, clickFrom, shareContent)
      dismiss()
      // The dialog's context is still valid after dismiss, so it can start the activity here.
      ChartRoomActivity.startWithTid(context, tid)
    }
  }
}
