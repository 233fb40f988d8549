package com.dalsalor.yiyuan.bean.wiki

/**
 * 查询百科对应的游戏群的结果：能进群时给出群 tid 与云信 accid，否则给出提示文字。
 */
interface WikiRoomCallback {
    fun inRoom(tid: String?, accid: String?)

    fun outRoom(toastData: String)
}
