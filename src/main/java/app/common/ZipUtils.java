/*
 * Gets the app's installed package path, and reads or writes a zip archive's comment with zip4j,
 * for example on that package file.
 */
package app.common;

import android.content.Context;

import app.util.Logger;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipUtils {
    /**
     * Returns null when no context is given.
     */
    public static String getApkPath(Context context) {
        if (context != null) {
            return context.getPackageCodePath();
        }
        return null;
    }

    /**
     * On a ZipException the stack trace is printed and an empty string is returned.
     */
    public static String getZipComment(String path) {
        try {
            ZipFile file = new ZipFile(path);
            String comment = file.getComment();
            Logger.log("", "getZipComment: " + comment);
            return comment;
        } catch (ZipException exception) {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * Failures are only printed, so the caller gets neither a result nor an exception.
     */
    public static void setZipComment(String filePath, String packageName) {
        try {
            ZipFile file = new ZipFile(filePath);
            file.setComment(packageName);
        } catch (ZipException exception) {
            exception.printStackTrace();
        }
    }
}
