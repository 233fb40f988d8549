/*
 * Builds an EmptyView on a bare activity with an emptyText attribute, then checks that the
 * inflated binding belongs to the view and shows that text until setMessage replaces it.
 */
package com.dalsalor.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.yuewan.sfgdt01.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** EmptyView inflates view_empty from the linked resources and shows the text its attribute gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyViewTest {

    @Test
    public void showsTheTextOfItsAttributeAndThenTheMessageSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attribute set supplies emptyText as a literal string, not a resource reference.
        EmptyView view = new EmptyView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emptyText, "暂无内容").build());
        activity.setContentView(view);

        // The inflated content layout must be a direct child of the EmptyView itself, not of some
        // wrapper.
        assertSame(view, view.getBinding().contentLayout.getParent());
        assertEquals("暂无内容", view.getBinding().messageText.getText().toString());
        assertEquals("暂无内容", view.getText());

        view.setMessage("网络异常");
        assertEquals("网络异常", view.getBinding().messageText.getText().toString());
    }
}
