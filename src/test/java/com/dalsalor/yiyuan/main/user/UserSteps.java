package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.api.AppApi;
import app.core.main.page.FragmentFactory;
import app.util.AppUtil;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.yuewan.sfgdt01.R;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import server.StandInServer;

/**
 * Steps of the user-centre tests: the "我的" tab of the started app, clicks on what a person sees, and a login kept
 * from an earlier session (made with the phone code, as the login screen does).
 */
public final class UserSteps {

    private UserSteps() {
    }

    /** Logs in with the code the server sends to the number and keeps the login, as a session before this start did. */
    public static void loggedInBefore(String mobile) {
        AppApi api = BTApp.getInstances().getHttpServer();
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        api.getLoginSmsCode(BasePresenter.setPostParams(body)).blockingFirst();
        body.put("code", StandInServer.lastSmsCode(mobile));
        LoginBean login = api.loginByMobile(BasePresenter.setPostParams(body)).blockingFirst();
        assertNotNull(login.message, login.data);
        AppUtil.saveLoginData(BTApp.getContext(), login.data);
        AppUtil.saveUserData(api.getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst().data);
    }

    /**
     * Ends the test's app as its main screen's onDestroy would (the shared FragmentFactory keeps the tab pages of this
     * test's MainActivity), logged out, and stops the server stand-in.
     */
    public static void end() {
        AppUtil.clearUserData(BTApp.getContext());
        FragmentFactory.getInstance().clearCache();
        FragmentFactory.getInstance().destroy();
        StandInServer.stop();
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

    /** Clicks the visible text (or the row holding it, the nearest parent that listens to clicks). */
    public static void click(View root, String text) {
        TextView found = AppStart.findText(root, text);
        assertNotNull("no visible \"" + text + "\"", found);
        View view = found;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("\"" + text + "\" does not react to clicks", view.performClick());
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The activity the given one started, once it starts one; it must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Activity[] next = new Activity[1];
        AppStart.waitFor(() -> next[0] != null || (next[0] = AppStart.follow(from)) != null);
        assertTrue("started " + next[0].getClass().getName(), type.isInstance(next[0]));
        return type.cast(next[0]);
    }

    /** The text of the latest toast, also of one shown with its own view (ToastUtils). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.text) != null) {
            return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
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
