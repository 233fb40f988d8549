package com.dalsalor.yiyuan.main.chat.model

/**
 * 倒计时结束后解除禁言
 * @receiver ChartReceiverModel
 */
suspend fun ChartReceiverModel.startCountDownOnFinishCoroutine() {
    // Flag 0 with time 0 lifts the mute.
    viewModel.setUserMute(teamId, accountId, 0, 0)
    if (viewModel.showing.get() == true) {
        viewModel.showing.set(false)

    }

}
