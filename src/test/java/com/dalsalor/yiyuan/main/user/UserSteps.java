package com.dalsalor.yiyuan.main.user;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;
import com.yuewan.sfgdt01.R;

import java.time.Duration;

/** Steps of the user-centre tests: the "我的" tab of the started app, and what a screen shows. */
public final class UserSteps {

    private UserSteps() {
    }

    /** Opens the "我的" tab of the started app. */
    public static MyFragment openMyTab(MainActivity main) {
        main.findViewById(R.id.my_tab).performClick();
        AppStart.run(Duration.ofMillis(500));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment && f.isVisible()) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("the 我的 tab did not show");
    }

    /** Opens the user's profile, as a tap on the 我的 tab's avatar does. */
    public static UserInfoActivity openProfile(MainActivity main) {
        openMyTab(main).getBinding().imgAvatar.performClick();
        return AppStart.next(main, UserInfoActivity.class);
    }

    /** Waits until the activity shows the text; the failure names what it shows. */
    public static void waitShows(Activity activity, String text) {
        try {
            AppStart.waitFor(() -> shows(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + AppStart.texts(activity.getWindow().getDecorView()));
        }
    }

    /** True when the visible texts under the activity's window hold the text. */
    public static boolean shows(Activity activity, String text) {
        return AppStart.findText(activity.getWindow().getDecorView(), text) != null;
    }
}
