package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.dialog.UpdateDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.ClassFragment;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.home.fragment.RecommendMainFragment;
import com.dalsalor.yiyuan.main.home.fragment.WebFragment;
import com.yuewan.sfgdt01.R;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.common.SpKeys;
import app.core.main.util.update.UpdateSettings;
import app.util.SpUtil;
import server.ServerData;
import server.StandInServer;

/**
 * The main screen from the app's start: the version update dialog and the launch popup after it,
 * the first jump of a channel install, the four bottom tabs, the cached welfare icon and unsupported-games list, and the red dot of 我的.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void start() {
        // the version is checked once a process
        UpdateSettings.INSTANCE.setHasCheckedUpdate(false);
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    /** The server's newer version shows the (optional) update dialog; closing it brings the home popup. */
    @Test
    public void updateDialogShowsTheNewVersionAndClosingItBringsThePopup() {
        AppStart.launchUntil(MainActivity.class);
        AppStart.waitFor(UpdateDialog::isDialogShowing);
        Dialog update = UpdateDialog.getInstance();
        assertEquals("版本: 1.2.0", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        View close = update.findViewById(R.id.ll_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewFishDialog);
        assertTrue(((NewFishDialog) ShadowDialog.getLatestDialog()).url.endsWith("files/newuser.html"));
    }

    /** The home popup closed from its page without the float ball leaves the home float ball hidden. */
    @Test
    public void popupClosedWithoutTheFloatBallLeavesItHidden() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        AppStart.waitFor(UpdateDialog::isDialogShowing);
        UpdateDialog.getInstance().findViewById(R.id.ll_close).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewFishDialog);
        NewFishDialog popup = (NewFishDialog) ShadowDialog.getLatestDialog();
        AppStart.bridgeCall(popup.binding.webView, "closeWebView", new JSONObject().put("floatingBall", false));
        AppStart.run(Duration.ofMillis(300));
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.new_fish).getVisibility());
    }

    /** A press on each bottom tab shows its page and hides the others. */
    @Test
    public void eachBottomTabShowsItsPage() {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        assertShown(main, RecommendMainFragment.class);
        main.mBinding.classTab.performClick();
        assertShown(main, ClassFragment.class);
        main.mBinding.welfareTab.performClick();
        assertShown(main, WebFragment.class);
        main.mBinding.myTab.performClick();
        assertShown(main, MyFragment.class);
        main.mBinding.homeTab.performClick();
        assertShown(main, RecommendMainFragment.class);
    }

    /** The welfare-centre icon and the list of games outside the red-packet task are fetched and cached. */
    @Test
    public void welfareIconAndUnsupportedGamesAreCached() {
        AppStart.launchUntil(MainActivity.class);
        AppStart.waitFor(() -> !SpUtil.getString("black_data_games", "").isEmpty());
        assertEquals("《萌宠消消乐》 ", SpUtil.getString("black_data_games", ""));
        assertTrue(SpUtil.getString("welfare_center_activity_icon", "").endsWith("files/welfare_icon.png"));
    }

    /** A signed-in user with a new welfare point sees the red dot on 我的; opening 我的 clears it. */
    @Test
    public void mineRedDotShowsAndOpeningMineClearsIt() {
        AppStart.register("shell" + (System.nanoTime() % 100000));
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View dot = ((ViewGroup) main.findViewById(R.id.my_tab)).getChildAt(1);
        AppStart.waitFor(() -> dot.getVisibility() == View.VISIBLE);
        main.mBinding.myTab.performClick();
        AppStart.run(Duration.ofSeconds(1));
        assertEquals(View.GONE, dot.getVisibility());
    }

    /** An install the server says came for a game (init jumpType 1) opens that game's detail first, once. */
    @Test
    public void firstStartOfAChannelInstallOpensItsGame() throws Exception {
        try {
            ServerData.serve(data -> {
                data.getAsJsonObject("init").addProperty("jumpType", 1);
                data.getAsJsonObject("init").addProperty("gameId", 105);
            });
            MainActivity main = AppStart.launchUntil(MainActivity.class);
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertNotNull(detail);
            assertEquals(GameInfoActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(105, detail.getIntExtra("gameId", 0));
            assertTrue(SpUtil.hasFlag(main, SpKeys.jumpToufangGameKey));
        } finally {
            System.clearProperty(StandInServer.DATA_PROPERTY);
        }
    }

    private static void assertShown(MainActivity main, Class<? extends Fragment> page) {
        AppStart.run(Duration.ofMillis(500));
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isHidden() || f.getView() == null) continue;
            if (f instanceof RecommendMainFragment || f instanceof ClassFragment || f instanceof WebFragment
                    || f instanceof MyFragment) {
                assertTrue(f.getClass().getSimpleName() + " shown, not " + page.getSimpleName(), page.isInstance(f));
                shown++;
            }
        }
        assertEquals(1, shown);
    }

}
