package common.base.sdk.tool.service

import android.app.Activity
import app.kefu.KefuHelper

/**
 * 联系客服
 */
object CustomerServiceHelper {

    /** Opens the customer-service page (after the login check), telling it the page the user came from. */
    fun open(activity: Activity, source: String) {
        KefuHelper.openKefu(activity, source)
    }
}
