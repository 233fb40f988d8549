/*
 * Parses the chat-room entry response and carries its rooms between screens. DataList and its
 * nested Notice are Parcelable by hand: each writeToParcel writes its fields in a fixed order and
 * the matching Parcel constructor reads them back in that same order, so any added, removed or
 * moved field must change both sides together. A DataList writes its Notice with writeParcelable,
 * and reading it back uses Notice's CREATOR.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcel
import android.os.Parcelable

/**
 * 进入群聊（yunXinImApp/enterRoom）的结果。code 0 成功，109 需要先完成认证（data 给出提示与跳转地址），
 * 1006 群已满。dataList 为可进入的群，canSeeQuestion 表示能否查看群里的问答。
 */
data class EnterChartBean(
    var code: Int,
    var message: String,
    var popupWindow: String,
    var popupWindowType: Int,
    var data: ErrorBean,
    var canSeeQuestion: Boolean,
    var dataList: ArrayList<DataList>
) {

    /**
     * 不能进群时的提示：title、content 为提示文字，url 为"去完成"的跳转地址（为空时去实名认证）。
     */
    data class ErrorBean(
        var title: String,
        var content: String,
        var url: String
    )

    /**
     * 一个游戏群：云信登录用的 accid、token，群 tid，群信息与进群礼包、群公告。
     * 可随 Intent 传递（Parcelable）。
     */
    data class DataList(
        var accid: String,
        var gameId: Int?,
        var gameName: String?,
        var roomName: String,
        var realRoomName: String,
        var giftCode: String,
        var tid: String,
        var roomId: String,
        var token: String,
        var method: String,
        var giftId: Int,
        var mute: Int = 0,
        var muteTime: Long = 0,
        var firstEnterGameRoom: Boolean = false,
        var notice: Notice? = null
    ) : Parcelable {

        /**
         * Mirrors writeToParcel field by field; null strings become "" for the non-null
         * properties, while gameId and gameName may come back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt() == 1,
            parcel.readParcelable(Notice::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accid)
            // writeValue tags the value with its type, so a null gameId survives the round trip
            // and readValue returns it as Int?.
            parcel.writeValue(gameId)
            parcel.writeString(gameName)
            parcel.writeString(roomName)
            parcel.writeString(realRoomName)
            parcel.writeString(giftCode)
            parcel.writeString(tid)
            parcel.writeString(roomId)
            parcel.writeString(token)
            parcel.writeString(method)
            parcel.writeInt(giftId)
            parcel.writeInt(mute)
            parcel.writeLong(muteTime)
            // Booleans travel as ints: true is written as 1, and the reader counts only 1 as true.
            parcel.writeInt(if (firstEnterGameRoom) 1 else 0)
            // notice may be null; writeParcelable then writes a null marker and readParcelable
            // returns null.
            parcel.writeParcelable(notice, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * 群公告：isShow 为 true 时进群后弹出。
         */
        data class Notice(
            var isShow: Boolean = false,
            var title: String = "",
            var content: String = "",
            var roomId: String = ""
        ) : Parcelable {

            /**
             * Reads isShow as an int before the three strings, matching the write order below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() == 1,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isShow) 1 else 0)
                parcel.writeString(title)
                parcel.writeString(content)
                parcel.writeString(roomId)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Notice> {
                    override fun createFromParcel(parcel: Parcel): Notice = Notice(parcel)
                    override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
                }
            }
        }

        companion object {
            /**
             * Same static CREATOR requirement for DataList; newArray gives a null-filled array of
             * the requested size.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataList> {
                override fun createFromParcel(parcel: Parcel): DataList = DataList(parcel)
                override fun newArray(size: Int): Array<DataList?> = arrayOfNulls(size)
            }
        }
    }
}
