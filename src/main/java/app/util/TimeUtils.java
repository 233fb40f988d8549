package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具类
 *
 * Times are milliseconds since the epoch and are shown in the device's time zone.
 */
public class TimeUtils {

    /** 日期，如 2024-05-01 */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /** 生日等纯日期文本的格式，如 2000-01-01 */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /** 分组标题日期，如 2024年05月01日 */
    public static final String DEFAULT_FORMAT14 = "yyyy年MM月dd日";
    /** 日期加时分，如 2024-05-01 13:05 */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return millis2String(millis, pattern);
    }

    /** 日期加时分，如 2024-05-01 13:05 */
    public static String formatTime(long millis) {
        return millis2String(millis, TIME_FORMAT);
    }

    /** 日期，如 2024-05-01 */
    public static String formatDate(long millis) {
        return millis2String(millis, DATE_FORMAT);
    }

    /** Parses the text with the pattern; null for null or unparsable text. */
    public static Date stringToDate(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Splits a duration into {days, hours, minutes, seconds}; hours run 0-23. With pad, hours,
     * minutes and seconds have two digits ("03"); days are never padded. Negative durations count
     * as 0. Example: 2 days 3 hours 4 minutes 5 seconds gives {"2", "03", "04", "05"}.
     */
    public static String[] formatDuration(long millis, boolean pad) {
        long rest = Math.max(millis, 0);
        long days = rest / DAY;
        rest %= DAY;
        long hours = rest / HOUR;
        rest %= HOUR;
        long minutes = rest / MINUTE;
        rest %= MINUTE;
        long seconds = rest / SECOND;
        return new String[]{
                String.valueOf(days),
                field(hours, pad),
                field(minutes, pad),
                field(seconds, pad)
        };
    }

    /** Same as formatDuration. */
    public static String[] splitDuration(long millis, boolean pad) {
        return formatDuration(millis, pad);
    }

    /**
     * Remaining time as hours:minutes:seconds, each with at least two digits; the hours include
     * whole days, e.g. 26 hours 3 minutes gives "26:03:00".
     */
    public static String formatCountDown(long millis) {
        long rest = Math.max(millis, 0);
        long hours = rest / HOUR;
        long minutes = rest % HOUR / MINUTE;
        long seconds = rest % MINUTE / SECOND;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /** True when the time lies on a calendar day before today. */
    public static boolean isExpired(long millis) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return millis < today.getTimeInMillis();
    }

    private static String field(long value, boolean pad) {
        return pad ? String.format(Locale.US, "%02d", value) : String.valueOf(value);
    }
}
