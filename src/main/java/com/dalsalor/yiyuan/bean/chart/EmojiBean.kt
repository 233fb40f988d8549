/*
 * Parcelable emoji entry: writeToParcel writes title then index, and the Parcel constructor that
 * CREATOR calls reads them back in that order.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcel
import android.os.Parcelable

/**
 * 一个表情：title 为 assets/emoji/default 下的文件名，index 为其序号（-1 删除键，-2 空白格）。
 * 可放进 Bundle（Parcelable）。
 */
data class EmojiBean(
    var title: String,
    var index: Int
) : Parcelable {

    /**
     * A null title from the parcel becomes "", since title is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmojiBean> {
            override fun createFromParcel(parcel: Parcel): EmojiBean = EmojiBean(parcel)
            override fun newArray(size: Int): Array<EmojiBean?> = arrayOfNulls(size)
        }
    }
}
