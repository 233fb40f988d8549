package app.common

import app.core.util.tools.PictureEngine

/**
 * The picture selector's image engine under the name these screens use: the Glide one,
 * PictureEngine.
 */
object PictureImageEngine {

    fun getInstance(): PictureEngine = PictureEngine.getInstance()

    fun create(): PictureEngine = PictureEngine.create()
}
