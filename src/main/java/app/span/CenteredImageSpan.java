/*
 * An ImageSpan whose drawable is drawn vertically centred on the surrounding text's line instead
 * of sitting on the baseline.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * @desc 图片跟文字居中效果
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable b) {

        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // image to draw
        Drawable b = getDrawable();
        // font metrics of text to be replaced
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centres on the midpoint between ascent and descent. For example, with y=100, ascent=-30
        // and descent=10 the midpoint is 90; a drawable whose bottom is 40 gives transY=70, so it
        // spans 70 to 110 when its top bound is 0.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // Saving and restoring keeps the translation from shifting anything drawn on the canvas
        // after this span.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
