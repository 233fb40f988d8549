/*
 * Lifts the mute for accId, then clears isShowing only when it is true.
 */
package com.dalsalor.yiyuan.main.chat.model

/**
 * 倒计时结束后解除禁言
 * @receiver ChartReceiverModel
 */
suspend fun ChartReceiverModel.startCountDownOnFinishCoroutine() {
    mViewModel.setUserMute(tid, accId, 0, 0)
    if (mViewModel.isShowing.get() == true) {
        mViewModel.isShowing.set(false)

    }

}
