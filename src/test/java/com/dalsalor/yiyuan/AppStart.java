package com.dalsalor.yiyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.core.main.page.FragmentFactory;
import app.download.button.DownloadController;
import app.download.button.DownloadDatabase;
import app.promo.HeartBeatTimer;

import app.api.AppApi;
import app.util.AppUtil;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.common.utils.NetworkListener.NetWorkMonitorManager;
import com.dalsalor.yiyuan.helper.NimFloatViewHelper;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.manager.FloatNimTipsFloatManager;

import com.yuewan.sfgdt01.R;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Test support: starts the app as a person does, from the manifest's launcher (SplashActivity), agreeing to the
 * privacy dialog and following each activity the app starts. The server stand-in must be running.
 */
public final class AppStart {

    private AppStart() {
    }

    /** Launches the app and follows it until an activity of the given type is on screen; fails after 40 s of real time. */
    public static <T extends Activity> T launchUntil(Class<T> target) {
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long end = System.nanoTime() + Duration.ofSeconds(40).toNanos();
        while (!target.isInstance(activity) && System.nanoTime() < end) {
            run(Duration.ofMillis(500));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_agree) != null) {
                dialog.findViewById(R.id.tv_agree).performClick();
                continue;
            }
            Activity next = follow(activity);
            if (next != null) {
                activity = next;
            }
        }
        if (!target.isInstance(activity)) {
            throw new AssertionError("the app stayed on " + activity.getClass().getName() + ", not " + target.getName());
        }
        return target.cast(activity);
    }

    /**
     * Robolectric gives each test a new application but keeps static state: a main screen of an earlier test leaves
     * its tab pages in the factory, and its screens stay on the event bus, where a new test's events would reach them.
     */
    public static void newProcess() {
        FragmentFactory.getInstance().destroy();
        // An earlier test's last detail jump, made under 500 ms ago, would swallow this test's first one.
        GameInfoActivity.lastClickTime = 0;
        try {
            Field field = EventBus.class.getDeclaredField("subscriptions");
            field.setAccessible(true);
            List<?> subscriptions = (List<?>) field.get(EventBus.getDefault());
            synchronized (subscriptions) {
                for (Iterator<?> i = subscriptions.iterator(); i.hasNext(); ) {
                    Object subscription = i.next();
                    Field subscriber = subscription.getClass().getDeclaredField("subscriber");
                    subscriber.setAccessible(true);
                    Object screen = subscriber.get(subscription);
                    if (screen instanceof Activity || screen instanceof Fragment) i.remove();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in with the code the server sends to the number and keeps the login, as a session before this start did. */
    public static LoginData logIn(String mobile) {
        Map<String, Object> phone = new HashMap<>();
        phone.put("mobile", mobile);
        assertEquals(0, api().getLoginSmsCode(BasePresenter.setPostParams(phone)).blockingFirst().code);
        phone.put("code", StandInServer.lastSmsCode(mobile));
        return keepLogin(api().loginByMobile(BasePresenter.setPostParams(phone)).blockingFirst());
    }

    /** Registers an account with the password secret1 and keeps its login, as the login screen does. */
    public static LoginData register(String username) {
        Map<String, Object> account = new HashMap<>();
        account.put("username", username);
        account.put("password", "secret1");
        return keepLogin(api().registerByUsername(BasePresenter.setPostParams(account)).blockingFirst());
    }

    /** Keeps a login the server answered and the member's data, as the login screen does; returns the login. */
    public static LoginData keepLogin(LoginBean login) {
        assertEquals(login.message, 0, login.code);
        assertNotNull(login.data.yyToken);
        AppUtil.saveLoginData(BTApp.getContext(), login.data);
        BaseDataModel<UserData> member = api().getMemberInfo(BasePresenter.setPostParams(new HashMap<>())).blockingFirst();
        assertEquals(0, member.code);
        AppUtil.saveUserData(member.data);
        return login.data;
    }

    private static AppApi api() {
        return BTApp.getInstances().getHttpServer();
    }

    /**
     * Ends the test's app, logged out, with what a new process would not have: the main screen's kept tab pages (the
     * shared FragmentFactory), the heartbeat timer, the download singletons, the network watcher, the file provider's
     * paths (which hold this test's application), the @-tip kept for the next screen and the chat's float queue; and
     * stops the server stand-in.
     */
    public static void end() {
        AppUtil.clearUserData(BTApp.getContext());
        FragmentFactory.getInstance().clearCache();
        FragmentFactory.getInstance().destroy();
        HeartBeatTimer.INSTANCE.stop();
        DownloadDatabase db = DownloadDatabase.getInstanceOrNull();
        if (db != null) {
            db.close();
        }
        NimFloatViewHelper.Companion.getInstance().reset();
        try {
            for (Class<?> type : new Class<?>[]{DownloadDatabase.class, DownloadController.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            NetWorkMonitorManager network = NetWorkMonitorManager.getInstance();
            Field watching = NetWorkMonitorManager.class.getDeclaredField("watching");
            watching.setAccessible(true);
            watching.set(network, false);
            Field observers = NetWorkMonitorManager.class.getDeclaredField("observers");
            observers.setAccessible(true);
            ((List<?>) observers.get(network)).clear();
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            Field stored = FloatNimTipsFloatManager.class.getDeclaredField("storeMessage");
            stored.setAccessible(true);
            stored.set(FloatNimTipsFloatManager.Companion.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StandInServer.stop();
    }

    /**
     * Clicks the visible text as a person does: on the nearest view around it that listens to clicks, else on the
     * nearest clickable one.
     */
    public static void click(View root, String text) {
        TextView found = findText(root, text);
        assertNotNull("no visible \"" + text + "\"", found);
        View view = found;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.hasOnClickListeners()) {
            view = found;
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
        }
        view.performClick();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the activity to start another one and returns what it started, not started yet. */
    public static Intent nextIntent(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the activity to start another one, starts that and returns it. */
    public static Activity next(Activity from) {
        return start(nextIntent(from));
    }

    /** The activity the given one started, once it starts one; it must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Activity next = next(from);
        assertTrue("started " + next.getClass().getName(), type.isInstance(next));
        return type.cast(next);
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

    /**
     * What a page's dsbridge.js does: _dsbridge.call("1Yuan.method", {"data": arg}), DSBridge's own _dsb.* methods
     * unprefixed; returns the bridge's answer.
     */
    public static String bridgeCall(WebView view, String method, Object arg) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        String name = method.startsWith("_dsb.") ? method : "1Yuan." + method;
        return (String) call.invoke(bridge, name, new JSONObject().put("data", arg).toString());
    }

    /** Starts the activity that the given one started last, if any, and returns it; null when it started none. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** Creates, starts, resumes and shows the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run for the given time of the app's clock, with real time for the network threads. */
    public static void run(Duration duration) {
        for (long done = 0; done < duration.toMillis(); done += 100) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper until the condition holds; fails after 20 s of real time (a loaded machine is slow). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            run(Duration.ofMillis(100));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The first visible text view under root whose text is the given one, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
