package app.util.web

/**
 * 网页链接判断
 */
object UrlHelper {

    /** True for an http:// or https:// address, in any letter case. */
    fun isWebUrl(url: String?): Boolean {
        if (url == null) return false
        return url.startsWith("http://", true) || url.startsWith("https://", true)
    }
}
