package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.dialog.GetNewUserGiftDialog;
import com.dalsalor.yiyuan.dialog.NotJoinGameDialog;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.game.GameSteps;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;
import com.dalsalor.yiyuan.main.home.fragment.WebFragment;
import com.dalsalor.yiyuan.manager.NewUserGiftManager;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.api.AppApi;
import server.StandInServer;

/** The new-user red packet on the first recommend tab, for a guest and for a user who did the task. */
@RunWith(RobolectricTestRunner.class)
public class NewUserGiftTest {
    private MainActivity main;

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /** A guest sees the unfinished task counting down its expansion window; the rule icon lists the excluded games. */
    @Test
    public void aGuestSeesTheUnfinishedTaskAndTheExcludedGames() {
        main = AppStart.launchUntil(MainActivity.class);
        View row = giftRow(main);
        TextView receive = row.findViewById(R.id.tv_get);
        assertEquals("未完成", receive.getText().toString());
        assertFalse(receive.isEnabled());
        assertEquals("红包限时膨胀 ", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_countdown)).getText().toString().contains("天"));

        row.findViewById(R.id.iv_rule).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof NotJoinGameDialog);
        assertNotNull(AppStart.findText(rules.getWindow().getDecorView(), "萌宠消消乐"));
    }

    /** A user whose download counted claims the expanded packet; the dialog leads to the welfare tab. */
    @Test
    public void aUserWhoDidTheTaskClaimsTheExpandedPacket() {
        AppStart.register("gift" + (System.nanoTime() % 100000));
        AppApi api = BTApp.getInstances().getHttpServer();
        Map<String, Object> download = new HashMap<>();
        download.put("gameId", 101);
        assertEquals(0, api.reportDownGameEvent(BasePresenter.setPostParams(download)).blockingFirst().getCode());

        main = AppStart.launchUntil(MainActivity.class);
        View row = giftRow(main);
        assertEquals("红包已膨胀", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("20元", ((TextView) row.findViewById(R.id.tv_current_price)).getText().toString());
        TextView receive = row.findViewById(R.id.tv_get);
        assertEquals("领取", receive.getText().toString());
        receive.performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GetNewUserGiftDialog);
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.btn_confirm).performClick();
        AppStart.run(Duration.ofMillis(500));
        assertEquals(2, main.tagPosition);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebFragment) assertFalse(f.isHidden());
        }
        // the gift is reloaded after the claim: the row now binds it as claimed (已领取)
        AppStart.waitFor(() -> NewUserGiftManager.getInstance().getGiftData().getValue() != null
                && NewUserGiftManager.getInstance().getGiftData().getValue().isGet());
    }

    /**
     * A user's download of a game in the app completes the task: the detail, opened once the packet is loaded,
     * offers the expanded packet and claims it only after the download; the home row then reads 已领取 without a pull.
     */
    @Test
    public void aDownloadInTheAppCompletesTheTask() {
        AppStart.register("down" + (System.nanoTime() % 100000));
        main = AppStart.launchUntil(MainActivity.class);
        giftRow(main);
        AppStart.waitFor(() -> "未完成".equals(receiveText(main)));
        DownloadButton button = GameSteps.openDetail(main, 101).binding.downloadButton;
        AppStart.waitFor(() -> "下载并额外领20元红包".contentEquals(button.getCurrentText()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof GetNewUserGiftDialog);
        button.performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GetNewUserGiftDialog);
        TextView reward = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(reward.getText().toString().startsWith("20元新人红包"));
        AppStart.waitFor(() -> NewUserGiftManager.getInstance().getGiftData().getValue().isGet());
        assertEquals("已领取", ((TextView) shownGiftRow(main).findViewById(R.id.tv_get)).getText().toString());
    }

    /** The gift row of the first recommend tab, after a pull-to-refresh (the gift is loaded once per process). */
    private static View giftRow(MainActivity main) {
        RecommendFragment feed = feed(main);
        pullToRefresh(feed.recommendBinding.refreshLayout);
        AppStart.run(Duration.ofSeconds(2));
        return shownGiftRow(main);
    }

    /** Scrolls the first recommend tab's list from its top until the gift row shows, and returns it. */
    private static View shownGiftRow(MainActivity main) {
        RecommendFragment feed = feed(main);
        feed.recommendBinding.recyclerView.scrollToPosition(0);
        AppStart.run(Duration.ofMillis(300));
        for (int i = 0; i < 20 && giftRowNow(main) == null; i++) {
            feed.recommendBinding.recyclerView.scrollBy(0, 100);
            AppStart.run(Duration.ofMillis(300));
        }
        assertNotNull(AppStart.texts(feed.recommendBinding.recyclerView).toString() + feed.recommendAdapter.newUserGift,
                giftRowNow(main));
        return giftRowNow(main);
    }

    private static View giftRowNow(MainActivity main) {
        RecyclerView list = feed(main).recommendBinding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.tv_get) != null) return row;
        }
        return null;
    }

    /** The gift row's receive text as the list shows it now; null while the list has no gift row laid out. */
    private static String receiveText(MainActivity main) {
        View row = giftRowNow(main);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_get)).getText().toString();
    }

    private static RecommendFragment feed(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendMainFragment) {
                AppStart.waitFor(() -> !f.getChildFragmentManager().getFragments().isEmpty());
                return (RecommendFragment) f.getChildFragmentManager().getFragments().get(0);
            }
        }
        throw new AssertionError("no home tab");
    }

    /** What a pull on the list does: the refresh layout calls its listener. */
    private static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

}
