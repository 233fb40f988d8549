package com.dalsalor.common.view;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.yuewan.sfgdt01.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * OrderDirectionLayout lays its children out inside the size its measure gave (children 40 high, the default
 * spacing of 12 pixels).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderDirectionLayoutTest {

    /** With one row allowed, a child that does not fit on it is left out, as the measure left it out. */
    @Test
    public void oneRowLeavesOutAChildThatDoesNotFit() {
        OrderDirectionLayout layout = layout(false, 200, 200);
        layout.setMaxLine(1);
        assertChildrenInside(layout, 300);
    }

    /** Vertical orientation: the width is the widest row's (a lone child on the second row), not the last row's. */
    @Test
    public void verticalWidthIsTheWidestRows() {
        assertChildrenInside(layout(true, 100, 100, 240, 150, 30), 250);
    }

    /** Vertical orientation: the trailing padding is part of the width, so two children that fit stay on one row. */
    @Test
    public void verticalWidthKeepsTheTrailingPadding() {
        OrderDirectionLayout layout = layout(true, 100, 100);
        layout.setPadding(0, 0, 10, 0);
        assertChildrenInside(layout, 300);
    }

    private static OrderDirectionLayout layout(boolean vertical, int... widths) {
        OrderDirectionLayout layout = new OrderDirectionLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.orderOrientation, vertical ? "vertical" : "horizontal").build());
        for (int width : widths) {
            layout.addView(new View(layout.getContext()), new ViewGroup.LayoutParams(width, 40));
        }
        return layout;
    }

    /** Measures the layout at most maxWidth wide, lays it out at its measured size and checks where each child went. */
    private static void assertChildrenInside(OrderDirectionLayout layout, int maxWidth) {
        layout.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            assertTrue("child " + i + " ends at (" + child.getRight() + ", " + child.getBottom() + "), the layout is "
                            + layout.getWidth() + " x " + layout.getHeight(),
                    child.getRight() <= layout.getWidth() && child.getBottom() <= layout.getHeight());
        }
    }
}
