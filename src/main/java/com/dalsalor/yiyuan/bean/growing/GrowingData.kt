/*
 * Holds five nullable strings and a video-card flag that describe where an event came from.
 * Companion factories build each instance by mapping a source kind and an integer sub-type onto a
 * fixed type literal and sub-type string. Fields that a factory leaves out keep their empty-string
 * defaults. The Parcelable code writes and reads the fields in one shared order so that instances
 * can cross Android parcels.
 */
package com.dalsalor.yiyuan.bean.growing

import android.os.Parcel
import android.os.Parcelable

data class GrowingData(
    val downloadEventId: String? = "",
    val downloadEventType: String? = "",
    val downloadEventName: String? = "",
    val downloadSubType: String? = "",
    val downloadLinkResult: String? = "",
    var isVideoCardSource: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrowingData> = object : Parcelable.Creator<GrowingData> {
            // Reads the fields in exactly the order writeToParcel writes them, and the flag comes
            // back true for any nonzero int.
            override fun createFromParcel(parcel: Parcel) = GrowingData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
                )
            override fun newArray(size: Int): Array<GrowingData?> = arrayOfNulls(size)
        }

        fun generateGrowingData(id: String?= null, type: String?= null, name: String?= null,subType: String? = null) = GrowingData()

        /**
         * banner
         */
        fun generateBannerData(id: String?, name: String?, subType:Int): GrowingData {
            // Sub-type 0 gives "8", and every other value, negatives included, gives "7".
            val bannerType = if (subType == 0) "8" else "7"
            return GrowingData(id, "banner", name, bannerType)
        }

        /**
         * 卡片
         */
        fun createCardData(id: String?, name: String?, subType: Int, isVideoCardSource: Boolean) :GrowingData{
            // Delegates the sub-type mapping to the three-argument overload, then sets the mutable
            // flag, because that overload leaves it false.
            val growingData = createCardData(id, name, subType)
            growingData.isVideoCardSource = isVideoCardSource
            return growingData
        }
        fun createCardData(id: String?, name: String?, subType:Int): GrowingData {
            // For example, sub-types 3 and 4 both map to "2", 10 maps to "6", and any unlisted
            // value such as 1 or 5 falls back to "0".
            val cardType = when (subType) {
                2 -> "1"
                3, 4 -> "2"
                7 -> "3"
                8 -> "4"
                9 -> "5"
                10 -> "6"
                else -> "0"
            }
            return GrowingData(id, "卡片", name, cardType)
        }

        /**
         * 专题
         */
        fun createSubjectData(id: String?, name: String?, subType:Int): GrowingData {
            // For example, sub-type 4 maps to "11" while 3 maps to "12", and anything unlisted
            // falls back to "9".
            val subjectType = when(subType){
                2 -> "10"
                3 -> "12"
                4 -> "11"
                5 -> "13"
                else->"9"//默认
            }
            return GrowingData(id, "专题", name, subjectType)
        }

        /**
         * 分类
         */
        fun createClassifyData(id: String?, name: String?): GrowingData {
            return GrowingData(id, "分类页", name)
        }

        fun createRankData(id: String?, name: String?): GrowingData {
            return GrowingData(id, "排行榜", name)
        }

        fun createWebData(link: String): GrowingData {
            // Only the type and link are set, so the id, name and sub-type stay empty strings.
            return GrowingData(downloadEventType = "H5", downloadLinkResult = link)
        }

        fun createSearchData(subType: Int): GrowingData {
            return GrowingData(downloadEventType = "搜索", downloadSubType = subType.toString())
        }

        fun createOpenTestData(): GrowingData {
            return GrowingData(downloadEventType = "开测")
        }

        fun createOpenServerData(): GrowingData {
            return GrowingData(downloadEventType = "开服")
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(downloadEventId)
        out.writeString(downloadEventType)
        out.writeString(downloadEventName)
        out.writeString(downloadSubType)
        out.writeString(downloadLinkResult)
        // Stored as 1 or 0 because createFromParcel reads an int and compares it with zero.
        out.writeInt(if (isVideoCardSource) 1 else 0)
    }
}
