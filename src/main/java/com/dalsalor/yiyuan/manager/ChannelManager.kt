/*
 * Reads the channel string once, when the shared instance is first used; if it parses as a JSON
 * object with a guestid key, that value becomes guestId, otherwise guestId stays empty.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.app.BTApp
import app.util.AppUtil
import app.util.StringUtils
import org.json.JSONObject

class ChannelManager private constructor() {

  companion object {
    private val INSTANCE by lazy { ChannelManager() }

    val sharedInstance: ChannelManager
      get() = INSTANCE
  }

  var channel = ""

  var guestId: String = ""
    private set

  init {
    loadChannel()
  }

  private fun loadChannel() {
    channel = AppUtil.saveChannel2SP(BTApp.getContext())
    parseGuestId(channel)
  }

  private fun parseGuestId(channel: String) {
    if (StringUtils.isEmpty(channel)) return
    // Parse errors are swallowed, leaving guestId empty.
    try {
      val jsonObject = JSONObject(channel)
      if (jsonObject.has("guestid")) {
        guestId = jsonObject.optString("guestid")
      }
    } catch (e: Exception) {
    }
  }
}
