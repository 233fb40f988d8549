/*
 * Turns a download URL into a base file name that is safe on the file system, falling back to a
 * hex hash when the URL gives nothing usable.
 */
package app.core.main.download.button;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 下载文件名的工具。
 */
public class DownloadFileUtils {

    /**
     * 由下载地址得到文件名（不带扩展名）：地址路径的最后一段去掉 .apk；
     * 地址没有可用的文件名时用地址的哈希值。
     */
    public static String fileNameOf(String url) {
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (name != null && name.toLowerCase().endsWith(".apk")) {
            name = name.substring(0, name.length() - 4);
        }
        if (name != null) {
            // Example: the segment "my game(1).APK" loses its suffix and becomes my_game_1_.
            name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        }
        // An empty name or a name starting with a dot, such as one from a URL ending in /.apk, is
        // replaced by the hash. A null URL is hashed as the text null.
        if (TextUtils.isEmpty(name) || name.startsWith(".")) {
            name = Integer.toHexString(String.valueOf(url).hashCode());
        }
        return name;
    }
}
