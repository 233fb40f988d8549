package app.util.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载(Glide)
 *
 * The placeholder, when given, shows while the image loads and stays when the url is null or the
 * load fails.
 */
public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url, Drawable placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url, null);
    }

    /** Loads for the view's own lifecycle (its fragment or activity). */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).into(imageView);
    }

    public static void loadWithPlaceholder(ImageView imageView, String url, Drawable placeholder) {
        loadImage(imageView, url, placeholder);
    }
}
