package app.util

import android.content.Context
import java.io.File

/**
 * 应用存储目录
 */
object FileUtil {

    /**
     * The app's own files folder on external storage, or the internal one when external storage
     * is not available.
     */
    fun getStorageDir(context: Context): File {
        return context.getExternalFilesDir(null) ?: context.filesDir
    }
}
