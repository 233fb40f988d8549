/*
 * Drives the profile's sex and birthday pickers of the running app from start to finish. It logs
 * in the player, opens the profile, turns the dialogs' NumberPicker wheels and confirms, then
 * reopens the profile and reads the member back from the server to check that the picks were
 * saved. The helpers turn, wheels and collect find a dialog's shown wheels in layout order and
 * move them so that each wheel's listener hears the change.
 */
package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.StandInServer;

/**
 * The sex and birthday pickers of the profile, through the picker stand-in (com.bigkoo.pickerview): the picked
 * values are saved on the server stand-in and shown when the profile is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class ProfilePickersTest {
    /** Seeded user 1: 星际旅人, 男, no birthday. */
    private static final String PLAYER = "13800000001";

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    @Test
    public void aPickedSexAndBirthdayAreSavedAndShownOnReopening() {
        AppStart.logIn(PLAYER);
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        UserInfoActivity profile = UserSteps.openProfile(main);
        // The seeded 男 must show first, or the later change to 女 would prove nothing.
        UserSteps.waitShows(profile, "男");

        AppStart.click(profile, "性别");
        Dialog sex = ShadowDialog.getLatestDialog();
        // Wheel index 1 is 女; the asserts below show it saved as sex 2.
        turn(wheels(sex).get(0), 1);
        sex.findViewById(R.id.tv_complete).performClick();
        UserSteps.waitShows(profile, "女");

        AppStart.click(profile, "生日");
        Dialog birthday = ShadowDialog.getLatestDialog();
        List<NumberPicker> ymd = wheels(birthday);
        // With no birthday saved, the year wheel starts on 2000; month and day are the second and
        // third shown wheels.
        assertEquals(2000, ymd.get(0).getValue());
        turn(ymd.get(0), 1995);
        turn(ymd.get(1), 6);
        turn(ymd.get(2), 15);
        birthday.findViewById(R.id.tv_complete).performClick();
        // Year 1995, month 6 and day 15 are shown as 1995-06-15, with month and day padded to two
        // digits.
        UserSteps.waitShows(profile, "1995-06-15");
        // The profile is finished so that the checks below run on a newly opened profile, not on
        // the one the pickers updated.
        profile.finish();

        UserInfoActivity again = UserSteps.openProfile(main);
        UserSteps.waitShows(again, "女");
        UserSteps.waitShows(again, "1995-06-15");
        assertFalse(UserSteps.shows(again, "男"));
        // Reads the member straight from the server, so the check covers what was saved and not
        // only what the screen shows.
        UserData saved = BTApp.getInstances().getHttpServer()
                .getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst().data;
        assertEquals(2, saved.getSex());
        assertEquals("1995-06-15", saved.getBirthday());

        // Opened again, the pickers start on the saved values; cancelling changes nothing.
        AppStart.click(again, "性别");
        Dialog sexAgain = ShadowDialog.getLatestDialog();
        // Saved sex 2 reopens the wheel on index 1, the same index picked above.
        assertEquals(1, wheels(sexAgain).get(0).getValue());
        sexAgain.findViewById(R.id.tv_cancel).performClick();
        AppStart.click(again, "生日");
        Dialog birthdayAgain = ShadowDialog.getLatestDialog();
        List<NumberPicker> saved3 = wheels(birthdayAgain);
        assertEquals(1995, saved3.get(0).getValue());
        assertEquals(6, saved3.get(1).getValue());
        assertEquals(15, saved3.get(2).getValue());
        // The year is turned to 1990 and then cancelled, so the shown birthday must stay
        // 1995-06-15.
        turn(saved3.get(0), 1990);
        birthdayAgain.findViewById(R.id.tv_cancel).performClick();
        // Gives the app half a second to run before checking that cancelling closed the dialog.
        AppStart.run(java.time.Duration.ofMillis(500));
        assertFalse(birthdayAgain.isShowing());
        UserSteps.waitShows(again, "1995-06-15");
    }

    /** Turns the wheel to the value as a person's swipe does, telling its listener. */
    private static void turn(NumberPicker wheel, int value) {
        // setValueInternal with true notifies the wheel's value-change listener, which the public
        // setValue does not, so the dialog learns of the change as it would from a swipe.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        // The picker wraps or clamps a value outside its range, so this assert catches a value the
        // wheel does not have, such as month 13.
        assertEquals(value, wheel.getValue());
    }

    /** The dialog's visible wheels, in layout order. */
    private static List<NumberPicker> wheels(Dialog dialog) {
        List<NumberPicker> found = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<NumberPicker> found) {
        // A view that is not visible is skipped with its whole subtree, so hidden wheels never
        // take an index in the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The search stops at a NumberPicker and does not enter it; ViewGroup children are visited
        // in child index order.
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
