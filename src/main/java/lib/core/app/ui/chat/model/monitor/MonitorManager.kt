package lib.core.app.ui.chat.model.monitor

import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil

/**
 * The watchers of a chat room's messages: freed when the room closes.
 */
object MonitorManager {

    /** Drops the room's sent-message observers and its loaded messages. */
    fun freeMonitor() {
        ReceiverUtil.getInstance().freeObservers()
    }
}
