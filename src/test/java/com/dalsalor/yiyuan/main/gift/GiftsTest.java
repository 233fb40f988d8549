/*
 * Robolectric tests of a game's gift screens, run against StandInServer, which is started before
 * each test; AppStart.end runs after each one. Most tests reach GiftMainActivity through
 * openGifts, which goes from the main screen to the game page, taps its gift entry and follows the
 * app to the gift list. They then tap rows and wait for the copy dialog, toasts, the clipboard or
 * the next activity. The text helper reads a TextView found by id under a root view.
 */
package com.dalsalor.yiyuan.main.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtil;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.dialog.GiftCopyDialog;
import com.dalsalor.yiyuan.dialog.GiftGuideTipKnowDialog;
import com.dalsalor.yiyuan.dialog.RechargeGiftDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.user.Player;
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
 * A game's gifts, reached from the game page's gift entry: claiming a code shows it in the copy dialog and in my
 * gifts, a second claim is refused by the server and the app says so; a gift's detail; my gifts from the 我的 tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class GiftsTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    @Test
    public void aClaimedCodeIsShownCopiedAndListedAndASecondClaimIsRefused() {
        // Game 101's list is expected to hold exactly two gifts.
        GiftMainActivity gifts = openGifts(Player.start(Player.PLAYER01), 101);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        // The rows come in only after the server answers, so reading children before this finds
        // none.
        AppStart.waitFor(() -> list.getChildCount() == 2);
        // Sorted by type: the daily gift (单日礼包) comes first.
        View daily = list.getChildAt(0);
        assertEquals("每日礼包", text(daily, R.id.title_view));
        assertEquals("领取", text(daily, R.id.status_view));

        // Tapping the status button claims the gift, and the code comes back in a GiftCopyDialog.
        daily.findViewById(R.id.status_view).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCopyDialog);
        Dialog copy = ShadowDialog.getLatestDialog();
        assertEquals("XH-DAY001", text(copy.findViewById(android.R.id.content), R.id.gift_code_text));
        // The copy button puts the code on the system clipboard and closes the dialog, which the
        // next two asserts check.
        copy.findViewById(R.id.gift_copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) BTApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XH-DAY001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(!copy.isShowing());
        // The row is read again inside the lambda, not through daily, so the check still holds if
        // the list rebinds its first row after the claim.
        AppStart.waitFor(() -> "已领".equals(text(list.getChildAt(0), R.id.status_view)));

        // A second claim of the same gift has to come back as the refusal toast, not as a new
        // code.
        list.getChildAt(0).findViewById(R.id.status_view).performClick();
        AppStart.waitFor(() -> "您已领取过该礼包".equals(ShadowToast.getTextOfLatestToast()));

        AppStart.click(gifts.getWindow().getDecorView(), "领取记录");
        // AppStart.next gives the activity started from gifts, here the one opened by 领取记录.
        Activity mine = AppStart.next(gifts);
        assertTrue(mine instanceof MyGiftListActivity);
        RecyclerView mineList = mine.findViewById(R.id.recycler_view);
        // One row is expected, the gift claimed above.
        AppStart.waitFor(() -> mineList.getChildCount() == 1);
        assertTrue(AppStart.texts(mineList).contains("XH-DAY001"));
    }

    @Test
    public void aGiftsDetailReplacesTheListAndBackReturns() {
        GiftMainActivity gifts = openGifts(Player.start(Player.PLAYER01), 101);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> list.getChildCount() == 2);
        // The second row, 新手礼包, opens its detail inside the same activity rather than in a new
        // one.
        list.getChildAt(1).performClick();
        // content_view is checked for null first because it exists only while the detail is shown,
        // and text would throw without it.
        AppStart.waitFor(() -> gifts.findViewById(R.id.content_view) != null
                && "金币x1000，加速卡x5".equals(text(gifts.getWindow().getDecorView(), R.id.content_view)));
        assertEquals("新手礼包", text(gifts.getWindow().getDecorView(), R.id.name_view));

        gifts.getOnBackPressedDispatcher().onBackPressed();
        // Gives the back handling 500 ms to take down the detail before the checks.
        AppStart.run(Duration.ofMillis(500));
        assertTrue(gifts.findViewById(R.id.content_view) == null);
        assertTrue(gifts.findViewById(R.id.recycler_view).isShown());
    }

    @Test
    public void aGiftIsClaimedAfterComingBackFromAGiftsDetail() {
        GiftMainActivity gifts = openGifts(Player.start(Player.PLAYER01), 101);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        AppStart.waitFor(() -> gifts.findViewById(R.id.content_view) != null);
        gifts.getOnBackPressedDispatcher().onBackPressed();
        AppStart.run(Duration.ofMillis(500));

        // The list is looked up again, not reused, so the test taps whichever list view is shown
        // after the detail goes.
        RecyclerView back = gifts.findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> back.getChildCount() == 2);
        back.getChildAt(0).findViewById(R.id.status_view).performClick();
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCopyDialog);
        assertEquals("XH-DAY001", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.gift_code_text));
    }

    @Test
    public void myGiftsFromTheMyTabAreEmptyBeforeAnyClaim() {
        Activity mine = Player.openFromMyTab(Player.start(Player.PLAYER01), "我的礼包");
        assertTrue(mine instanceof MyGiftListActivity);
        AppStart.waitFor(() -> mine.findViewById(R.id.empty_text).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aGiftWithNoCodeLeftIsRefusedAndTheAppSaysSo() {
        // Game 102's only gift has one code, which another user takes first.
        AppStart.logIn("13912345678");
        // A different user, logged in by phone, claims gift 3 of game 102 straight through the
        // API; code 0 means the claim went through.
        Map<String, Object> claim = new HashMap<>();
        claim.put("gameId", 102);
        claim.put("giftId", 3);
        assertEquals(0, Player.api().getGift(BasePresenter.setPostParams(claim)).blockingFirst().code);
        // Clears that user's stored data before PLAYER01 starts, so the UI claim below is made as
        // PLAYER01.
        AppUtil.clearUserData(BTApp.getContext());

        GiftMainActivity gifts = openGifts(Player.start(Player.PLAYER01), 102);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        // Waits for both the single row and its status button, since the click needs the button.
        AppStart.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.status_view) != null);
        list.getChildAt(0).findViewById(R.id.status_view).performClick();
        AppStart.waitFor(() -> "礼包已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof GiftCopyDialog);
    }

    @Test
    public void aRechargeGiftOfAGameNotInstalledAsksToOpenTheGame() {
        GiftMainActivity gifts = openGifts(Player.start(Player.PLAYER01), 105);
        RecyclerView list = gifts.findViewById(R.id.recycler_view);
        AppStart.waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.status_view) != null);
        list.getChildAt(0).findViewById(R.id.status_view).performClick();
        // A fixed 300 ms run, not waitFor, because the test then asserts that no
        // RechargeGiftDialog appeared.
        AppStart.run(Duration.ofMillis(300));
        assertEquals(gifts.getString(R.string.string_open_game_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof RechargeGiftDialog);
    }

    /** Opens the game's page as the app does, then its gift entry. */
    static GiftMainActivity openGifts(MainActivity main, int gameId) {
        // Starts the game page from the main screen; AppStart.next then returns the started
        // activity.
        GameInfoActivity.jump(main, gameId);
        Activity game = AppStart.next(main);
        View entry = game.findViewById(R.id.gift);
        // A click made before the entry has its listener would do nothing.
        AppStart.waitFor(() -> entry.hasOnClickListeners());
        entry.performClick();
        // Gives a guide dialog time to show; when one is showing, its btn_know is tapped so the
        // app goes on to the gift list.
        AppStart.run(Duration.ofMillis(200));
        if (ShadowDialog.getLatestDialog() instanceof GiftGuideTipKnowDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_know).performClick();
        }
        // The cast fails when the next activity is not the gift list.
        return (GiftMainActivity) AppStart.next(game);
    }

    /**
     * Fails with a NullPointerException when no view has the id, or with a ClassCastException when
     * that view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
