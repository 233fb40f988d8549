/*
 * A Glide transformation that redraws an image with its top corners rounded and its bottom corners
 * square. The radius lives in a static field that each constructor sets, so the latest instance
 * built decides the radius for all instances and for roundBitmap.
 */
package app.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornerTransform extends BitmapTransformation {
    public static float cornerRadius;

    public RoundedCornerTransform(Context context) {
        this(context, 10);
    }

    public RoundedCornerTransform(Context context, int dp) {
        // dp is turned into pixels with the system display density; for example, 10 dp at density
        // 3.0 gives 30 px.
        cornerRadius = (float) dp * Resources.getSystem().getDisplayMetrics().density;
    }


    /**
     * The output matches the input's size in ARGB_8888 and reuses a pool bitmap when one is
     * available.
     */
    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint); //画上半部分圆角
        // Together with the next square, this paints the bottom corners back in; for example, a
        // 100 by 80 image with radius 30 gets x 0 to 30 by y 50 to 80 filled here.
        canvas.drawRect(0, canvas.getHeight() - cornerRadius, cornerRadius, canvas.getHeight(), paint); //绘制左下角正方形
        //绘制右下角正方形
        canvas.drawRect((canvas.getWidth() - cornerRadius), canvas.getHeight() - cornerRadius, canvas.getWidth(), canvas.getHeight(), paint);
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
