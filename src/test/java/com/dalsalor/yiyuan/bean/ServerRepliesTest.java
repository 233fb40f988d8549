/*
 * Each test builds a view model directly, starts its request and polls with await until the view
 * model's LiveData holds a value, with StandInServer running around each test. Game 102 and the
 * home templates must arrive with code 0. Game 99999 must still publish a result, with a non-zero
 * code, rather than leaving the value null.
 */
package com.dalsalor.yiyuan.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.main.game.viewmodel.GameDetailInfoVM;
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Supplier;

import server.StandInServer;

/** Server replies reach the beans through the app's own view models, as the screens read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class ServerRepliesTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void gameDetailAndHomeTemplatesArriveInTheViewModels() throws InterruptedException {
        GameDetailInfoVM detail = new GameDetailInfoVM();
        detail.fetchGameDetail(null, 102);
        GameInfoResult game = await(() -> detail.getData().getValue());
        assertEquals(0, game.code);
        assertEquals("剑影江湖", game.data.getGameName());
        assertFalse(game.data.tagList.isEmpty());

        RecommendVM recommend = new RecommendVM();
        recommend.loadTemplates();
        RecomTopResult top = await(() -> recommend.getTopResult().getValue());
        assertEquals(0, top.code);
        assertEquals("推荐", top.templateList.get(0).name);
    }

    @Test
    public void anUnknownGameIsPublishedWithTheServersErrorCode() throws InterruptedException {
        GameDetailInfoVM detail = new GameDetailInfoVM();
        detail.fetchGameDetail(null, 99999);
        GameInfoResult game = await(() -> detail.getData().getValue());
        // Because the failed lookup is still published, await returns rather than timing out, and
        // only the code is checked.
        assertFalse(game.code == 0);
    }

    /** Runs the main looper until the view model has published (the request runs on an IO thread). */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // There are at most 100 rounds of 50 ms, about 5 s of real time, for the IO thread. Each
        // round idles the main looper so a result posted there is delivered. The loop stops as
        // soon as the supplier gives a non-null value.
        for (int i = 0; i < 100 && value.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After a timeout this fails the test, instead of returning null to the caller.
        assertNotNull(value.get());
        return value.get();
    }
}
