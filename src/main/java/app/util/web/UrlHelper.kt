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

    /** The hosts the app opens its own pages from in WebActivity. */
    private val APP_HOSTS = setOf("app.example", "portal.example", "h5.example", "community.example", "service.example",
        "cards.example", "report.example")

    /** True for an http(s) address on one of APP_HOSTS; its host ends at the first / ? # or \, as the WebView reads it. */
    fun isAppUrl(url: String?): Boolean =
        isWebUrl(url) && url!!.substringAfter("://").split('/', '?', '#', '\\')[0].lowercase() in APP_HOSTS
}
