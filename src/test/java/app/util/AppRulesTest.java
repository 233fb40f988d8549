/*
 * Each test gets fresh AppUtil state: before it, reflection clears the APK comment and launch
 * config AppUtil caches in static fields, and the bytes of the APK file are kept. After it, user
 * data is cleared and the file is written back, so later tests read the APK as linked. Tests that
 * change process-wide state (default locale and time zone, the device-id cache of
 * GlobalDataManager) put it back in a finally block, even when an assertion fails.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.common.SpKeys;
import app.common.ZipUtils;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.manager.GlobalDataManager;
import com.google.gson.Gson;

import net.lingala.zip4j.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The rules the screens rest on: the login check (logged out it opens the phone login and says no), the time and
 * number texts the screens show, the launch config and channel read from the comment of the app's APK, and the
 * stored preferences the splash screen writes and the rest of the app reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class AppRulesTest {

    /** Under Robolectric the app's APK is the linked resource file, which later tests read: kept and put back. */
    private byte[] apkBefore;

    @Before
    public void forgetApkComment() throws Exception {
        // AppUtil reads the APK comment once per process; each test here writes its own APK.
        set("apkComment", null);
        set("launchConfig", null);
        set("launchConfigRead", false);
        // Read here, before any test deletes and rewrites the file at this path, so that logOut
        // can restore the exact bytes.
        apkBefore = Files.readAllBytes(Paths.get(ZipUtils.getApkPath(BTApp.getContext())));
    }

    @After
    public void logOut() throws Exception {
        // Logging out keeps the next test from starting logged in; the APK is restored afterwards
        // because other test classes read its comment.
        AppUtil.clearUserData(BTApp.getContext());
        Files.write(Paths.get(ZipUtils.getApkPath(BTApp.getContext())), apkBefore);
    }

    /**
     * Writes a private static field of AppUtil, which is why the target is null; a renamed field
     * throws NoSuchFieldException and fails the test in setup.
     */
    private static void set(String name, Object value) throws Exception {
        Field field = AppUtil.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void checkLoginOpensThePhoneLoginOnlyWhenLoggedOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Logged out, checkLogin both answers false and starts the phone login, and the coin text
        // falls back to "0".
        assertFalse(AppUtil.checkLogin(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity", started.getComponent().getClassName());
        assertEquals("0", AppUtil.getUserCoins());

        LoginData login = new Gson().fromJson("{\"yyToken\":\"tok\"}", LoginData.class);
        AppUtil.saveLoginData(activity, login);
        assertFalse("a token alone is no login", AppUtil.isLogin());
        // Discards any intent still queued on the shadow, so the null check below sees only what
        // the second checkLogin starts.
        shadowOf(activity).getNextStartedActivity();
        // A ttbAmount of 100.0 must show as "100", with no decimal part.
        AppUtil.saveUserData(new Gson().fromJson("{\"id\":\"7\",\"ttbAmount\":100.0}", UserData.class));

        assertTrue(AppUtil.checkLogin(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("tok", AppUtil.getToken());
        assertEquals("100", AppUtil.getUserCoins());

        AppUtil.logout(activity);
        // Called with the application context rather than an activity; the login screen it starts
        // must carry FLAG_ACTIVITY_NEW_TASK, tested by masking the flags.
        assertFalse(AppUtil.checkLogin(BTApp.getContext()));
        Intent fromApp = shadowOf(BTApp.getInstances()).getNextStartedActivity();
        assertTrue("started outside an activity it needs a new task",
                (fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void timesAndNumbersAsTheScreensShowThem() {
        // Locale and time zone are defaults for the whole JVM, so they are saved here and restored
        // whatever the assertions do.
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            timesAndNumbers();
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }

    private void timesAndNumbers() {
        Locale.setDefault(Locale.CHINA);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Calendar day = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the instant is exactly
        // 13:05:09.000 Shanghai time.
        day.clear();
        day.set(2024, Calendar.MAY, 1, 13, 5, 9);
        long millis = day.getTimeInMillis();
        assertEquals("2024年05月01日", TimeUtils.millis2String(millis, TimeUtils.DEFAULT_FORMAT14));
        assertEquals("2024-05-01 13:05", TimeUtils.formatTime(millis));
        // The minute-precision text parses back to 13:05:00, which is 9 seconds (9000 ms) before
        // the instant.
        assertEquals(millis - 9000, TimeUtils.stringToDate("2024-05-01 13:05", "yyyy-MM-dd HH:mm").getTime());
        // Text that does not match the pattern gives null rather than an exception.
        assertNull(TimeUtils.stringToDate("May 1", TimeUtils.DATE_FORMAT));

        // 2 days, 3 h, 4 min and 5.999 s: (51 * 60 + 4) = 3064 minutes = 183,840,000 ms, plus
        // 5,999 ms, for 183,845,999 ms.
        long duration = ((2 * 24 + 3) * 60 + 4) * 60_000L + 5_000 + 999;
        // Days stay unpadded and the rest are two digits; the 999 ms are dropped. A negative
        // duration gives all zeros.
        assertArrayEquals(new String[]{"2", "03", "04", "05"}, TimeUtils.formatDuration(duration, true));
        assertArrayEquals(new String[]{"0", "0", "0", "0"}, TimeUtils.formatDuration(-1, false));
        // The countdown folds the 2 days into hours (48 + 3 = 51), and a negative value is clamped
        // to 00:00:00.
        assertEquals("51:04:05", TimeUtils.formatCountDown(duration));
        assertEquals("00:00:00", TimeUtils.formatCountDown(-5000));
        // A timestamp one day old counts as expired; the current time does not.
        assertTrue(TimeUtils.isExpired(System.currentTimeMillis() - 24 * 3600_000L));
        assertFalse(TimeUtils.isExpired(System.currentTimeMillis()));

        assertEquals(12, NumberParser.INSTANCE.parseInt("12"));
        // A fraction or a value beyond long range parses to 0 rather than throwing.
        assertEquals(0, NumberParser.INSTANCE.parseInt("12.5"));
        assertEquals(0L, NumberParser.INSTANCE.parseLong("99999999999999999999"));
        // The amount text drops the trailing zero of 12.50.
        assertEquals("12.5", new Gson().fromJson("{\"ttbAmount\":12.50}", UserData.class).getTtbAmountS());
    }

    @Test
    public void launchConfigAndChannelComeFromTheApkComment() throws Exception {
        File apk = new File(ZipUtils.getApkPath(BTApp.getContext()));
        apk.getParentFile().mkdirs();
        apk.delete();
        ZipFile zip = new ZipFile(apk);
        File entry = File.createTempFile("classes", ".dex");
        zip.addFile(entry);
        // The spaces around the JSON are trimmed on reading, as the stored value checked below
        // shows.
        ZipUtils.setZipComment(apk.getPath(), " {\"appId\":\"a9\",\"gameId\":12,\"channel\":\"fam3\"} ");

        assertEquals("a9", AppUtil.getAppId());
        assertEquals(12, AppUtil.getLaunchConfig().optInt("gameId"));
        // Without a stored channel the APK's comment becomes the channel and is kept.
        assertEquals("fam3", AppUtil.getBagFamilyCode());
        assertEquals("{\"appId\":\"a9\",\"gameId\":12,\"channel\":\"fam3\"}", SpUtil.getString(SpKeys.channelInfoKey, ""));

        // The channel the splash stores from the server wins over the APK's.
        SpUtil.putGlobalString(SpKeys.channelInfoKey, "{\"channel\":\"srv\"}");
        // A stored channel takes precedence over the APK, and a stored value that is not JSON
        // gives "" instead of falling back to the APK's channel.
        assertEquals("srv", AppUtil.getBagFamilyCode());
        SpUtil.putGlobalString(SpKeys.channelInfoKey, "not json");
        assertEquals("", AppUtil.getBagFamilyCode());
    }

    @Test
    public void anApkWithoutAJsonCommentGivesNoConfig() throws Exception {
        File apk = new File(ZipUtils.getApkPath(BTApp.getContext()));
        apk.getParentFile().mkdirs();
        apk.delete();
        new ZipFile(apk).addFile(File.createTempFile("classes", ".dex"));
        ZipUtils.setZipComment(apk.getPath(), "release");

        assertNull(AppUtil.getLaunchConfig());
        assertEquals("", AppUtil.getAppId());
        // saveChannel2SP still returns the raw comment, but the family code is empty because that
        // comment is not JSON.
        assertEquals("release", AppUtil.saveChannel2SP(BTApp.getContext()));
        assertEquals("", AppUtil.getBagFamilyCode());
    }

    @Test
    public void deviceIdIsKeptOnlyAfterThePrivacyAgreement() throws Exception {
        // The manager lives for the process; start (and leave) it without a kept id.
        Field cached = GlobalDataManager.class.getDeclaredField("cachedDeviceId");
        cached.setAccessible(true);
        // Cleared through reflection before and after, because the singleton outlives each test.
        cached.set(GlobalDataManager.getInstance(), null);
        try {
            deviceIdRule();
        } finally {
            cached.set(GlobalDataManager.getInstance(), null);
        }
    }

    private void deviceIdRule() {
        GlobalDataManager manager = GlobalDataManager.getInstance();
        android.provider.Settings.Secure.putString(BTApp.getContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "changed1");
        // Until the privacy flag is set, every call reads ANDROID_ID again from Settings.Secure.
        assertEquals("not agreed: read anew", "changed1", manager.getDeviceId());

        SpUtil.putBoolean("first_private_agree", true);
        assertEquals("changed1", manager.getDeviceId());
        android.provider.Settings.Secure.putString(BTApp.getContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "changed2");
        // Once agreed, the first id read is cached, so a later change to ANDROID_ID is not seen.
        assertEquals("agreed: kept", "changed1", manager.getDeviceId());
    }
}
