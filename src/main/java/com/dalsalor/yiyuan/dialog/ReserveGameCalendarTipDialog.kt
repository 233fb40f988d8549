/*
 * Shows a reservation calendar tip dialog for one CalendarBean, reporting its game name to
 * EventTracker when the dialog content is created; the close button is the only listener it binds.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.EventTracker
import com.dalsalor.yiyuan.bean.calendar.CalendarBean
import com.dalsalor.yiyuan.databinding.DialogReserveCalendarTipBinding
import com.yuewan.sfgdt01.R

class ReserveGameCalendarTipDialog(
    context: AppCompatActivity,
    var calendarBean: CalendarBean
) : Dialog(context, R.style.customDialog_1) {
    /**
     * Lazy, so layoutInflater is first used in onCreate, after the dialog has its context.
     */
    private val mBinding by lazy { DialogReserveCalendarTipBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        bindClickListeners()
        // Runs once per dialog instance, on its first show.
        EventTracker.trackReservationPopupView(calendarBean.gameName)
    }

    private fun bindClickListeners() {

        mBinding.btnClose.setOnClickListener {
            dismiss()
        }

    }
}
