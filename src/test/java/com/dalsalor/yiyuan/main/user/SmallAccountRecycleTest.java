/*
 * Checks small-account recycling from the 我的 tab of the launched app against the local server. A
 * payment set up with PaidCards before launch makes an account recyclable. The confirmed recycle
 * credits its coins to the member, and its record on the recycle-record screen redeems it back. An
 * account with no payment is refused and stays listed. Balances are read from the server through
 * Player.member.
 */
package com.dalsalor.yiyuan.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.AppStart;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.dialog.XiaoHaoDialog;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoJiLuAct;
import com.yuewan.sfgdt01.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.PaidCards;
import server.StandInServer;

/**
 * Small-account recycling from the 我的 tab: a small account paid for (PaidCards sets it) is recycled after the confirm dialog and its coins are
 * credited, an unpaid one is refused; the recycle record then redeems it for the same coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BTApp.class)
public class SmallAccountRecycleTest {

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        AppStart.end();
    }

    @Test
    public void aPaidAccountIsRecycledForItsCoinsAndRedeemedFromTheRecords() {
        // This 30 yuan payment, made before the app starts, is what lets 小号1 be recycled below.
        PaidCards.payInGame(Player.PLAYER01, "xh_101_a", 30);
        Activity recycle = Player.openFromMyTab(Player.start(Player.PLAYER01), "小号回收");
        assertTrue(recycle instanceof XiaoHaoActivity);
        ViewGroup list = recycle.findViewById(R.id.list);
        AppStart.waitFor(() -> AppStart.findText(list, "小号1") != null);
        // The balance before recycling; the later checks compare by difference, so they do not
        // depend on the seeded coins.
        double coins = Player.member().ttbAmount;

        // 小号1 paid 30 yuan: 5% back, 15 coins.
        View row = (View) AppStart.findText(list, "小号1").getParent();
        while (row.findViewById(R.id.recycle_button) == null) row = (View) row.getParent();
        // The row is found by climbing from the name text to the nearest ancestor that holds a
        // recycle button. It offers 15 coins for the 30 paid, and the balance check below expects
        // exactly that amount to be credited.
        assertEquals("15", ((TextView) row.findViewById(R.id.recycle_ptb)).getText().toString());
        row.findViewById(R.id.recycle_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof XiaoHaoDialog);
        // The recycle button only opens the confirm dialog; the recycle goes on only after its
        // tv_ok is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        AppStart.waitFor(() -> "回收成功，请进入个人中心查看平台币余额".equals(ShadowToast.getTextOfLatestToast()));
        AppStart.waitFor(() -> AppStart.findText(list, "小号1") == null);
        // The delta is 0 because whole coins are credited and must match exactly.
        assertEquals(coins + 15, Player.member().ttbAmount, 0);

        recycle.findViewById(R.id.hsjl).performClick();
        Activity records = AppStart.next(recycle);
        assertTrue(records instanceof XiaoHaoJiLuAct);
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        // Exactly one record is expected, the account just recycled, and its row must be bound,
        // with its redeem button present, before it is clicked.
        AppStart.waitFor(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.redeem_button) != null);
        rows.getChildAt(0).findViewById(R.id.redeem_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        AppStart.waitFor(() -> "赎回成功".equals(ShadowToast.getTextOfLatestToast()));
        // Redeeming takes back the same 15 coins, so the balance returns to its value from before
        // the recycle.
        assertEquals(coins, Player.member().ttbAmount, 0);
        // The list of the recycle screen opened first shows 小号1 again after the redemption.
        AppStart.waitFor(() -> AppStart.findText(list, "小号1") != null);
    }

    @Test
    public void anUnpaidAccountIsNotRecycled() {
        // Nothing is paid in this test, so 小号2 has no payment.
        Activity recycle = Player.openFromMyTab(Player.start(Player.PLAYER01), "小号回收");
        ViewGroup list = recycle.findViewById(R.id.list);
        AppStart.waitFor(() -> AppStart.findText(list, "小号2") != null);
        View row = (View) AppStart.findText(list, "小号2").getParent();
        while (row.findViewById(R.id.recycle_button) == null) row = (View) row.getParent();
        row.findViewById(R.id.recycle_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        AppStart.waitFor(() -> "该小号未充值，无法回收".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the account stays in the list.
        assertTrue(AppStart.findText(list, "小号2") != null);
    }
}
