package app.core.client.util

import org.json.JSONException
import org.json.JSONObject

/**
 * Values out of the JSON parameter text a web page passes.
 */
object ParamUtils {

    /** The number under key; 0 when it is missing or the text is not a JSON object. */
    fun getParam(params: String?, key: String): Int = parse(params)?.optInt(key) ?: 0

    /** The text under key; "" when it is missing or the text is not a JSON object. */
    fun getStringParam(params: String?, key: String): String = parse(params)?.optString(key) ?: ""

    private fun parse(params: String?): JSONObject? {
        if (params.isNullOrEmpty()) return null
        return try {
            JSONObject(params)
        } catch (e: JSONException) {
            null
        }
    }
}
