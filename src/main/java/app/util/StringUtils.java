package app.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 字符串工具类
 */
public class StringUtils {

    /** Null and "" are empty; a string of spaces is not. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** True when the text holds at least one character that is not whitespace. */
    public static boolean hasText(CharSequence str) {
        return str != null && TextUtils.getTrimmedLength(str) > 0;
    }

    /** A usable value, such as a url to play: not null and not blank. */
    public static boolean isValid(String str) {
        return hasText(str);
    }

    /**
     * 解析 url 中的查询参数
     *
     * Keys and values are decoded; a key without "=" maps to "". A later repeat of a key replaces
     * the earlier value. A null url, or one without a query, gives an empty map.
     */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (isEmpty(url)) {
            return params;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        int end = url.indexOf('#', start);
        String query = end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(Uri.decode(key), Uri.decode(value));
        }
        return params;
    }
}
