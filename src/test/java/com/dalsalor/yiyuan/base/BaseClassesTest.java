/*
 * Both tests run with BTApp as the application and StandInServer around them. The activity test
 * reads the content frame's first child and the window's status-bar colour, then posts "login_out"
 * to a live instance and to one already destroyed. The dialog test measures and lays out the role
 * list by hand so rows exist, then clicks the second row. It checks the callback, the select flags
 * and the dismissal.
 */
package com.dalsalor.yiyuan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.welfare.RoleBean;
import com.dalsalor.yiyuan.dialog.welfare.SelectRoleDialog;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import com.yuewan.sfgdt01.R;

import java.util.ArrayList;

import server.StandInServer;

/**
 * First-commit screens opened through the base classes: an activity on BaseBindingActivity/BaseActivity (binding as
 * content, on the event bus while alive), a dialog on BaseFullScreenDialog and its
 * list on MVVMBaseQuickAdapter (rows bound from the items, a row click reaches the dialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class BaseClassesTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void bindingActivityShowsItsBindingAndHearsTheBusWhileAlive() {
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity activity = controller.get();
        // Idling runs the work posted during setup, so the content and window state are final
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.binding.getRoot(), content.getChildAt(0));
        assertEquals(android.graphics.Color.WHITE, activity.getWindow().getStatusBarColor());

        // With this EventBus the tag "login_out" picks the subscriber; the empty string is only
        // the payload.
        EventBus.getDefault().post("", "login_out");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("registered while alive: login_out closes it", activity.isFinishing());

        // A second instance is driven through pause, stop and destroy, so only its own
        // unregistration is tested; the first instance is still registered here.
        ActivityController<UserInfoActivity> second = Robolectric.buildActivity(UserInfoActivity.class).setup();
        second.pause().stop().destroy();
        EventBus.getDefault().post("", "login_out");
        shadowOf(Looper.getMainLooper()).idle();
        // If the destroyed instance were still subscribed, the post would have finished it.
        assertFalse("unregistered once destroyed", second.get().isFinishing());
        // Destroying the first instance takes it off the process-wide default bus before the next
        // test.
        controller.destroy();
    }

    @Test
    public void fullScreenDialogListsTheRolesAndHandsBackTheClickedOne() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<RoleBean> roles = new ArrayList<>();
        roles.add(new RoleBean("Lin", "S1", true));
        roles.add(new RoleBean("Mo", "S2", false));
        // A one-element array gives the lambda a slot it can write, since Java lambdas capture
        // only effectively final locals.
        RoleBean[] picked = new RoleBean[1];
        SelectRoleDialog dialog = new SelectRoleDialog(host, roles, role -> {
            picked[0] = role;
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(dialog.getBinding().getRoot(), ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, dialog.getWindow().getAttributes().width);

        RecyclerView list = dialog.getBinding().recyclerView;
        // Measuring and laying out at 480×800 makes the RecyclerView create its rows; both roles
        // fit, so there are 2 children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        // In a row, child 0 shows the role name and child 1 the server, as the next assertions
        // read them.
        LinearLayout row = (LinearLayout) list.getChildAt(1);
        assertEquals("Mo", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("S2", ((TextView) row.getChildAt(1)).getText().toString());

        // "Lin" starts selected; after the click the flags must swap to "Mo", the callback must
        // receive that same bean, and the dialog must close.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(roles.get(1), picked[0]);
        assertTrue(roles.get(1).isSelect());
        assertFalse(roles.get(0).isSelect());
        assertFalse(dialog.isShowing());
    }
}
