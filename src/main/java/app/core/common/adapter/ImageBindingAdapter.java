package app.core.common.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.binding.ImageBindings;

/**
 * Helper of the data bindings that loads an image URL into an ImageView.
 */
public class ImageBindingAdapter {

    /**
     * Loads the image at url, showing placeholder (when given) until it arrives.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        ImageBindings.bindImageWithPlaceholder(imageView, url, placeholder);
    }
}
