package app.shared.feature.util.link

/**
 * Link kinds: a web link is an http or https address; any other link is an in-app link.
 */
class CopyOfMainActivityKt {

    companion object {
        fun isWebLink(url: String?): Boolean {
            if (url == null) return false
            return url.startsWith("http://", true) || url.startsWith("https://", true)
        }
    }
}
