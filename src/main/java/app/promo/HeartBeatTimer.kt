/*
 * Sends an empty-parameter heartbeat request on a java.util.Timer thread, once immediately after
 * start and then every 300000 ms. start and stop toggle isRunning, so a second start while running
 * is ignored. Responses are discarded and errors are only logged.
 */
package app.promo

import android.annotation.SuppressLint
import app.data.BaseResult
import app.util.Logger
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * 心跳定时器
 */
object HeartBeatTimer {

    // 轮询线程
    private var timer:Timer? = null
    private var task:TimerTask? = null
    private var isRunning = false

    class HeartBeatTask:TimerTask(){
        override fun run() {
            // Runs on the Timer's background thread, so each heartbeat request is issued from
            // there.
            runHeartBeat(HeartBeatTimer)
        }
    }

    private fun runHeartBeat(heartBeatTimer: HeartBeatTimer) {
        heartBeatTimer.postHeartBeat()
    }

    @SuppressLint("CheckResult")
    fun postHeartBeat() {
        val params = HashMap<String, Any>()
        BTApp.getInstances().httpServer.sendHeartBeat(BasePresenter.wrapParams(params))
            .subscribe({ result ->
                onHeartBeatSuccess(result)
            }, { error ->
                onHeartBeatError(error)
            })
    }

    private fun onHeartBeatError(error:Throwable){
        Logger.log("postHeartBeatRequest", error.message)
    }

    private fun onHeartBeatSuccess(result:BaseResult){
        // do nothing
    }

    /**
     * 开启定时器
     * */
    fun start(){
        // This guard keeps a second Timer, and duplicate heartbeats, from being created while one
        // is active.
        if (isRunning){
            return
        }
        // A new Timer is built on each start because a cancelled java.util.Timer rejects new tasks
        // with IllegalStateException.
        timer = Timer()
        val heartBeatTask = HeartBeatTask()
        task = heartBeatTask
        // 立即执行，之后每 5 分钟执行一次
        timer?.schedule(heartBeatTask, 0L, 300000L)
        isRunning = true
    }

    /**
     * 关闭定时器
     * */
    fun stop(){
        // Cancelling both the task and the Timer ends the thread; a later start builds fresh ones.
        isRunning = false
        task?.cancel()
        timer?.cancel()
    }
}
