/*
 * Drives the voucher screens under Robolectric: the server is started before each test and the app
 * is ended by AppStart.end after it. Each test logs a player in through Player.start or
 * AppStart.logIn, reaches a screen by performing the taps a user would, and polls with
 * AppStart.waitFor until the server's answers have reached the views. openVouchers is the shared
 * path from the main screen through a game's page to its voucher list. Assertions read rows by
 * position, so they depend on the order in which the server lists game 101's vouchers.
 */
package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.main.module.voucher.account.SmallAccountManager;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.dialog.SelectAccountDialog;
import com.dalsalor.yiyuan.dialog.SingleTitleDialog;
import com.dalsalor.yiyuan.main.game.GameSteps;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherDetailActivity;
import com.dalsalor.yiyuan.main.user.activity.VoucherListActivity;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import server.StandInServer;

/**
 * A game's vouchers from the game page's voucher entry: a claim first asks for a small account, then claims for it
 * once; a voucher's detail; my vouchers by state from the 我的 tab; a user without a small account is sent to create
 * one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class VouchersTest {

    @Before
    public void start() {
        // Started before any screen opens, because the screens request their data from it as soon
        // as they are shown.
        StandInServer.start();
    }

    @After
    public void stop() {
        // As an @After method, this runs even when an assertion has failed, so every test ends the
        // app it started.
        AppStart.end();
    }

    @Test
    public void aClaimAsksForASmallAccountThenClaimsOnceForIt() {
        // Game 101 is expected to list three vouchers. The list fills only after the server
        // answers, so the test waits for three laid-out rows before reading row 0.
        VoucherListActivity vouchers = openVouchers(Player.start(Player.PLAYER01), 101);
        RecyclerView list = vouchers.findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> list.getChildCount() == 3);
        assertEquals("星海远征 10 元券", text(list.getChildAt(0), R.id.tv_name));

        // No account of the game is the default yet: the claim asks for one first, once the game's accounts are loaded
        // (the list may show before them).
        AppStart.waitFor(() -> SmallAccountManager.INSTANCE.getAccounts() != null);
        // With no default account yet, this first tap on 领取 claims nothing; it only opens
        // SelectAccountDialog.
        list.getChildAt(0).findViewById(R.id.tv_get).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectAccountDialog);
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView accounts = choose.findViewById(R.id.rv_account);
        // Two rows means the player has two small accounts in game 101. Once the first is chosen
        // and confirmed, the page's account_text comes to name 小号1.
        AppStart.waitFor(() -> accounts.getChildCount() == 2);
        accounts.getChildAt(0).performClick();
        choose.findViewById(R.id.btn_confirm).performClick();
        AppStart.waitFor(() -> text(vouchers.getWindow().getDecorView(), R.id.account_text).contains("小号1"));

        // The second tap claims for the chosen account and is answered with the 领取成功 toast. The
        // 300 ms run lets that claim settle before the repeat tap.
        list.getChildAt(0).findViewById(R.id.tv_get).performClick();
        AppStart.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        AppStart.run(Duration.ofMillis(300));
        // The same voucher tapped again for the same account is refused, and the toast reports
        // that refusal.
        list.getChildAt(0).findViewById(R.id.tv_get).performClick();
        AppStart.waitFor(() -> "该小号已领取过此代金券".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVouchersDetailNamesTheGamesItExcludes() {
        VoucherListActivity vouchers = openVouchers(Player.start(Player.PLAYER01), 101);
        RecyclerView list = vouchers.findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> list.getChildCount() == 3);
        assertEquals("全平台 5 元券", text(list.getChildAt(1), R.id.tv_name));
        // Tapping the row's content area, not its 领取 button, opens the voucher's detail.
        list.getChildAt(1).findViewById(R.id.content_layout).performClick();
        Activity detail = AppStart.next(vouchers);
        assertTrue(detail instanceof VoucherDetailActivity);
        // The detail fills its excluded-game field from its own request, so the test polls for it.
        AppStart.waitFor(() -> "萌宠消消乐".equals(text(detail.getWindow().getDecorView(), R.id.tv_exclude_game_name)));
    }

    @Test
    public void myVouchersListTheClaimedOneAsUnusedAndNoneExpired() {
        // Logs in without opening a screen, so the claim can go straight through the API before
        // any UI reads it.
        AppStart.logIn(Player.PLAYER01);
        Map<String, Object> claim = new HashMap<>();
        claim.put("voucherId", 1);
        claim.put("gameUserId", "9001");
        // Claims voucher 1 for game account 9001, with the parameters encoded by
        // setPostParams_encode; a code of 0 means the claim was accepted.
        assertEquals(0, Player.api().getVoucher(BasePresenter.setPostParams_encode(claim)).blockingFirst().code);

        Activity mine = Player.openFromMyTab(Player.start(Player.PLAYER01), "我的代金券");
        assertTrue(mine instanceof MyVoucherActivity);
        AppStart.waitFor(() -> AppStart.findText(mine.getWindow().getDecorView(), "星海远征 10 元券") != null);

        // After switching to 已过期 and giving the tab a second to reload, the voucher claimed just
        // now must be gone, because it is unused.
        AppStart.click(mine.getWindow().getDecorView(), "已过期");
        AppStart.run(Duration.ofSeconds(1));
        assertTrue(AppStart.findText(mine.getWindow().getDecorView(), "星海远征 10 元券") == null);
    }

    @Test
    public void withoutASmallAccountTheClaimOffersTheGamesPage() {
        VoucherListActivity vouchers = openVouchers(Player.start("13912340055"), 101);
        RecyclerView list = vouchers.findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(0).findViewById(R.id.tv_get).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingleTitleDialog);
        Dialog create = ShadowDialog.getLatestDialog();
        // The dialog's text is read under its content view by id and must equal the
        // please_create_account string.
        assertEquals(vouchers.getString(R.string.please_create_account), text(create.findViewById(android.R.id.content), R.id.single_title_text));
        GameSteps.waitOutReClick();
        create.findViewById(R.id.single_title_button).performClick();
        AppStart.run(Duration.ofSeconds(1));
        // The button must lead from the list to GameInfoActivity.
        assertTrue(AppStart.next(vouchers) instanceof GameInfoActivity);
    }

    /** Opens the game's page as the app does, then its voucher entry. */
    static VoucherListActivity openVouchers(MainActivity main, int gameId) {
        // GameInfoActivity.jump starts the game page from the main activity, and AppStart.next
        // returns that started activity.
        GameInfoActivity.jump(main, gameId);
        Activity game = AppStart.next(main);
        View entry = game.findViewById(R.id.voucher);
        // The voucher entry gets its click listener only once the game page has loaded; a click
        // before that would do nothing.
        AppStart.waitFor(entry::hasOnClickListeners);
        entry.performClick();
        // If the entry opens any other screen, this cast throws and the test fails here.
        return (VoucherListActivity) AppStart.next(game);
    }

    private static String text(View root, int id) {
        // If the id is absent under root, findViewById returns null and the call fails the test at
        // this point.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
