package com.dalsalor.yiyuan.helper

import androidx.annotation.MainThread
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerLoopHelper constructor(val lifecycleScope: CoroutineScope){
    private var observer: (() -> Unit)? = null
    private var running = AtomicBoolean(false)

    private var lastTickTime = 0L

    @MainThread
    fun recordLastTick() {
        lastTickTime = System.currentTimeMillis()
    }

    @MainThread
    fun setObserver(observer: () -> Unit) {
        this.observer = observer
    }

    fun start() {
        // A call while already running returns, so no second loop is launched.
        if (running.get()) {
            return
        }
        running.set(true)
        lifecycleScope.launch(Dispatchers.Default) {
            // stop() is checked only after the delay, so a tick already waiting can still fire
            // once.
            while (lifecycleScope.isActive && running.get()) {
                delay(3000)
                withContext(Dispatchers.Main) {  //这里要在主线程
                    // Skip this tick if recordLastTick() ran within the last 500 ms.
                    if (System.currentTimeMillis() - lastTickTime < 500) {
                        return@withContext
                    }
                    observer?.invoke()
                }
            }
        }
    }

    fun stop() {
        running.set(false)
    }
}
