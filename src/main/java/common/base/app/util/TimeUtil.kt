package common.base.app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期工具
 */
object TimeUtil {

    /** The day of a millisecond time stamp, as yyyy-MM-dd. */
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))

    /** Throws ParseException when the text (null counts as "") does not fit the format. */
    @Throws(ParseException::class)
    fun parseDate(text: String?, format: SimpleDateFormat): Date = format.parse(text ?: "")
        ?: throw ParseException(text, 0)
}
