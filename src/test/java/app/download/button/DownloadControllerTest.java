package app.download.button;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.core.main.download.event.DownloadErrorEvent;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A download button bound to a game downloads the file a local HTTP server serves: the record ends in
 * state 2 (安装) and is listed again after reopening the database; a URL the server does not know ends in
 * the retry state and posts the error event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadControllerTest {

    private HttpServer server;
    private final byte[] apk = new byte[200 * 1024];
    private final List<DownloadErrorEvent> errors = new ArrayList<>();

    @Subscriber(mode = ThreadMode.MAIN, tag = "shagnbaoxiazaiyichang")
    private void onError(DownloadErrorEvent event) {
        errors.add(event);
    }

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if ("/game.apk".equals(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(200, apk.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(apk);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.stop(0);
        DownloadDatabase db = DownloadDatabase.getInstanceOrNull();
        if (db != null) {
            db.close();
        }
        clearSingleton(DownloadDatabase.class);
        clearSingleton(DownloadController.class);
    }

    @Test
    public void downloadRunsToTheInstallStateAndIsKept() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadButton button = new DownloadButton(activity);
        activity.setContentView(button);
        DownloadEntity entity = newEntity(7, url("/game.apk"));
        entity.setMd5(md5(apk));
        button.bindDownload(entity, 0, null);
        assertEquals("下载", button.getCurrentText().toString());

        button.performClick();
        waitFor(() -> button.getState() == 2);

        assertEquals("安装", button.getCurrentText().toString());
        DownloadEntity stored = DownloadDatabase.getInstance(activity).getDownloadEntity(7);
        assertEquals(2, stored.getStatus());
        assertEquals(apk.length, stored.getTotal());
        assertEquals(apk.length, stored.getOffset());
        assertArrayEquals(apk, Files.readAllBytes(new File(stored.getPath()).toPath()));

        DownloadDatabase reopened = new DownloadDatabase(activity.getApplicationContext());
        List<DownloadEntity> all = reopened.getAllDownloads();
        reopened.close();
        assertEquals(1, all.size());
        assertEquals(7, all.get(0).getGameId());
        assertEquals(2, all.get(0).getStatus());
        assertEquals(stored.getPath(), all.get(0).getPath());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void badUrlEndsInRetryAndPostsTheErrorEvent() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadButton button = new DownloadButton(activity);
        activity.setContentView(button);
        DownloadEntity entity = newEntity(8, url("/missing.apk"));
        button.bindDownload(entity, 0, null);

        button.performClick();
        waitFor(() -> button.getState() == 5 && !errors.isEmpty());

        assertEquals("重试", button.getCurrentText().toString());
        assertEquals(5, DownloadDatabase.getInstance(activity).getDownloadEntity(8).getStatus());
        DownloadErrorEvent event = errors.get(0);
        assertEquals(8, event.getGameId());
        assertEquals("测试游戏", event.getGameName());
        assertEquals(url("/missing.apk"), event.getUrl());
        assertNotNull(event.getErrorInfo());
        assertTrue(event.getErrorInfo().contains("404"));
    }

    private DownloadEntity newEntity(int gameId, String url) {
        DownloadEntity entity = new DownloadEntity();
        entity.setGameId(gameId);
        entity.setGameName("测试游戏");
        entity.setUrl(url);
        entity.setPackageName("com.example.game" + gameId);
        entity.setStatus(0);
        return entity;
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    private static void clearSingleton(Class<?> type) throws Exception {
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
