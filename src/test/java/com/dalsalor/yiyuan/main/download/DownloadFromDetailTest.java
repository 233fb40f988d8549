package com.dalsalor.yiyuan.main.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.JumpKit;
import app.download.button.DownloadController;
import app.download.button.DownloadDatabase;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.game.GameSteps;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ServerLog;
import server.StandInServer;

/**
 * Downloads from a game detail reached from the app's start and from a web page, of the
 * files the server stand-in serves on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class DownloadFromDetailTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /**
     * The detail's button downloads the game's file with progress, ends on 安装 and asks the system to
     * install it; the download manager lists it, also when the manager is opened again.
     */
    @Test
    public void downloadRunsToInstallAndIsListedInTheManagerAfterARestart() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        DownloadButton button = detail.binding.downloadButton;
        // Idle, it offers the download (with the new-user red packet's bonus while that task runs).
        assertTrue(button.getCurrentText().toString().startsWith("下载"));
        List<Integer> told = statusesTold(detail);

        button.performClick();
        AppStart.waitFor(() -> button.getState() == 2);
        assertEquals("安装", button.getCurrentText().toString());
        // The button was told: waiting, downloading (its progress), downloaded.
        assertEquals("[6, 1, 2]", told.toString());
        DownloadEntity stored = DownloadDatabase.getInstance(detail).getDownloadEntity(101);
        assertEquals(2, stored.getStatus());
        assertEquals(stored.getTotal(), new File(stored.getPath()).length());
        assertTrue(stored.getTotal() > 0);
        AppStart.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        detail.binding.titleBar.download.performClick();
        DownloadActivity manager = (DownloadActivity) AppStart.follow(detail);
        assertListed(manager);
        manager.finish();
        AppStart.run(java.time.Duration.ofMillis(300));

        detail.binding.titleBar.download.performClick();
        assertListed((DownloadActivity) AppStart.follow(detail));
    }

    /** A stored download shows its progress; clicks pause it, resume it to the end, and install it. */
    @Test
    public void buttonShowsProgressAndItsClicksPauseResumeAndInstall() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        DownloadEntity running = new DownloadEntity();
        running.setGameId(105);
        running.setGameName("卡牌大师");
        running.setPackageName("com.example.kapai");
        running.setUrl(StandInServer.start().replace("appapi/", "files/game_105.apk"));
        running.setStatus(1);
        running.setOffset(1024);
        running.setTotal(4096);
        DownloadDatabase.getInstance(main).save(running);
        GameInfoActivity detail = GameSteps.openDetail(main, 105);
        DownloadButton button = detail.binding.downloadButton;
        assertEquals("25.00%", button.getCurrentText().toString());

        button.performClick();
        AppStart.waitFor(() -> button.getState() == 7);
        assertEquals("暂停", button.getCurrentText().toString());
        assertEquals(7, DownloadDatabase.getInstance(main).getDownloadEntity(105).getStatus());

        button.performClick();
        AppStart.waitFor(() -> button.getState() == 2);
        assertEquals("安装", button.getCurrentText().toString());
        AppStart.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the install asked for on finishing

        button.performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the click on 安装 did not ask for the install screen", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * A stored download whose address the server does not have ends in 重试; the error reaches the server
     * and the local error log.
     */
    @Test
    public void badUrlEndsInRetryAndSendsTheErrorReport() {
        List<JsonObject> reports = ServerLog.watch("gamedownload/error/msg");
        String bad = StandInServer.start().replace("appapi/", "nothing/game_102.apk");
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // A record an earlier session left, whose address the server no longer serves.
        DownloadEntity old = new DownloadEntity();
        old.setGameId(102);
        old.setGameName("剑影江湖");
        old.setUrl(bad);
        old.setStatus(0);
        DownloadDatabase.getInstance(main).save(old);

        GameInfoActivity detail = GameSteps.openDetail(main, 102);
        DownloadButton button = detail.binding.downloadButton;
        button.performClick();
        AppStart.waitFor(() -> button.getState() == 5 && !reports.isEmpty());

        assertEquals("重试", button.getCurrentText().toString());
        JsonObject params = reports.get(0).getAsJsonObject("params");
        assertEquals(bad, params.get("url").getAsString());
        assertEquals("102", params.get("gameId").getAsString());
        assertEquals("剑影江湖", params.get("gameName").getAsString());
        assertTrue(params.toString(), params.toString().contains("404"));
        // The error is also kept in the local error log.
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").stream().anyMatch(log -> log.msg.contains("404")));
    }

    /** A download stopped by a network loss goes on when the network is back, and ends on 安装. */
    @Test
    public void downloadStoppedByANetworkLossGoesOnWhenTheNetworkIsBack() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 101);
        // Left by the network loss: status 14 (断网暂停).
        DownloadEntity stopped = DownloadDatabase.getInstance(main).getDownloadEntity(101);
        assertEquals(null, stopped);
        stopped = new DownloadEntity();
        stopped.setGameId(101);
        stopped.setGameName("星海远征");
        stopped.setPackageName("com.example.xinghai");
        stopped.setUrl(StandInServer.start().replace("appapi/", "files/game_101.apk"));
        stopped.setStatus(14);
        DownloadDatabase.getInstance(main).save(stopped);

        network(main, false);
        AppStart.run(java.time.Duration.ofMillis(500));
        assertEquals(14, DownloadDatabase.getInstance(main).getDownloadEntity(101).getStatus());
        network(main, true);
        AppStart.waitFor(() -> DownloadDatabase.getInstance(main).getDownloadEntity(101).getStatus() == 2);
        AppStart.waitFor(() -> detail.binding.downloadButton.getState() == 2);
        assertEquals("安装", detail.binding.downloadButton.getCurrentText().toString());
    }

    /** The device's network goes away or comes back, with the system's broadcast. */
    private static void network(Context context, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        false, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Once the downloaded game is installed the button offers 打开, and after removal 安装 again. */
    @Test
    public void installedGameIsOpenedFromTheButton() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 105);
        DownloadButton button = detail.binding.downloadButton;
        button.performClick();
        AppStart.waitFor(() -> button.getState() == 2);

        main.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.kapai")));
        AppStart.waitFor(() -> button.getState() == 3);
        assertEquals("打开", button.getCurrentText().toString());

        main.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.kapai")));
        AppStart.waitFor(() -> button.getState() == 2);
        assertEquals("安装", button.getCurrentText().toString());
    }

    /** An H5 game has a play button instead of the download button, which opens the game's page. */
    @Test
    public void h5GameIsPlayedInTheWebScreen() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        GameInfoActivity detail = GameSteps.openDetail(main, 104);
        assertEquals(View.GONE, detail.binding.downloadButton.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.playH5.getVisibility());

        detail.binding.playH5.performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.toUri(0), web.toUri(0).contains("mengchong.html"));
    }

    /**
     * A web page asks through the JS bridge to download a game: incomplete parameters are refused (status 2),
     * complete ones start the download (status 0), which runs to the install state.
     */
    @Test
    public void webPageDownloadsAGameThroughTheJsBridge() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        String page = StandInServer.start().replace("appapi/", "files/mengchong.html");
        JumpKit.jump2(main, 3, page, 0);
        WebActivity web = (WebActivity) AppStart.follow(main);
        Map<String, Object> query = new HashMap<>();
        query.put("gameId", 107);
        GameInfoResult.DataBean game = BTApp.getInstances().getHttpServer()
                .getGameDetail(BasePresenter.setGetParams(query)).blockingFirst().getData();
        JSONObject ask = new JSONObject().put("gameId", "107").put("url", game.getDownloadUrl())
                .put("icon", game.getGameIcon()).put("gameName", game.getGameName()).put("packageName", game.getPackageName());

        assertEquals("2", ((JSONObject) web.mJsApi.downloadGame(ask.toString())).getString("status"));
        ask.put("md5", game.getMd5code());
        assertEquals("0", ((JSONObject) web.mJsApi.downloadGame(ask.toString())).getString("status"));
        AppStart.waitFor(() -> {
            DownloadEntity entity = DownloadDatabase.getInstance(web).getDownloadEntity(107);
            return entity != null && entity.getStatus() == 2;
        });
    }

    /** The statuses the download broadcasts tell the buttons, in order. */
    private static List<Integer> statusesTold(Context context) {
        List<Integer> statuses = new ArrayList<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                statuses.add(intent.getIntExtra("status", -1));
            }
        }, new IntentFilter(DownloadController.ACTION));
        return statuses;
    }

    private static void assertListed(DownloadActivity manager) {
        RecyclerView list = manager.recyclerView;
        AppStart.waitFor(() -> manager.adapter.getItemCount() == 1 && AppStart.findText(list, "星海远征") != null);
        assertEquals(View.GONE, manager.emptyView.getVisibility());
        assertNotNull(AppStart.findText(list, "安装"));
    }

}
