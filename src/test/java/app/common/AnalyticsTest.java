package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.net.Uri;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.game.GameSteps;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import server.ServerLog;
import server.StandInServer;

/**
 * What the app reports from its start: tracked events in the analytics stand-in, the heartbeat and
 * the data-list upload at the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class AnalyticsTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /** Opening a game detail records its page view with the game's id and name. */
    @Test
    public void openingAGameDetailRecordsItsPageView() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        int before = AbstractGrowingIO.getInstance().getRecords().size();
        GameSteps.openDetail(main, 102);
        AbstractGrowingIO.Record view = last("detailspage_pageview_count", before);
        assertNotNull("no page view tracked", view);
        assertEquals(102, view.variables.getInt("game_ID"));
        assertEquals("剑影江湖", view.variables.getString("game_name"));
    }

    /** The start tracks whether the guest id was had from the server. */
    @Test
    public void theStartTracksTheGuestIdResult() throws Exception {
        int before = AbstractGrowingIO.getInstance().getRecords().size();
        AppStart.launchUntil(MainActivity.class);
        AppStart.waitFor(() -> last("satrt_page_getGuestid_result", before) != null);
        assertEquals("成功", last("satrt_page_getGuestid_result", before).variables.getString("getGuestid_result"));
    }

    /** A logged-in start sends the heartbeat at once, and not again before the timer's period. */
    @Test
    public void heartbeatReachesTheServerRightAfterALoggedInStart() {
        AppStart.logIn("13800000001");
        List<JsonObject> beats = ServerLog.watch("user/appheartbeat");
        AppStart.launchUntil(MainActivity.class);
        AppStart.waitFor(() -> !beats.isEmpty());
        assertEquals(1, beats.get(0).get("user").getAsInt());
        AppStart.run(Duration.ofSeconds(2));
        assertEquals(1, beats.size());
    }

    /** A click on the detail's comment tab is uploaded as a data list (event 16, type 3). */
    @Test
    public void aTabClickIsUploadedAsADataList() {
        List<JsonObject> uploads = ServerLog.watch("statistics/uploadDataList");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        detail.binding.tabLayout.getTabAt(1).view.performClick();
        AppStart.waitFor(() -> !uploads.isEmpty());
        String list = uploads.get(0).getAsJsonObject("params").get("dataList").toString();
        assertTrue(list, list.contains("16") && list.contains("101") && list.contains("星海远征"));
    }

    /** A start by the game SDK's link to a game opens the game's detail and tracks the wake-up with the game id. */
    @Test
    public void anSdkLinkStartTracksTheWakeUp() throws Exception {
        int before = AbstractGrowingIO.getInstance().getRecords().size();
        GameInfoActivity detail = launchWithLink(Uri.parse("youxiaofu://qlbs/gameinfo?gameId=101"));
        AppStart.waitFor(() -> detail.binding.header.gameName.getText().length() > 0);
        assertEquals("星海远征", detail.binding.header.gameName.getText().toString());
        AbstractGrowingIO.Record wakeUp = last("sdk_wakeup_count", before);
        assertNotNull("no wake-up tracked", wakeUp);
        assertEquals("101", wakeUp.variables.getString("game_ID"));
        assertEquals("2", wakeUp.variables.getString("pageskip_type"));
        assertTrue(BTApp.getInstances().isStartBySdk());
    }

    /** Like AppStart.launchUntil, with the link on the launcher's intent, following the app to a game detail. */
    private static GameInfoActivity launchWithLink(Uri link) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = AppStart.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).setData(link));
        for (int step = 0; step < 60 && !(activity instanceof GameInfoActivity); step++) {
            AppStart.run(Duration.ofMillis(500));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_agree) != null) {
                dialog.findViewById(R.id.tv_agree).performClick();
                continue;
            }
            Activity next = AppStart.follow(activity);
            if (next != null) {
                activity = next;
            }
        }
        assertTrue("the app stayed on " + activity.getClass().getName(), activity instanceof GameInfoActivity);
        return (GameInfoActivity) activity;
    }

    /** The last record of the event among those made after the first {@code from}. */
    private static AbstractGrowingIO.Record last(String event, int from) {
        AbstractGrowingIO.Record found = null;
        List<AbstractGrowingIO.Record> records = AbstractGrowingIO.getInstance().getRecords();
        for (AbstractGrowingIO.Record r : records.subList(from, records.size())) {
            if ("track".equals(r.kind) && event.equals(r.name)) {
                found = r;
            }
        }
        return found;
    }
}
