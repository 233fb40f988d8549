/*
 * Listener for batches of NIM SDK messages and lists of recent contacts, each delivered as a whole
 * list.
 */
package app.im.callback

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

interface MessageListener {
    fun onMessages(list: List<IMMessage>)
    fun onRecentContacts(list: List<RecentContact>)
}
