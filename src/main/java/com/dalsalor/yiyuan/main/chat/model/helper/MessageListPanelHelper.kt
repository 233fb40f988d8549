package com.dalsalor.yiyuan.main.chat.model.helper

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the open message lists that a session's history was cleared, so they empty themselves.
 */
class MessageListPanelHelper private constructor() {

    interface ClearHistoryObserver {
        /** The id of the session whose history was cleared. */
        fun onClearHistory(message: String?)
    }

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageListPanelHelper() }

        fun getInstance(): MessageListPanelHelper = INSTANCE
    }

    private val observers = CopyOnWriteArrayList<ClearHistoryObserver>()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun registerObserver(observer: ClearHistoryObserver, register: Boolean?) {
        if (register == true) {
            if (!observers.contains(observer)) observers.add(observer)
        } else {
            observers.remove(observer)
        }
    }

    /** Tells every registered list, on the main thread. */
    fun clearMessages(sessionId: String?) {
        mainHandler.post {
            observers.forEach { it.onClearHistory(sessionId) }
        }
    }
}
