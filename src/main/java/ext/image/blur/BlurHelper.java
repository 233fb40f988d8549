/*
 * blur copies the pixels into an array, runs three rounds of a horizontal box blur into a second
 * array and a vertical one back, then writes the result into the same bitmap.
 */
package ext.image.blur;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in place. Three passes of a box blur in each direction come close to a Gaussian
 * blur of the given radius; the bitmap must be mutable.
 */
public class BlurHelper {

    private static final BlurHelper INSTANCE = new BlurHelper();

    public static BlurHelper getInstance() {
        return INSTANCE;
    }

    public Bitmap blur(Bitmap bitmap, int radius) {
        if (bitmap == null || radius < 1 || !bitmap.isMutable()) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two w×h buffers: a 1000×1000 bitmap costs about 8 MB of temporary ints.
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Example: radius 10 gives a box radius of 3 (a 7-pixel window); radius 1 or 2 would give
        // 0, so it is raised to 1.
        int boxRadius = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, boxRadius, true);
            // The vertical pass writes back into pixels, where the next round and setPixels read.
            boxBlur(buffer, pixels, w, h, boxRadius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box blur along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                // Seeds the running sums with the window around position 0; positions outside the
                // line repeat its edge pixel.
                int p = src[index(line, Math.min(Math.max(i, 0), length - 1), w, horizontal)];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            int size = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                dst[index(line, i, w, horizontal)] =
                        ((a / size) << 24) | ((red / size) << 16) | ((green / size) << 8) | (blue / size);
                // Slides the window one step: the pixel leaving on the left is subtracted and the
                // one entering on the right is added, both clamped to the line.
                int out = src[index(line, Math.max(i - r, 0), w, horizontal)];
                int in = src[index(line, Math.min(i + r + 1, length - 1), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
