/*
 * Forwards the view and url to ImageLoader.loadImage, with null as the third argument.
 */
package shared.core.common.util.image

import android.widget.ImageView
import app.util.image.ImageLoader

/**
 * 加载网络图片到 ImageView，随 ImageView 所在页面的生命周期
 */
fun loadImage(imageView: ImageView, url: String?) {
    ImageLoader.loadImage(imageView, url, null)
}
