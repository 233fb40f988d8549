package app.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Static helpers that the data-binding classes call to show views and fill score and tag texts.
 */
public class ViewBindingAdapter2 {

    /** Separator between the tags shown in one text. */
    public static final String TAG_SEPARATOR = "  |  ";

    /** Tags shown at most in one text. */
    public static final int MAX_TAGS = 2;

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** VISIBLE when visible, else INVISIBLE, so the view keeps its space. */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Shows a score as e.g. "8.5分". */
    public static void setScore(TextView view, float score) {
        if (view != null) {
            view.setText(String.format("%s分", score));
        }
    }

    /** Shows the first tags joined by TAG_SEPARATOR; a null list clears the text. */
    public static void setTags(TextView view, List<String> tags) {
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (tags != null) {
            for (int i = 0; i < tags.size() && i < MAX_TAGS; i++) {
                if (i > 0) {
                    text.append(TAG_SEPARATOR);
                }
                text.append(tags.get(i));
            }
        }
        view.setText(text.toString());
    }

    public static void setTagList(TextView view, List<String> tags) {
        setTags(view, tags);
    }

    public static void bindTagList(TextView view, List<String> tags) {
        setTags(view, tags);
    }

    /**
     * Sizes a voucher's amount text by its number of digits, so large amounts still fit: 24sp up to
     * two digits, 20sp for three, 16sp from four.
     */
    public static void bindMinusMoney(TextView view, int minusMoney) {
        if (view == null) {
            return;
        }
        float sp = minusMoney >= 1000 ? 16 : minusMoney >= 100 ? 20 : 24;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
