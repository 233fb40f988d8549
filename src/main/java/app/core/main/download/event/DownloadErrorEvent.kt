package app.core.main.download.event

/**
 * 游戏下载失败（EventBus 标签 "shagnbaoxiazaiyichang"），上报给服务器：下载地址、错误信息与游戏。
 */
data class DownloadErrorEvent(
    var url: String,
    var errorInfo: String,
    var gameName: String,
    var gameId: Int
)
