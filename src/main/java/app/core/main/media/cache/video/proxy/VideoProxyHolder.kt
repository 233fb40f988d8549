package app.core.main.media.cache.video.proxy

/**
 * Holds the one video cache proxy of the app. Stand-in: no local caching proxy runs here, so the
 * server hands each video's own address back and the player streams it directly.
 */
class VideoProxyHolder private constructor() {

    val server = Server()

    class Server {
        fun getProxyUrl(url: String): String = url
    }

    companion object {
        val instance: VideoProxyHolder by lazy { VideoProxyHolder() }
    }
}
