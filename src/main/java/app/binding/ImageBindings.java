/*
 * Data-binding adapters that let layout XML load network images and pick a discount background.
 * All image loading is handed to ImageLoader.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.util.image.ImageLoader;

import com.yuewan.sfgdt01.R;

/**
 * 通用图片绑定适配器
 */
public class ImageBindings {

    /**
     * Loads the URL with no placeholder, by passing null as the last argument.
     */
    @BindingAdapter("img_url2")
    public static void bindImageUrl(ImageView imageView, String imageUrl) {
        if (imageView == null) return;
        ImageLoader.loadImage(imageView.getContext(), imageView, imageUrl, null);
    }

    @BindingAdapter("img_discount")
    public static void setDiscountImage(ImageView imageView, Boolean discount) {
        if (imageView == null) return;
        // True selects the red discount background and false the white one.
        imageView.setImageResource(discount ? R.drawable.ic_discount_red_bg : R.drawable.ic_discount_white_bg);
    }

    /**
     * 支持图片 URL 加载和本地图片资源作为占位图
     * 用法：
     * <ImageView
     * app:img_url="@{xxx.imageUrl}"
     * app:placeholder="@{xxx.isLocalFile ? @drawable/xxx : null}"/>
     */
    @BindingAdapter(value = {"img_url", "placeholder"}, requireAll = false)
    public static void bindImageWithPlaceholder(ImageView imageView, String imageUrl, Drawable placeholder) {
        if (imageView == null) return;
        // Because requireAll is false, this adapter also runs when only one attribute is set, and
        // the missing one arrives as null.
        ImageLoader.loadWithPlaceholder(imageView, imageUrl, placeholder);
    }

}
