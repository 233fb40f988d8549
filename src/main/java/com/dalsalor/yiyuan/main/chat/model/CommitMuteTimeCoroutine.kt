/*
 * Mutes fromAccount through mViewModel, applies the time locally only for accId on success, and
 * reports the chosen duration.
 */
package com.dalsalor.yiyuan.main.chat.model

import app.common.EventTracker

/**
 * 提交禁言时长并上报
 */
suspend fun ChartReceiverModel.commitMuteTimeCoroutine(
    fromAccount: String,
    milliTime: Long
) {
    val isSuccess: Boolean =
        mViewModel.setUserMute(tid, fromAccount, 1, milliTime)

    if (isSuccess &&
        fromAccount == accId &&
        mViewModel.isShowing.get() != null
    ) {
        applyMuteTime(milliTime)
    }

    // Reported whether or not the mute succeeded.
    EventTracker.trackForbiddenTimeClick(title,
        hint,
        milliTime)
}
